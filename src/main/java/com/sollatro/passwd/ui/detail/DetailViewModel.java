/*
 * Holds the account an entry screen edits as observable state, next to the database and
 * preferences that the load and save work in its scope uses. One MutableLiveData is created
 * through accountLazy and also exposed read-only as account, so writers and observers share one
 * object. loadAccount starts LoadAccountCoroutine in viewModelScope, so the load is tied to this
 * view model's life and is cancelled when the view model is cleared.
 */
package com.sollatro.passwd.ui.detail;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.LoadAccountCoroutine;

import com.sollatro.passwd.AppDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.Account;

/**
 * The account that an entry screen shows and edits. loadAccount publishes it; the screens save it
 * with app.ui.InsertOrUpdateTask and delete it with app.ui.DeleteAccountTask in this view model's
 * scope.
 */
public final class DetailViewModel extends AndroidViewModel {
    public final AppDatabase database;
    public final SharedPreferences sharedPreferences;
    /**
     * Reading getValue in the next field's initializer forces creation at once, so accountLazy and
     * account always refer to the same MutableLiveData.
     */
    public final Lazy<MutableLiveData<Account>> accountLazy = LazyKt.lazy(MutableLiveData::new);
    public final LiveData<Account> account = accountLazy.getValue();

    public DetailViewModel(Application application, AppDatabase database, SharedPreferences sharedPreferences) {
        super(application);
        this.database = database;
        this.sharedPreferences = sharedPreferences;
    }

    /** Publishes the account stored under this id, or a new one (id 0) for null or an unknown id. */
    public final void loadAccount(Long id) {
        // The launch returns at once and the account arrives later, so a first observer sees no
        // value until the coroutine publishes one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAccountCoroutine(this, id, null));
    }
}
