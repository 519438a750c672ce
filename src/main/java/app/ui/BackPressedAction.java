/*
 * Wraps DetailActivity.onBackPressed as a no-argument Kotlin function returning Unit.
 * DialogClickListener passes it as the success callback of the delete task.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.sollatro.passwd.ui.detail.DetailActivity;

public final class BackPressedAction extends Lambda implements Function0 {

    public final DetailActivity activity;

    public BackPressedAction(DetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
