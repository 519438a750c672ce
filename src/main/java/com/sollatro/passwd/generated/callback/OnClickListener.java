/*
 * Forwards every click to one shared callback, tagged with a fixed id, so a single binding can
 * serve many clickable views through one onClick.
 */
package com.sollatro.passwd.generated.callback;

import android.view.View;

/**
 * The click callback that data binding generates for a layout's click expressions: it hands the
 * clicked view and the id of the expression on to the binding.
 */
public final class OnClickListener implements View.OnClickListener {
    final Callback mListener;
    /**
     * The id is fixed at construction, and the callback tells the click sources apart by this
     * number alone.
     */
    final int mSourceId;

    public OnClickListener(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(callbackArg_0, mSourceId);
    }

    public interface Callback {
        void onClick(View view, int sourceId);
    }
}
