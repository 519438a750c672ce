/*
 * Wraps a single card insert as a suspend step, so the insert runs inside whichever coroutine
 * calls run.
 */
package app.cards

import model.CardRecord
import viewmodel.AddCardViewModel

/** Saves one card through the view model; CardFormSubmitCoroutine runs it in the view model's scope. */
class InsertCardCoroutine(
    private val viewModel: AddCardViewModel,
    private val card: CardRecord
) {

    suspend fun run() {
        viewModel.insert(card)
    }
}
