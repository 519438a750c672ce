/*
 * Turns a text field's edits into calls of a Kotlin function that receives the field's full text
 * after each change; the other two watcher hooks do nothing.
 */
package app.cards.save;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class CallbackTextWatcher implements TextWatcher {

    public final Function1<String, Unit> callback;

    public CallbackTextWatcher(final Function1<String, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {}

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {}

    @Override
    public void afterTextChanged(final Editable s) {
        // String.valueOf picks its Object overload here, so a null Editable reaches the callback
        // as the text "null" rather than failing.
        callback.invoke(String.valueOf(s));
    }
}
