/*
 * Filters the category cards as the search text changes, rebuilding the adapter's list from
 * fragment.categoryItems after each edit.
 */
package categoryui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import cards.CategoryCard;

import com.sollatro.passwd.ui.home.CategoryFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The category search: the cards whose name holds the typed text (any case); a blank field shows all.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final EditText editText;
    public final CategoryFragment fragment;
    public final int kind;

    public SearchTextWatcher(EditText editText, CategoryFragment fragment, int kind) {
        this.editText = editText;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Edits made before the adapter exists are ignored.
        if (fragment.categoryAdapter == null) {
            return;
        }
        // Locale.ROOT keeps case folding the same whatever the device language; an empty query is
        // contained in every name, so all cards match.
        String query = editable.toString().trim().toLowerCase(Locale.ROOT);
        List<Object> shown = new ArrayList<>();
        for (Object card : fragment.categoryItems) {
            if (((CategoryCard) card).name.toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(card);
            }
        }
        // The full list stays in categoryItems, so each search filters from every card, not from
        // the last result.
        fragment.categoryAdapter.items = shown;
        fragment.categoryAdapter.notifyDataSetChanged();
    }
}
