/*
 * Backs the home screen's account list and tag list with the app database. A search query and a
 * filter each live in a lazily made MutableLiveData. Whenever either one emits, an observer asks
 * the account DAO for a LiveData matching both current values and stores it in the results
 * mediator, so results holds a LiveData of lists. Tag texts from the DAO pass through splitTags.
 */
package com.sollatro.passwd.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.Lazy;

import com.sollatro.passwd.AppDatabase;

import model.Account;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DashboardViewModel extends AndroidViewModel {
    public final AppDatabase appDatabase;
    public final Lazy queryLazy;
    public final Lazy filterLazy;
    /**
     * Holds the current DAO LiveData, not a list; HomeFragment flattens it with switchMap.
     */
    public final MediatorLiveData<LiveData<List<Account>>> results;
    /** Each tag of the saved accounts once (a tags text holds comma-separated tags). */
    public final LiveData<List<String>> tags;
    /** The tags as the category screen reads them. */
    public final LiveData<List<String>> categories;

    public DashboardViewModel(Application application, AppDatabase appDatabase) {
        super(application);
        this.appDatabase = appDatabase;
        this.queryLazy = LazyKt.lazy(InitialQuery.INSTANCE);
        this.filterLazy = LazyKt.lazy(EmptyQuery.INSTANCE);
        this.results = new MediatorLiveData<>();
        MutableLiveData<String> query = getQuery();
        QueryObserver queryObserver = new QueryObserver();
        // The query already holds a value, so this observer also runs once when results first gets
        // an active observer.
        this.results.addSource(query, queryObserver::invoke);
        MutableLiveData filter = (MutableLiveData) filterLazy.getValue();
        FilterObserver filterObserver = new FilterObserver();
        this.results.addSource(filter, filterObserver::invoke);
        // Seeds results so it holds a source before any observer runs; the filter is still null
        // here.
        this.results.setValue(appDatabase.accountDao().getAccounts(getQuery().getValue(), (String) ((MutableLiveData) filterLazy.getValue()).getValue()));
        this.tags = Transformations.map(appDatabase.accountDao().getTags(), DashboardViewModel::splitTags);
        this.categories = this.tags;
    }

    /**
     * Example: ["work, bank", "bank,,home"] gives ["work", "bank", "home"]. Blanks are skipped,
     * entries are trimmed and the second bank is dropped, while the LinkedHashSet keeps first-seen
     * order. A null list gives an empty list.
     */
    public static List<String> splitTags(List<String> tagTexts) {
        Set<String> tags = new LinkedHashSet<>();
        for (String tagText : tagTexts == null ? new ArrayList<String>() : tagTexts) {
            for (String tag : tagText.split(",")) {
                if (!tag.trim().isEmpty()) {
                    tags.add(tag.trim());
                }
            }
        }
        return new ArrayList<>(tags);
    }

    public final MutableLiveData<String> getQuery() {
        return (MutableLiveData) this.queryLazy.getValue();
    }

    // Reloads the account list when the query text changes.
    final class QueryObserver extends Lambda implements Function1 {
        public QueryObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            DashboardViewModel model = DashboardViewModel.this;
            // Ignores the emitted value and re-reads both query and filter, so each query also
            // uses the newest filter.
            model.results.setValue(model.appDatabase.accountDao().getAccounts(model.getQuery().getValue(), (String) ((MutableLiveData) model.filterLazy.getValue()).getValue()));
            return Unit.INSTANCE;
        }
    }

    // Reloads the account list when the filter changes.
    final class FilterObserver extends Lambda implements Function1 {
        public FilterObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            DashboardViewModel model = DashboardViewModel.this;
            // First runs when the filter is first set, since the filter starts with no value.
            model.results.setValue(model.appDatabase.accountDao().getAccounts(model.getQuery().getValue(), (String) ((MutableLiveData) model.filterLazy.getValue()).getValue()));
            return Unit.INSTANCE;
        }
    }
}
