/*
 * Passes each list emitted by the observed LiveData to a NavDrawerAdapter, which diffs it against
 * its current list.
 */
package com.sollatro.passwd.ui.nav;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FolderListObserver<T> implements Observer {
    public final NavDrawerAdapter adapter;

    public FolderListObserver(NavDrawerAdapter navDrawerAdapter) {
        this.adapter = navDrawerAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        this.adapter.submitList(list);
    }
}
