/*
 * Keeps a show/hide icon in step with whether its password field is masked.
 */
package app.click

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.sollatro.passwd.R

/** A password field and its show/hide button, for ClickActionListener kind 2. */
class PasswordVisibilityHolder(val passwordField: EditText?, private val toggle: ImageView) {

    /** The button offers to show a masked field and to hide a shown one. */
    fun updateVisibilityIcon() {
        // A null field makes this false, so it is treated as shown and gets visibility_off.
        val masked = passwordField?.transformationMethod is PasswordTransformationMethod
        toggle.setImageResource(if (masked) R.drawable.visibility_on else R.drawable.visibility_off)
    }
}
