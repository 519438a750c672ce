/*
 * Inflates the create-key form, relabels its shared header and hides its toolbar. It hands the
 * submit button and the two icons to click listeners that are given this fragment and a kind
 * number. The view model is made on first use through LoginViewModelFactory and is scoped to this
 * fragment.
 */
package com.sollatro.passwd.ui.auth.master_key

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FieldViewHolder
import app.ui.masterkey.LoginViewModel
import app.ui.masterkey.MasterKeyClickListener
import com.sollatro.passwd.R
import login.LoginViewModelFactory
import passwd.ui.click.ClickActionListener

/** The first launch's screen: the master key and its confirmation, then the key is stored. */
class CreateMasterKeyFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code running outside the view's
     * lifetime sees null here.
     */
    var binding: FieldViewHolder? = null
    /**
     * Both views are looked up in onCreateView. Reading them earlier throws, since they are
     * lateinit, and after the view is destroyed they still point at the old views.
     */
    lateinit var buttonText: TextView
    lateinit var buttonProgress: ProgressBar

    /** Whether the master key shows as plain text; the field starts masked. */
    var passwordVisible = false

    /** Whether the confirmation shows as plain text, apart from the master key; it starts masked. */
    var confirmationVisible = false

    /**
     * by lazy builds the view model on first read and ties it to this fragment's ViewModelStore,
     * so a configuration change returns the same instance.
     */
    val keyViewModel: LoginViewModel by lazy { ViewModelProvider(this, LoginViewModelFactory())[LoginViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = FieldViewHolder.bind(inflater.inflate(R.layout.fragment_create_master_key, container, false))
        binding = holder
        (holder.contentBinding.actName as TextView).setText(R.string.create_master_key)
        (holder.contentBinding.toolbar2 as View).visibility = View.GONE
        buttonText = ViewCompat.requireViewById(holder.root, R.id.button_text)
        buttonProgress = ViewCompat.requireViewById(holder.root, R.id.button_progress)
        // The submit button and the first icon share MasterKeyClickListener, with kinds 0 and 1.
        // The second icon uses ClickActionListener kind 5.
        ViewCompat.requireViewById<View>(holder.root, R.id.submit_button).setOnClickListener(MasterKeyClickListener(this, 0))
        holder.iconView.setOnClickListener(MasterKeyClickListener(this, 1))
        holder.secondIconView.setOnClickListener(ClickActionListener(5, this))
        return holder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
