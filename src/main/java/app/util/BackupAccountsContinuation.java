package app.util;

import android.content.SharedPreferences;

import androidx.activity.p_2;

import continuations.ContinuationBase;
import continuations.DebugInfo;

@DebugInfo(className = "com.example.passwd.utils.BackupUtilsKt", fileName = "BackupUtils.kt", lineNumbers = 66, methodName = "backupAccounts")
public final class BackupAccountsContinuation extends ContinuationBase {
    public SharedPreferences prefs;
    public core.Pair pair;
    public Object result;
    public int label;

    public BackupAccountsContinuation(coroutines.Continuation<? super BackupAccountsContinuation> continuation) {
        super((coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return p_2.f(null, null, null, null, null, this);
    }
}
