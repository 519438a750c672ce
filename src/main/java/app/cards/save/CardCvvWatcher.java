/*
 * Mirrors the field it watches into the cardSubtitle text of the fragment's binding, refreshing it
 * after every edit.
 */
package app.cards.save;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.EntryFormViews;

import com.sollatro.passwd.cards.card.CardDetialsAddFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CardCvvWatcher implements TextWatcher {
    public final CardDetialsAddFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        EntryFormViews entryFormViews =
                this.fragment.binding;
        Intrinsics.checkNotNull(entryFormViews);
        // The whole current text is copied each time, so deletions and pastes are reflected as
        // well as typing; a null Editable would appear as "null".
        entryFormViews.cardSubtitle.setText(String.valueOf(editable));
    }

    public CardCvvWatcher(CardDetialsAddFragment cardDetialsAddFragment) {
        this.fragment = cardDetialsAddFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
