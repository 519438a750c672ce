/*
 * Takes the card DAO from the application's generated Hilt component in its constructor and asks
 * it once for the card list, so every observer of allCards shares one Room LiveData. Insert and
 * delete call the DAO directly on the calling thread.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.sollatro.passwd.di.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.List;

import model.CardDao;
import model.CardRecord;

/**
 * The saved cards on the app's one database: the list the card screens observe, and the insert and
 * delete that InsertCardCoroutine and DeleteCardCoroutine run.
 */
public class AddCardViewModel extends AndroidViewModel {
    public final CardDao cardDao;
    public final LiveData<List<CardRecord>> allCards;

    public AddCardViewModel(Application application) {
        super(application);
        // The casts require the Application to be a generated component manager whose component is
        // an AppComponent; otherwise construction throws ClassCastException.
        this.cardDao = ((AppComponent) ((GeneratedComponentManager<?>) application).generatedComponent()).appDatabase().cardDao();
        this.allCards = cardDao.getAllCards();
    }

    public void insert(CardRecord card) {
        cardDao.insert(card);
    }

    public void delete(CardRecord card) {
        cardDao.delete(card);
    }
}
