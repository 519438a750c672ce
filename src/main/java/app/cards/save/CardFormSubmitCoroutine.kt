/*
 * Waits one second, reads the add-card form fields, builds a CardRecord whose card number, month,
 * year and CVV go through AesCipher.encrypt, then launches InsertCardCoroutine in the view model's
 * scope and pops the fragment off the back stack. The insert is launched, not awaited, so the pop
 * happens at once and the insert runs on in the view model's scope.
 */
package app.cards.save

import androidx.lifecycle.viewModelScope
import model.CardRecord
import app.util.AesCipher
import app.cards.InsertCardCoroutine
import com.sollatro.passwd.cards.card.CardDetialsAddFragment
import com.sollatro.passwd.cards.card.CardFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Saves the card entered in [CardDetialsAddFragment] after a short delay and returns to the card list.
 */
class CardFormSubmitCoroutine(
    private val fragment: CardDetialsAddFragment
) {

    suspend fun run() {
        delay(1000)

        // Throws if the fragment's binding is null, for example when its view was destroyed during
        // the delay.
        val views = fragment.binding!!
        val category = views.categoryInput.text.toString()
        val cardnumr = views.urlInput.text.toString()
        val holder = views.usernameInput.text.toString()
        val date = views.passwordInput.text.toString()
        val month = views.pinInput.text.toString()
        val year = views.confirmInput.text.toString()
        val cvv = views.titleInput.text.toString()
        val repo = AesCipher.create(ByteArray(16))
        val cardRecord = CardRecord(
            0,
            category,
            repo.encrypt(cardnumr),
            holder,
            date,
            repo.encrypt(month),
            repo.encrypt(year),
            repo.encrypt(cvv)
        )

        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            InsertCardCoroutine(viewModel, cardRecord).run()
        }

        fragment.parentFragmentManager.popBackStack()
    }
}
