/*
 * Coroutine body that loads one account into the DetailViewModel's account LiveData. invoke builds
 * a fresh copy through create and runs invokeSuspend on it at once. invokeSuspend looks the id up
 * through the database's account DAO and publishes the result with setValue. It has no suspension
 * point, so it runs to the end in a single call and returns Unit.
 */
package app.ui;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import model.Account;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.sollatro.passwd.ui.detail.DetailViewModel;

@DebugMetadata(c = "com.sollatro.passwd.ui.detail.DetailViewModel$loadAccount$1", f = "DetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailViewModel model;
    public final Long accountId;

    public LoadAccountCoroutine(DetailViewModel viewModel, Long accountId, Continuation<? super LoadAccountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = viewModel;
        this.accountId = accountId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance carrying the same view model and id.
        return (Continuation<Unit>) (Continuation) new LoadAccountCoroutine(model, accountId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        LoadAccountCoroutine coroutine = (LoadAccountCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resumed result, before any lookup.
        ResultKt.throwOnFailure(result);
        DetailViewModel model = this.model;

        MutableLiveData live = (MutableLiveData) model.accountLazy.getValue();

        // The lookup runs on the thread that runs the coroutine, and LiveData requires that thread
        // to be the main thread for the setValue below.
        Account account = model.database.accountDao().findById(accountId);

        // Fall back to an empty account when none is stored under this id
        if (account == null) {
            account = new Account(0);
        }
        // Observers see the stored account, or the empty Account(0) when none was found.
        live.setValue(account);
        return Unit.INSTANCE;
    }
}
