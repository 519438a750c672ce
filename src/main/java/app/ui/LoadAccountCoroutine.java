package app.ui;

import androidx.activity.o_2;
import androidx.lifecycle.t_2;

import app.continuation.Continuation;
import app.core.UnitType;
import app.coroutinestate.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import model.Account;
import app.scope.CoroutineScope;
import app.suspend.DebugMetadata;
import app.suspend.SuspendLambda;

import com.sollatro.passwd.ui.detail.DetailViewModel;

/**
 * Looks up one account by id and publishes it to the view model's live account, finishing without
 * ever suspending.
 */
@DebugMetadata(c = "com.sollatro.passwd.ui.detail.DetailViewModel$loadAccount$1", f = "DetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadAccountCoroutine extends SuspendLambda implements Function2 {
    public final DetailViewModel model;
    public final Long accountId;

    public LoadAccountCoroutine(DetailViewModel viewModel, Long accountId, Continuation<? super LoadAccountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = viewModel;
        this.accountId = accountId;
    }

    @Override
    public final Continuation<UnitType> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitType>) (Continuation) new LoadAccountCoroutine(model, accountId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // A fresh coroutine is built for each invocation so every call starts from its own state;
        // invoke always returns Unit.
        LoadAccountCoroutine coroutine = (LoadAccountCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj);
        UnitType unit = UnitType.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.H0(result);
        DetailViewModel model = this.model;

        t_2 live = (t_2) model.accountLazy.getValue();

        Account account = model.database.accountDao().findById(accountId);

        // Fall back to an empty account when none is stored under this id
        if (account == null) {
            // For example, an id with no stored row still publishes Account(0), so observers
            // always receive a non-null account.
            account = new Account(0);
        }
        live.i(account);
        return UnitType.INSTANCE;
    }
}
