/*
 * Builds the password generator screen. onCreate inflates the layout, wraps its views in
 * FilterPanelViews, wires the toolbar, the copy icon and the refresh button, and then generates a
 * first password. refresh reads the four checkboxes and the slider each time it runs, so every
 * password follows the current settings. GeneratePasswordClickListener gets this activity and a
 * kind number for the toolbar and the end icon.
 */
package com.sollatro.passwd.ui.generate

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.binding.FilterPanelViews
import app.binding.ToolbarBinding
import app.generate.GeneratePasswordClickListener
import app.util.PasswordGenerator
import base.BaseActivity
import com.sollatro.passwd.R
import com.sollatro.passwd.databinding.ActivityGeneratePasswordBinding

/**
 * The password generator: a password of the slider's length from the checked character classes,
 * made again by the refresh button; the field's end icon copies it, the toolbar's back closes.
 */
class GeneratePasswordActivity : BaseActivity() {
    lateinit var binding: FilterPanelViews

    /**
     * Injection is registered in init, so it runs as soon as the context is available, before
     * onCreate uses the activity.
     */
    init {
        addOnContextAvailableListener {
            (generatedComponent() as GeneratePasswordActivity_GeneratedInjector).injectGeneratePasswordActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = ActivityGeneratePasswordBinding.inflate(layoutInflater)
        // The views are passed by position: refresh reads the refresh button as fab, the four
        // checkboxes in this order as checkBoxFirst to checkBoxFourth, etPassword as textInput and
        // the slider as slider, so this argument order must stay in step with FilterPanelViews.
        binding = FilterPanelViews(
            views.root, views.btnRefresh, views.cbCapAlphabets, views.cbLowerAlphabets, views.cbNumbers,
            views.cbSymbols, views.etPassword, ToolbarBinding.bind(views.root.findViewById(R.id.include)),
            views.sliderPasswordLength, views.tilPassword
        )
        setContentView(views.root)
        (binding.toolbar.actName as TextView).setText(R.string.generate_password)
        (binding.toolbar.toolbar2 as View).setOnClickListener(GeneratePasswordClickListener(this, 0))
        binding.textInputLayout.setEndIconOnClickListener(GeneratePasswordClickListener(this, 1))
        binding.fab.setOnClickListener { refresh() }
        // Fills the field once at start, so the screen opens with a password while at least one
        // class is checked.
        refresh()
    }

    /** With no class checked the shown password stays. */
    fun refresh() {
        val upper = binding.checkBoxFirst.isChecked
        val lower = binding.checkBoxSecond.isChecked
        val digits = binding.checkBoxThird.isChecked
        val symbols = binding.checkBoxFourth.isChecked
        if (upper || lower || digits || symbols) {
            // PasswordGenerator takes the symbols flag before the digits flag, the reverse of the
            // checkbox order, so the flags are passed in that order. The slider's float is
            // truncated, so 12.0 gives a length of 12.
            binding.textInput.setText(PasswordGenerator(binding.slider.value.toInt(), upper, lower, symbols, digits).generate())
        }
    }

    fun goBack() {
        finish()
    }
}
