/*
 * Shows a two-column grid of category cards, each labelled with how many accounts carry that tag.
 * onViewCreated works in order. It reads an account id and an account list from the arguments,
 * then groups the accounts by trimmed comma-separated tags. Next it builds seven fixed cards
 * counted from those groups, appends one card for each further tag, and gives the list to
 * CategoryAdapter. DetailViewModel is scoped through this fragment, while DashboardViewModel is
 * owned by the host activity; Hilt injection goes through a context wrapper made once by inject,
 * and binding is non-null only between onCreateView and onDestroyView.
 */
package com.sollatro.passwd.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FragmentViewBinding;

import cards.CategoryCard;

import categoryadapters.CategoryAdapter;

import categoryui.CategoryActionListener;
import categoryui.CategoryCallback;
import categoryui.CategoryFragmentInjector;
import categoryui.CategoryItemCallback;
import categoryui.CategoryViewClickListener;
import com.sollatro.passwd.ui.nav.ViewModelFactoryProvider;
import com.sollatro.passwd.ui.nav.FragmentProvider;
import com.sollatro.passwd.ui.nav.CreationExtrasProvider;
import categoryui.SearchTextWatcher;
import com.sollatro.passwd.ui.nav.OwnerStoreProvider;

import kotlin.collections.CollectionsKt;
import com.sollatro.passwd.ui.nav.ViewModelStoreProvider;
import kotlin.collections.MapsKt;
import kotlin.LazyThreadSafetyMode;

import com.sollatro.passwd.R;
import com.sollatro.passwd.data.AccountModel;
import com.sollatro.passwd.ui.detail.DetailViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import includes.SearchLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.Lazy;

import dagger.hilt.internal.Preconditions;

import kotlin.text.StringsKt;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

public final class CategoryFragment extends Fragment implements GeneratedComponentManager {

    public FragmentViewBinding binding;
    public RecyclerView categoryRecyclerView;

    /**
     * Null until onViewCreated fills it; each read below throws an uninitialized-property
     * exception if it is still null.
     */
    public List categoryList;
    public CategoryAdapter categoryAdapter;
    public List accounts;
    /**
     * Maps each tag to the accounts carrying it, in first-seen order; empty until onViewCreated
     * regroups the accounts.
     */
    public Map accountsByTag;
    /**
     * Its owner is produced from this fragment through ownerProducer, unlike dashboardViewModel,
     * whose owner is the host activity.
     */
    public final ViewModelLazy detailViewModel;
    /**
     * The owner lazy calls requireActivity on first use, which throws if the fragment is not
     * attached, so this is read only from onViewCreated onward.
     */
    public final ViewModelLazy dashboardViewModel;
    public final CategoryCallback onAddClick;
    public final CategoryCallback onItemClick;

    public final Object lock = new Object();
    /**
     * Hilt context wrapper; null until the first inject call, then kept for the fragment's life.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read once in inject; when true, getContext returns the wrapper even when the fragment has no
     * base context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile for the double-checked locking in generatedComponent, guarded by lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Starts as an empty list that onViewCreated replaces.
     */
    public List categoryItems = new ArrayList<>();
    public boolean searchMode;
    public boolean editMode;
    public boolean injected = false;

    public CategoryFragment() {
        this.accounts = CollectionsKt.emptyList();
        this.accountsByTag = MapsKt.emptyMap();
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // NONE mode does no locking, so this lazy must be first touched on a single thread; it
        // yields the owner whose store, factory and extras the ViewModelLazy below uses.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(ownerProducer));
        this.detailViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DetailViewModel.class), new ViewModelStoreProvider(owner), new ViewModelFactoryProvider(this, owner), new CreationExtrasProvider(owner));
        kotlin.jvm.functions.Function0 dashboardOwnerProducer = this::requireActivity;
        Lazy dashboardOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, dashboardOwnerProducer);
        this.dashboardViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DashboardViewModel.class), new ViewModelStoreProvider(dashboardOwner), new ViewModelFactoryProvider(this, dashboardOwner), new CreationExtrasProvider(dashboardOwner));
        this.onAddClick = new CategoryCallback(this);
        this.onItemClick = new CategoryCallback(this);
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        FragmentContextWrapper hiltFragmentActivity = this.componentManager;
        // z stays true when no wrapper exists yet or the wrapper's activity is this one; attaching
        // to a different activity fails the check with IllegalStateException.
        if (hiltFragmentActivity != null && FragmentComponentManager.findActivity(hiltFragmentActivity) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // inject builds the wrapper only once; the injected flag then makes the component lookup
        // below run only on the first attach.
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CategoryFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        // Same as the Activity overload, but without the check that the activity is unchanged.
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CategoryFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each lookup first stores its id in i, so when a child is missing the exception below
        // names the first id that failed; for example, a layout without categoryRv throws with
        // that id's resource name.
        View viewInflate = inflater.inflate(2131558467, container, false);
        int i = 2131361972;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131361972);
        if (imageView != null) {
            i = 2131361975;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131361975);
            if (appCompatTextView != null) {
                i = R.id.categoryRv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.categoryRv);
                if (recyclerView != null) {
                    i = 2131362133;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362133);
                    if (appCompatImageView != null) {
                        i = 2131362184;
                        View view = ViewBindings.findChildViewById(viewInflate, 2131362184);
                        if (view != null) {
                            SearchLayoutBinding searchLayBinding = SearchLayoutBinding.bind(view);
                            i = 2131362313;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362313);
                            if (imageView3 != null) {
                                i = 2131362471;
                                EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate, 2131362471);
                                if (editText != null) {
                                    // Reached only when all seven children were found; the root is
                                    // cast to ConstraintLayout.
                                    ConstraintLayout layout = (ConstraintLayout) viewInflate;
                                    FragmentViewBinding viewBinding = new FragmentViewBinding(0);
                                    viewBinding.backImg = imageView;
                                    viewBinding.categoryName = appCompatTextView;
                                    viewBinding.categoryRv = recyclerView;
                                    viewBinding.searchBar = appCompatImageView;
                                    viewBinding.searchLay = searchLayBinding;
                                    viewBinding.searchSettingsIcon = imageView3;
                                    viewBinding.searchView = editText;
                                    this.binding = viewBinding;
                                    Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views so they are not held after the view is gone; any later checkNotNull on
        // binding throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive the Hilt wrapper around it as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentViewBinding backBinding = this.binding;
        Intrinsics.checkNotNull(backBinding);
        ((ImageView) backBinding.backImg).setOnClickListener(new CategoryViewClickListener(this, 0, backBinding));

        FragmentViewBinding searchBinding = this.binding;
        Intrinsics.checkNotNull(searchBinding);
        EditText editText = (EditText) searchBinding.searchView;
        editText.addTextChangedListener(new SearchTextWatcher(editText, this, 0));

        // Only the first locale's language is checked: for fa or ar the search field loses all
        // four compound drawables, and for any other language it gets one drawable on its left
        // side.
        String string = getResources().getConfiguration().getLocales().get(0).getLanguage();
        if (Intrinsics.areEqual(string, "fa") || Intrinsics.areEqual(string, "ar")) {
            FragmentViewBinding rtlBinding = this.binding;
            Intrinsics.checkNotNull(rtlBinding);
            ((EditText) rtlBinding.searchView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            FragmentViewBinding ltrBinding = this.binding;
            Intrinsics.checkNotNull(ltrBinding);
            ((EditText) ltrBinding.searchView).setCompoundDrawablesWithIntrinsicBounds(2131231078, 0, 0, 0);
        }

        Bundle arguments = getArguments();
        // Bundle.getLong yields 0 when the key is absent, so the value is 0 with arguments but no
        // id, and null with no arguments at all.
        Long lValueOf = arguments != null ? Long.valueOf(arguments.getLong("accountId")) : null;
        ((DetailViewModel) this.detailViewModel.getValue()).loadAccount(lValueOf);

        Bundle bundle = getArguments();
        List parcelableArrayList = bundle != null ? bundle.getParcelableArrayList("ARG_ACCOUNT_LIST") : null;
        // A missing list becomes an empty list, so both loops below run zero times and every fixed
        // card shows 0.
        this.accounts = parcelableArrayList == null ? CollectionsKt.emptyList() : parcelableArrayList;

        FragmentViewBinding titleBinding = this.binding;
        Intrinsics.checkNotNull(titleBinding);
        ((TextView) ((SearchLayoutBinding) titleBinding.searchLay).titleText).setText(getString(2132017436));

        // Group the accounts by each of their comma-separated, trimmed tags
        LinkedHashMap accountsGroupedByTag = new LinkedHashMap<>();
        for (Object account : this.accounts) {
            String tags = ((AccountModel) account).getTags();
            // Accounts with no tags are grouped under Unknown.
            if (tags == null) {
                tags = "Unknown";
            }
            // Java split drops trailing empty parts but keeps inner ones: "a, b," gives keys a and
            // b, "a,,b" also files the account under the empty tag, and "a,a" adds the account
            // twice to a's list.
            for (String part : tags.split(",")) {
                String tag = part.trim();
                Object tagAccounts = accountsGroupedByTag.get(tag);
                if (tagAccounts == null) {
                    tagAccounts = new ArrayList<>();
                    accountsGroupedByTag.put(tag, tagAccounts);
                }
                ((List) tagAccounts).add(account);
            }
        }
        // Replaces the empty map from the constructor; the card counts below read from this map.
        this.accountsByTag = accountsGroupedByTag;

        FragmentViewBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = (RecyclerView) listBinding.categoryRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.categoryRv");
        this.categoryRecyclerView = recyclerView;
        requireContext();
        // Two cards a row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        // Each fixed card's count looks up the group whose key equals the localized label exactly,
        // case included; with no such group the count is 0.
        String personal = getString(R.string.personal);
        List personalAccounts = (List) this.accountsByTag.get(getString(R.string.personal));
        CategoryCard personalCard = new CategoryCard(2131231067, personal, String.valueOf(personalAccounts != null ? personalAccounts.size() : 0));
        String work = getString(R.string.work);
        List workAccounts = (List) this.accountsByTag.get(getString(R.string.work));
        CategoryCard workCard = new CategoryCard(2131231104, work, String.valueOf(workAccounts != null ? workAccounts.size() : 0));
        String finance = getString(R.string.finance);
        List financeAccounts = (List) this.accountsByTag.get(getString(R.string.finance));
        CategoryCard financeCard = new CategoryCard(2131230923, finance, String.valueOf(financeAccounts != null ? financeAccounts.size() : 0));
        String shopping = getString(R.string.shopping);
        List shoppingAccounts = (List) this.accountsByTag.get(getString(R.string.shopping));
        CategoryCard shoppingCard = new CategoryCard(2131231081, shopping, String.valueOf(shoppingAccounts != null ? shoppingAccounts.size() : 0));
        String travel = getString(R.string.travel);
        List travelAccounts = (List) this.accountsByTag.get(getString(R.string.travel));
        CategoryCard travelCard = new CategoryCard(2131231095, travel, String.valueOf(travelAccounts != null ? travelAccounts.size() : 0));
        String social = getString(R.string.social);
        List socialAccounts = (List) this.accountsByTag.get(getString(R.string.social));
        CategoryCard socialCard = new CategoryCard(2131231082, social, String.valueOf(socialAccounts != null ? socialAccounts.size() : 0));
        String others = getString(R.string.others);
        List otherAccounts = (List) this.accountsByTag.get(getString(R.string.others));
        int otherCount = otherAccounts != null ? otherAccounts.size() : 0;
        // Seven fixed cards in a fixed order; cards for other tags are only ever appended after
        // them.
        CategoryCard[] defaultCards = {personalCard, workCard, financeCard, shoppingCard, travelCard, socialCard, new CategoryCard(2131231063, others, String.valueOf(otherCount))};
        // The categories observer below uses the view's lifecycle owner, so it is removed when the
        // view is destroyed rather than when the fragment is.
        this.categoryList = CollectionsKt.arrayListOf(defaultCards);

        ((DashboardViewModel) this.dashboardViewModel.getValue()).categories.observe(getViewLifecycleOwner(), new CategoryItemCallback(this, 2)::invoke);

        // Add a card for every tag that has no card yet
        for (Object accountModel : this.accounts) {
            String tags = ((AccountModel) accountModel).getTags();
            // Unlike the grouping loop, accounts with null tags are skipped here, so this loop
            // never appends an Unknown card for them.
            if (tags != null) {
                // Kotlin split keeps every empty part, trailing ones included; the length check
                // below skips them after trimming.
                Iterable tagParts = StringsKt.split(tags, new String[]{","}, false, 0);
                ArrayList trimmedTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagParts, 10));
                for (Object tagPart : tagParts) {
                    trimmedTags.add(StringsKt.trim((String) tagPart).toString());
                }
                // The label lets a match against any existing card name skip straight to the next
                // tag; names compare exactly, so tags differing only in case get separate cards.
                label1:
                for (Object trimmedTag : trimmedTags) {
                    String str = (String) trimmedTag;
                    if (str.length() > 0) {
                        List list8 = this.categoryList;
                        if (list8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                            throw null;
                        }
                        if (!list8.isEmpty()) {
                            Iterator it = list8.iterator();
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(((CategoryCard) it.next()).name, str)) {
                                    continue label1;
                                }
                            }
                        }
                        // The count comes from the tag groups. An account tagged "a, b" counts on
                        // the cards of both "a" and "b".
                        List list9 = (List) this.accountsByTag.get(str);
                        // Example: accounts tagged "Gym, Pets" and "Gym" give a Gym card counting
                        // 2 and a Pets card counting 1; the second account finds Gym already
                        // present and adds nothing.
                        int count = list9 != null ? list9.size() : 0;
                        List listB = this.categoryList;
                        if (listB == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                            throw null;
                        }
                        // asMutableList throws ClassCastException for a read-only Kotlin list;
                        // categoryList was built by arrayListOf, which returns an ArrayList, so
                        // the add goes through.
                        TypeIntrinsics.asMutableList(listB).add(new CategoryCard(2131230898, str, String.valueOf(count)));
                    }
                }
            }
        }
        List list10 = this.categoryList;
        if (list10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryList");
            throw null;
        }
        // categoryItems and adapter.items now point at this same list object rather than copies,
        // so a change through one shows in the others.
        this.categoryItems = list10;
        Context contextT = requireContext();
        CategoryAdapter adapter = new CategoryAdapter();
        adapter.items = list10;
        adapter.context = contextT;
        this.categoryAdapter = adapter;

        // Both callbacks hold this fragment and differ only by selector: 0 for onItemClick and 1
        // for onItemAction.
        adapter.onItemClick = new CategoryItemCallback(this, 0);
        adapter.onItemAction = new CategoryItemCallback(this, 1);

        RecyclerView recyclerView2 = this.categoryRecyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryRV");
            throw null;
        }
        recyclerView2.setAdapter(adapter);

        // Visibility 4 is View.INVISIBLE, which hides the start icon but keeps its space; the 0
        // set on the action icon below is View.VISIBLE.
        FragmentViewBinding startIconBinding = this.binding;
        Intrinsics.checkNotNull(startIconBinding);
        ((ImageView) ((SearchLayoutBinding) startIconBinding.searchLay).startIcon).setVisibility(4);

        FragmentViewBinding actionIconBinding = this.binding;
        Intrinsics.checkNotNull(actionIconBinding);
        ((ImageView) ((SearchLayoutBinding) actionIconBinding.searchLay).actionIcon).setVisibility(0);

        // The action icon, search bar and end icon get CategoryActionListener selectors 0, 1 and
        // 2, in that order.
        FragmentViewBinding actionClickBinding = this.binding;
        Intrinsics.checkNotNull(actionClickBinding);
        ((ImageView) ((SearchLayoutBinding) actionClickBinding.searchLay).actionIcon).setOnClickListener(new CategoryActionListener(this, 0));

        FragmentViewBinding searchBarBinding = this.binding;
        Intrinsics.checkNotNull(searchBarBinding);
        ((AppCompatImageView) searchBarBinding.searchBar).setOnClickListener(new CategoryActionListener(this, 1));

        FragmentViewBinding endIconBinding = this.binding;
        Intrinsics.checkNotNull(endIconBinding);
        ((ImageView) ((SearchLayoutBinding) endIconBinding.searchLay).endIcon).setOnClickListener(new CategoryActionListener(this, 2));
    }

    /**
     * Runs after attach, since the wrapper is built from the base context; the null check means
     * the wrapper and the fix flag are set only on the first call.
     */
    public final void inject() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked so only one FragmentComponentManager is made even if several threads ask
        // at once.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-backed view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context, this returns null unless the fix is disabled;
        // otherwise it returns the Hilt wrapper, building it on the first call.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
