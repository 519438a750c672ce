/*
 * Inflates the unlock form, relabels its shared header and hides its toolbar. It passes the icon
 * and the submit button to click listeners keyed by kinds 4 and 6, which are given this fragment.
 */
package com.sollatro.passwd.ui.auth.master_key

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ItemViewHolder
import app.click.ActionClickListener
import app.ui.masterkey.LoginViewModel
import com.sollatro.passwd.R
import login.LoginViewModelFactory
import passwd.ui.click.ClickActionListener

/** Later launches' screen when the biometric prompt is not used: the master key unlocks the app. */
class LockMasterKeyFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var _binding: ItemViewHolder? = null

    /** Whether the key shows as plain text; the field starts masked. */
    var isPasswordVisible = false

    /**
     * Built on first read and scoped to this fragment, so it outlives view recreation.
     */
    val checkKeyViewModel: LoginViewModel by lazy { ViewModelProvider(this, LoginViewModelFactory())[LoginViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = ItemViewHolder.bind(inflater.inflate(R.layout.fragment_lock_master_key, container, false))
        _binding = holder
        (holder.contentBinding.actName as TextView).setText(R.string.hint_master_key)
        (holder.contentBinding.toolbar2 as View).visibility = View.GONE
        holder.iconView.setOnClickListener(ActionClickListener(4, this))
        ViewCompat.requireViewById<View>(holder.root, R.id.submit_button).setOnClickListener(ClickActionListener(6, this))
        return holder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the holder lets the destroyed views be collected while the fragment object
        // itself lives on.
        _binding = null
    }
}
