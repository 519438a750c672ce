/*
 * Holds the suspended state of the backupAccounts suspend function, with prefs and pair keeping
 * values across the suspension. invokeSuspend stores the resumed result, sets the sign bit of
 * label and calls backupAccounts again with this object as its continuation.
 */
package app.util;

import android.content.SharedPreferences;

import com.sollatro.passwd.utils.BackupUtilsKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sollatro.passwd.utils.BackupUtilsKt", f = "BackupUtils.kt", l = {66}, m = "backupAccounts")
public final class BackupAccountsContinuation extends ContinuationImpl {
    public SharedPreferences prefs;
    public kotlin.Pair pair;
    public Object result;
    public int label;

    public BackupAccountsContinuation(kotlin.coroutines.Continuation<? super BackupAccountsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return BackupUtilsKt.backupAccounts(null, null, null, null, null, this);
    }
}
