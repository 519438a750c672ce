/*
 * Declares callbacks for tapping an item and for copying it.
 */
package com.sollatro.passwd.listener

import android.view.View

interface AccountsClickListener<T> {
    fun onItemClick(v: View, model: T)
    fun onCopyClicked(model: T)

}
