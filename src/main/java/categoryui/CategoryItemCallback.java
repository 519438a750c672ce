/*
 * One callback class serves the category screen's three events, told apart by kind. Tag updates
 * add cards to fragment.categoryItems and refresh the adapter. Taps and long presses write the
 * card's name into the dashboard's filter LiveData.
 */
package categoryui;

import androidx.lifecycle.MutableLiveData;

import cards.CategoryCard;

import com.sollatro.passwd.R;
import com.sollatro.passwd.ui.home.CategoryFragment;
import com.sollatro.passwd.ui.home.DashboardViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The category screen's callbacks. Kind 0, a tap on a card: the dashboard shows that category's
 * accounts and the screen closes; kind 1, a long press: the dashboard filter is set and the screen
 * stays. Kind 2 takes the saved accounts' tags: each tag without a card gets one.
 */
public final class CategoryItemCallback implements Function1<Object, Unit> {
    public final CategoryFragment fragment;
    public final int kind;

    public CategoryItemCallback(CategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        // Example: with the cards [Work] and the tags [Work, Bank, Bank], Bank is added once,
        // because the second Bank finds the card added by the first.
        if (kind == 2) {
            for (String tag : (List<String>) value) {
                boolean carded = false;
                for (Object card : fragment.categoryItems) {
                    carded |= ((CategoryCard) card).name.equals(tag);
                }
                if (!carded) {
                    List grouped = (List) fragment.accountsByTag.get(tag);
                    // The count is the size of that tag's group in accountsByTag, or 0 when the
                    // tag has no group.
                    fragment.categoryItems.add(new CategoryCard(R.drawable.ic_category_tag, tag, String.valueOf(grouped != null ? grouped.size() : 0)));
                }
            }
            if (fragment.categoryAdapter != null) {
                fragment.categoryAdapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
        // LiveData.setValue must be called on the main thread; click events arrive there.
        DashboardViewModel dashboard = (DashboardViewModel) fragment.dashboardViewModel.getValue();
        ((MutableLiveData<String>) dashboard.filterLazy.getValue()).setValue(((CategoryCard) value).name);
        if (kind == 0) {
            // Dispatching back lets the dispatcher's registered callbacks run before the default,
            // which closes this screen.
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
