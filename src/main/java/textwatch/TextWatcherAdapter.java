/*
 * Hands only the callback on to CallbackTextWatcher, which does all the watching; this class adds
 * no behaviour of its own.
 */
package textwatch;

import app.cards.save.CallbackTextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CallbackTextWatcher under the name AddCardActivity uses: passes the field's text to the callback
 * after every edit. The kind argument is not read here.
 */
public final class TextWatcherAdapter extends CallbackTextWatcher {

    public TextWatcherAdapter(int kind, Function1<String, Unit> callback) {
        super(callback);
    }
}
