/*
 * Formats a card number field as groups of four separated by single spaces and splits it across
 * four preview labels. beforeTextChanged records in the fragment's isStateSet flag whether the
 * coming edit starts before the end of the text, and afterTextChanged reads that flag to add a
 * separator while typing or drop the last character while deleting. Edits made to the Editable
 * inside afterTextChanged re-enter this watcher, so each separator change triggers a nested pass
 * with the new length.
 */
package app.cards.save;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.binding.EntryFormViews;

import com.sollatro.passwd.cards.card.CardDetialsAddFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CardNumberWatcher implements TextWatcher {
    /**
     * The fragment owns both the binding and the isStateSet flag that the two callbacks share.
     */
    public final CardDetialsAddFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        // The length is taken once, before any separator edit, so the length == 19 check below
        // always uses the text as it was when this pass started.
        int length = String.valueOf(editable).length();
        Log.d("PayView", " length : " + length);
        CardDetialsAddFragment cardDetialsAddFragment = this.fragment;
        // Lengths 0 to 3 mean the first group is still being typed, so it goes into modifiedLabel
        // and the other three labels are blanked.
        if (length >= 0 && length < 4) {
            EntryFormViews entryFormViews = cardDetialsAddFragment.binding;
            Intrinsics.checkNotNull(entryFormViews);
            entryFormViews.modifiedLabel.setText(String.valueOf(editable));
            entryFormViews.categoryLabel.setText("");
            entryFormViews.historyLabel.setText("");
            entryFormViews.expiryLabel.setText("");
        } else if (5 <= length && length < 9) {
            EntryFormViews entryFormViews2 = cardDetialsAddFragment.binding;
            Intrinsics.checkNotNull(entryFormViews2);
            // The fixed positions take characters 0 to 3 whether or not the text really holds a
            // separator at index 4.
            String substring = String.valueOf(editable).substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(
                    substring, "this as java.lang.String…ing(startIndex, endIndex)");
            entryFormViews2.modifiedLabel.setText(substring);
            String substring2 = String.valueOf(editable).substring(5, length);
            Intrinsics.checkNotNullExpressionValue(
                    substring2, "this as java.lang.String…ing(startIndex, endIndex)");
            entryFormViews2.categoryLabel.setText(substring2);
            entryFormViews2.historyLabel.setText("");
            entryFormViews2.expiryLabel.setText("");
        } else if (10 <= length && length < 14) {
            EntryFormViews entryFormViews3 = cardDetialsAddFragment.binding;
            Intrinsics.checkNotNull(entryFormViews3);
            String substring3 = String.valueOf(editable).substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(
                    substring3, "this as java.lang.String…ing(startIndex, endIndex)");
            entryFormViews3.modifiedLabel.setText(substring3);
            String substring4 = String.valueOf(editable).substring(5, 9);
            Intrinsics.checkNotNullExpressionValue(
                    substring4, "this as java.lang.String…ing(startIndex, endIndex)");
            entryFormViews3.categoryLabel.setText(substring4);
            String substring5 = String.valueOf(editable).substring(10, length);
            Intrinsics.checkNotNullExpressionValue(
                    substring5, "this as java.lang.String…ing(startIndex, endIndex)");
            entryFormViews3.historyLabel.setText(substring5);
            entryFormViews3.expiryLabel.setText("");
        } else if (15 <= length && length < 20) {
            EntryFormViews entryFormViews4 = cardDetialsAddFragment.binding;
            Intrinsics.checkNotNull(entryFormViews4);
            String substring6 = String.valueOf(editable).substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(
                    substring6, "this as java.lang.String…ing(startIndex, endIndex)");
            entryFormViews4.modifiedLabel.setText(substring6);
            String substring7 = String.valueOf(editable).substring(5, 9);
            Intrinsics.checkNotNullExpressionValue(
                    substring7, "this as java.lang.String…ing(startIndex, endIndex)");
            entryFormViews4.categoryLabel.setText(substring7);
            String substring8 = String.valueOf(editable).substring(10, 14);
            Intrinsics.checkNotNullExpressionValue(
                    substring8, "this as java.lang.String…ing(startIndex, endIndex)");
            entryFormViews4.historyLabel.setText(substring8);
            String substring9 = String.valueOf(editable).substring(15, length);
            Intrinsics.checkNotNullExpressionValue(
                    substring9, "this as java.lang.String…ing(startIndex, endIndex)");
            entryFormViews4.expiryLabel.setText(substring9);
        } else if (length == 4 || length == 9 || length == 14) {
            // Add a separator after each group of four, or drop it again while deleting
            if (!cardDetialsAddFragment.isStateSet) {
                // While typing, reaching length 4, 9 or 14 appends a space; the nested pass then
                // sees length 5, 10 or 15 and refreshes the labels, e.g. "1234" becomes "1234 "
                // with an empty second group.
                if (editable != null) {
                    editable.insert(editable.toString().length(), " ");
                }
            } else if (editable != null) {
                // While deleting, the same lengths remove the last character, and the nested pass
                // redraws the labels from the shorter text, e.g. "1234" becomes "123" and
                // modifiedLabel shows "123".
                editable.delete(editable.toString().length() - 1, editable.toString().length());
            }
        }
        // Length 19 is four groups of four plus three spaces, so the full number moves focus on to
        // pinInput.
        if (length == 19) {
            EntryFormViews entryFormViews5 = cardDetialsAddFragment.binding;
            Intrinsics.checkNotNull(entryFormViews5);
            entryFormViews5.pinInput.requestFocus();
        }
    }

    /**
     * Runs before every edit, including the separator edits made in afterTextChanged, so the flag
     * is always set for the change about to happen.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNull(s);
        // An edit starting at the end (start equals the old length) counts as typing and sets
        // false; deleting the last character of "1234 " has start 4 < 5 and sets true.
        this.fragment.isStateSet = start < s.length();
    }

    public CardNumberWatcher(CardDetialsAddFragment cardDetialsAddFragment) {
        this.fragment = cardDetialsAddFragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
