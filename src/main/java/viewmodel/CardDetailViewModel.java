/*
 * Reuses the parent's DAO and card list and adds update, which Room applies to the row whose id
 * matches the record's id; an id with no row changes nothing.
 */
package viewmodel;

import android.app.Application;

import model.CardRecord;

/**
 * The card screens started with a card (AddCardActivity, EditCardActivity, CardDetailActivity): the
 * saved cards, and the update by id that the edit screen's save runs.
 */
public final class CardDetailViewModel extends AddCardViewModel {
    public CardDetailViewModel(Application application) {
        super(application);
    }

    public void update(CardRecord card) {
        cardDao.update(card);
    }
}
