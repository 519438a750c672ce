package app.cards.save;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sollatro.passwd.cards.card.CardFragment;

import kotlin.jvm.internal.Intrinsics;

import model.CardRecord;

import viewmodel.AddCardViewModel;
import viewmodel.DeleteCardCoroutine;

/**
 * Deletes one card when clicked from a bottom sheet. The sheet is dismissed first, then a deletion
 * coroutine is launched in the view model's scope and a short confirmation toast is shown.
 */
public final class DeleteCardClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheet;
    public final CardFragment fragment;
    public final CardRecord card;

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheet = this.bottomSheet;
        Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
        CardFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CardRecord currentCard = this.card;
        Intrinsics.checkNotNullParameter(currentCard, "$currentCard");
        // The sheet is dismissed before the view model is checked, so it closes even if the check
        // below then throws.
        bottomSheet.dismiss();
        AddCardViewModel addCardViewModel = fragment.cardViewModel;
        if (addCardViewModel != null) {
            // launch only schedules DeleteCardCoroutine in the view-model scope and returns at
            // once; the deletion finishes later and is cancelled if that view model is cleared
            // first.
            BuildersKt.launch(ViewModelKt.getViewModelScope(addCardViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteCardCoroutine(addCardViewModel, currentCard));
            // The toast (duration 0, Toast.LENGTH_SHORT) appears right after scheduling, before
            // the deletion has run and whatever its outcome.
            Toast.makeText(fragment.requireContext(), "Successfully Deleted", 0).show();
        } else {
            // A null cardViewModel means the fragment's Kotlin lateinit property was never set,
            // and the uninitialised-property exception is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
            throw null;
        }
    }

    public DeleteCardClickListener(BottomSheetDialog bottomSheetDialog, CardFragment cardFragment, CardRecord cardRecord) {
        this.bottomSheet = bottomSheetDialog;
        this.fragment = cardFragment;
        this.card = cardRecord;
    }
}
