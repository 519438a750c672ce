/*
 * Handles the password generator's buttons: action 0 calls the activity's goBack, and any other
 * action copies the current text field content to the clipboard as plain text labelled
 * random_password, then shows a short toast.
 */
package app.generate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import com.sollatro.passwd.R
import com.sollatro.passwd.ui.generate.GeneratePasswordActivity

class GeneratePasswordClickListener(
	val activity: GeneratePasswordActivity,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (action) {
			0 -> activity.goBack()
			else -> {
                val clipboard =
                    activity.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
				val clip = ClipData.newPlainText("random_password", activity.binding.textInput.text)
				// This replaces whatever the clipboard held before.
				clipboard.setPrimaryClip(clip)
				Toast.makeText(activity, activity.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
			}
		}
	}
}
