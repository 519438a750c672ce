/*
 * Filters the fragment's card list as the user types in a search field and pushes the result into
 * the fragment's cardAdapter. A non-empty query is lowercased and reduced to its letters and
 * digits, then matched against each card's bank name, decrypted card number and holder name; the
 * adapter's item list is replaced and redrawn. Clearing the field hides the fragment's icon and
 * restores the full list. The fragment must have assigned cardAdapter before the first edit, or
 * the Kotlin uninitialised-property exception is thrown.
 */
package app.cards.save;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.binding.ListItemViews;

import com.sollatro.passwd.cards.card.CardFragment;

import kotlin.jvm.internal.Intrinsics;

import model.CardRecord;

import app.ui.action.BiometricFragment;
import app.util.AesCipher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class CardSearchWatcher implements TextWatcher {
    public final CardFragment fragment;
    public final EditText searchInput;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any text at all counts as a query here, even text made only of symbols; the empty case
        // is handled at the end.
        if (String.valueOf(editable).length() > 0) {
            Locale locale = Locale.ROOT;
            String lowerCase = String.valueOf(editable).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Only the letters and digits of the query are used for matching
            StringBuilder sb = new StringBuilder();
            char[] charArray = lowerCase.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
            for (char c : charArray) {
                if (Character.isLetterOrDigit(c)) {
                    sb.append(c);
                }
            }
            String stringBuilder = sb.toString();
            Intrinsics.checkNotNullExpressionValue(stringBuilder, "stringBuilder.toString()");
            CardFragment cardFragment = this.fragment;
            int i = CardFragment.INITIAL_VALUE;
            cardFragment.getClass();
            ArrayList<CardRecord> arrayList = new ArrayList<>();
            // A query with no letters or digits, such as "--", still counts as non-empty text. In that
            // case the full list is shown instead of a filtered one.
            boolean z = stringBuilder.length() > 0;
            // This is the fragment's own full list; the filtered result is built into a separate
            // new list so the full list is not changed.
            ArrayList arrayList2 = cardFragment.cards;
            BiometricFragment biometricFragment;
            if (z) {
                // The cipher is created once per edit and reused for every card in the loop.
                AesCipher cipher = AesCipher.create(new byte[16]);
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    CardRecord card2 = (CardRecord) it.next();
                    try {
                        // A card matches when the cleaned query occurs in its lowercased bank
                        // name, else in its card number with spaces removed, else in its holder
                        // name; the later checks run only if the earlier ones fail. Query "visa12"
                        // matches a card whose number contains "visa12" after spaces are removed,
                        // so "1234 5678" is found by "12345678" as well as by "1234 5678".
                        String lowerCase2 = card2.bankName.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if (!lowerCase2.contains(stringBuilder)) {
                            String lowerCase3 = cipher.decrypt(card2.cardNumber).replace(" ", "").toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (!lowerCase3.contains(stringBuilder)) {
                                String lowerCase4 = card2.cardHolder.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                if (!lowerCase4.contains(stringBuilder)) {
                                    continue;
                                }
                            }
                        }
                        arrayList.add(card2);
                    } catch (Exception e) {
                        // A card whose fields cannot be read or whose number fails to decrypt is
                        // left out of the results, and the search goes on with the next card.
                        e.printStackTrace();
                    }
                }
                biometricFragment = cardFragment.cardAdapter;
                if (biometricFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
                    throw null;
                }
                // The adapter receives the new filtered list, which may be empty when nothing
                // matches.
                biometricFragment.items = arrayList;
            } else {
                biometricFragment = cardFragment.cardAdapter;
                if (biometricFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(arrayList2, "card");
                // With no usable characters in the query the adapter is given the fragment's full
                // list itself, not a copy.
                biometricFragment.items = arrayList2;
            }
            biometricFragment.notifyDataSetChanged();
            // Clearing the compound drawables removes any icon drawn inside the search field while
            // a query is present, and icon becomes visible.
            this.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            ListItemViews listItemViews = this.fragment.binding;
            Intrinsics.checkNotNull(listItemViews);
            listItemViews.icon.setVisibility(0);
            return;
        }
        // Empty text hides icon and hands the adapter the full list again, undoing any earlier
        // filter.
        ListItemViews listItemViews2 = this.fragment.binding;
        Intrinsics.checkNotNull(listItemViews2);
        listItemViews2.icon.setVisibility(8);
        BiometricFragment biometricFragment4 = this.fragment.cardAdapter;
        if (biometricFragment4 != null) {
            ArrayList cards = this.fragment.cards;
            Intrinsics.checkNotNullParameter(cards, "card");
            biometricFragment4.items = cards;
            biometricFragment4.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
        throw null;
    }

    public CardSearchWatcher(CardFragment cardFragment, EditText editText) {
        this.fragment = cardFragment;
        this.searchInput = editText;
    }
}
