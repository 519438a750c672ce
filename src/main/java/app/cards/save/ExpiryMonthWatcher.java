/*
 * Mirrors the field it watches into the cardDate text of the binding, clears the errors on the pin
 * and confirm inputs, and moves focus to confirmInput when exactly two characters are present.
 */
package app.cards.save;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.EntryFormViews;

import com.sollatro.passwd.cards.card.CardDetialsAddFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiryMonthWatcher implements TextWatcher {
    public final CardDetialsAddFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        CardDetialsAddFragment cardDetialsAddFragment = this.fragment;
        EntryFormViews entryFormViews = cardDetialsAddFragment.binding;
        Intrinsics.checkNotNull(entryFormViews);
        // The full current text is copied on each edit, so deletions update the date label too.
        entryFormViews.cardDate.setText(String.valueOf(editable));
        entryFormViews.pinInput.setError(null);
        entryFormViews.confirmInput.setError(null);
        // Only a length of exactly 2 moves focus, so typing the second digit advances while
        // deleting back to one digit does not.
        if (editable != null && editable.length() == 2) {
            EntryFormViews entryFormViews2 = cardDetialsAddFragment.binding;
            Intrinsics.checkNotNull(entryFormViews2);
            entryFormViews2.confirmInput.requestFocus();
        }
    }

    public ExpiryMonthWatcher(CardDetialsAddFragment cardDetialsAddFragment) {
        this.fragment = cardDetialsAddFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
