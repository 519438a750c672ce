/*
 * Observes LiveData for two screens, chosen by kind. Kind 0 writes each emitted Account into the
 * DetailActivity binding's entry. Any other kind expects a HomeFragment, and hands each emitted
 * list, wrapped in a Resource with an empty string, to the fragment's ListController. A target of
 * the wrong type fails with a ClassCastException.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.listing.ListController;
import model.Account;
import app.resource.Resource;
import kotlin.jvm.internal.Intrinsics;

import com.sollatro.passwd.ui.detail.DetailActivity;
import com.sollatro.passwd.ui.home.HomeFragment;

import java.util.List;

public final class LiveDataObserver  implements Observer {

    public final int kind;
    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                DetailActivity activity = (DetailActivity) target;
                Account user = (Account) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().setEntry(user);
                return;
            }

            default: {
                HomeFragment homeFragment = (HomeFragment) target;
                List list = (List) value;
                int classInit = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ((ListController) homeFragment.adapterLazy.getValue()).handleResource(new Resource(list, ""));
                return;
            }
        }
    }
}
