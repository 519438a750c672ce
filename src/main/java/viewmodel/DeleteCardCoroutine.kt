/*
 * Implements a suspend function type, so it can be passed straight to launch; invoking it deletes
 * the card on whichever dispatcher runs the coroutine, and the scope argument is not used.
 */
package viewmodel

import kotlinx.coroutines.CoroutineScope
import model.CardRecord

/** Deletes one card through the view model; DeleteCardClickListener launches it in the view model's scope. */
class DeleteCardCoroutine(
    private val viewModel: AddCardViewModel,
    private val card: CardRecord
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.delete(card)
    }
}
