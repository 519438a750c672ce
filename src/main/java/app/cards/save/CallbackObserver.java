/*
 * Adapts a Kotlin one-argument function to an androidx.lifecycle Observer, so each value delivered
 * to onChanged is handed to the stored callback.
 */
package app.cards.save;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import com.sollatro.passwd.cards.card.CardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    /**
     * Selects a branch in onChanged; the shown branches differ only in an unused local read, so
     * any value gives the same forwarding.
     */
    public final int variant;
    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        Function1 function1 = this.callback;
        // Both branches check that the callback is non-null and then invoke it with the received
        // value unchanged.
        switch (i) {
            case 0:
                int i2 = CardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    public CallbackObserver(
            final int variant, final Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }
}
