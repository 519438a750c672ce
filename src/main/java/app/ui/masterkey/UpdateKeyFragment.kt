/*
 * Builds the Change PIN screen's view: a toolbar handler given the activity, two password fields
 * each with its own show/hide toggle, and a submit button whose handler gets this fragment. The
 * view model is created lazily with LoginViewModelFactory and scoped to this fragment, so it is
 * built only when first read.
 */
package app.ui.masterkey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FieldViewHolder
import app.click.ActionClickListener
import app.click.PasswordVisibilityHolder
import com.sollatro.passwd.R
import login.LoginViewModelFactory
import passwd.ui.click.ClickActionListener

/** Change PIN's form: the current master key (checked), then the new one (stored). */
class UpdateKeyFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that runs after the view is gone
     * sees null, which UpdateKeyObserver checks for.
     */
    var binding: FieldViewHolder? = null

    val updateKeyViewModel: LoginViewModel by lazy { ViewModelProvider(this, LoginViewModelFactory())[LoginViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = FieldViewHolder.bind(inflater.inflate(R.layout.fragment_update_master_key, container, false))
        binding = holder
        (holder.contentBinding.actName as TextView).setText(R.string.change_pin)
        (holder.contentBinding.toolbar2 as View).setOnClickListener(ActionClickListener(6, requireActivity()))
        // Each toggle gets its own holder, so showing one field leaves the other masked.
        holder.iconView.setOnClickListener(ClickActionListener(2, PasswordVisibilityHolder(holder.inputField, holder.iconView)))
        holder.secondIconView.setOnClickListener(ClickActionListener(2, PasswordVisibilityHolder(holder.secondInputField, holder.secondIconView)))
        ViewCompat.requireViewById<View>(holder.root, R.id.submit_button).setOnClickListener(ActionClickListener(5, this))
        return holder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
