/*
 * Lets a click handler reach a field and refresh its clear button without knowing the screen that
 * owns them.
 */
package app.click

import android.widget.EditText

/** An input field with a clear button, for ClickActionListener kind 1. */
interface ClearableInputHolder {
    val inputField: EditText?

    /** Shows or hides the clear button for the field's text. */
    fun updateClearButton()
}
