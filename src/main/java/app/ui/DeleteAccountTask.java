/*
 * Runs as the coroutine body launched by the add/edit delete button. create makes a fresh copy for
 * each start, and invoke creates one and runs it at once. invokeSuspend does all the work in one
 * step, since it never suspends, so the database call runs on whatever dispatcher the launching
 * scope uses.
 */
package app.ui;

import com.sollatro.passwd.ui.detail.DetailViewModel;
import com.sollatro.passwd.worker.MyWorkManagerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes the view model's account from the database, schedules the auto backup (when it is on),
 * then runs onSuccess.
 */
public final class DeleteAccountTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DetailViewModel model;
    public final Function0<?> onSuccess;

    public DeleteAccountTask(DetailViewModel model, Function0<?> onSuccess, Continuation<? super DeleteAccountTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DeleteAccountTask(model, onSuccess, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DeleteAccountTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed earlier result is rethrown before any database work.
        ResultKt.throwOnFailure(result);
        // Deletes the account the view model holds at this moment. The backup and onSuccess run
        // only if the delete returns, so an exception leaves the screen open.
        model.database.accountDao().delete(model.accountLazy.getValue().getValue());
        MyWorkManagerKt.executeAutoBackup(model.getApplication(), model.sharedPreferences);
        onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
