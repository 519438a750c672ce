/*
 * Runs as the coroutine body of the add/edit save button. create makes a fresh copy for each start
 * and invoke runs it. invokeSuspend saves, schedules the backup and calls onDone in one step
 * without ever suspending.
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

import model.Account;
import model.AccountDao;

/**
 * Saves the view model's account: a new one (id 0) is inserted and keeps the id the database gives
 * it, so that a second save updates it; a stored one is updated. Then the auto backup is
 * scheduled (when it is on) and onDone runs.
 */
public final class InsertOrUpdateTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DetailViewModel model;
    public final Function0<?> onDone;

    public InsertOrUpdateTask(DetailViewModel model, Function0<?> onDone, Continuation<? super InsertOrUpdateTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.onDone = onDone;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new InsertOrUpdateTask(model, onDone, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((InsertOrUpdateTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Account account = model.accountLazy.getValue().getValue();
        AccountDao dao = model.database.accountDao();
        // An id above 0 means the account is stored; a new one has id 0, as AccountObserver
        // checks. For example, a first save inserts and receives id 5, and a second save then
        // takes the update path.
        if (account.id > 0) {
            dao.update(account);
        } else {
            // The id the DAO returns is written back onto the same account object the view model
            // holds, which is what turns the next save into an update.
            account.id = dao.insert(account);
        }
        // Runs after either path, so every save that returns schedules a backup when it is on.
        MyWorkManagerKt.executeAutoBackup(model.getApplication(), model.sharedPreferences);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
