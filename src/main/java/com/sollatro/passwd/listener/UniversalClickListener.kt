/*
 * Declares a single item-tap callback over any model type.
 */
package com.sollatro.passwd.listener

import android.view.View

interface UniversalClickListener<T> {
    fun onItemClick(v: View, model: T)
}
