/*
 * Drives the card screens end to end under Robolectric against the app's real Room database:
 * CardActivity's list and search, the add form with its live preview and validation,
 * MainActivity's cards tab, the confirm sheet that back opens on the form, and the biometric-gated
 * detail sheet with its delete. Cards are written straight through the DAO with one shared
 * AesCipher, so a test can encrypt the values it stores and decrypt what the form saved. Helpers
 * find views by id, type text one character at a time, and idle the main looper so posted UI work
 * runs before each check.
 */
package com.sollatro.passwd.cards.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollatro.passwd.MainActivity;
import com.sollatro.passwd.PasswdApplication;
import com.sollatro.passwd.R;
import com.sollatro.passwd.di.AppComponent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.action.BiometricFragment;
import app.util.AesCipher;
import device.BiometricSensor;
import model.AccountQueryTest;
import model.CardDao;
import model.CardRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {
    /**
     * save encrypts with this cipher and the add test decrypts with it, so the reveal and
     * encrypted-save checks hold only while the app uses the same cipher and key.
     */
    static final AesCipher CIPHER = AesCipher.create(new byte[16]);
    /**
     * Set by open or by the MainActivity test; every view helper looks views up in it.
     */
    AppCompatActivity activity;

    @Before
    public void start() throws Exception {
        AccountQueryTest.runTasksNow();
        // Robolectric makes an Application a test; AndroidViewModelFactory keeps the first one it is given.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // Setting the private static field to null forces a new factory bound to this test's
        // Application the next time one is asked for; if the field were renamed, getDeclaredField
        // would throw NoSuchFieldException.
        factory.setAccessible(true);
        factory.set(null, null);
    }

    @After
    public void restoreTasks() {
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Reaches the cards through the application's AppComponent database, the same place
     * AddCardViewModel takes its DAO from, so rows written here are the rows the screens observe.
     */
    static CardDao dao() {
        PasswdApplication app = ApplicationProvider.getApplicationContext();
        return ((AppComponent) app.generatedComponent()).appDatabase().cardDao();
    }

    static List<CardRecord> saved() {
        List<CardRecord> cards = new ArrayList<>();
        // The observer stays attached, and clear then addAll makes each emission replace the
        // list's contents rather than add to them; callers read the list straight away.
        dao().getAllCards().observeForever(list -> { cards.clear(); cards.addAll(list); });
        return cards;
    }

    static void save(String type, String number, String holder, String bank) {
        // Id 0 lets Room assign the next id. The number, the expiry 07/2031 and the CVV 123 are
        // stored encrypted, while type, holder and bank are stored as given, as CardRecord stores
        // them.
        dao().insert(new CardRecord(0, type, CIPHER.encrypt(number), holder, bank, CIPHER.encrypt("07"), CIPHER.encrypt("2031"), CIPHER.encrypt("123")));
    }

    void open() {
        // CardActivity hosts the card list; the idle lets its first LiveData emission reach the
        // adapter.
        activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // Runs only the tasks that are due now, unlike idleFor, which also moves the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    BiometricFragment adapter() {
        // The list's adapter is a BiometricFragment, whose items field holds the cards that
        // holders reads.
        return (BiometricFragment) ((RecyclerView) view(R.id.card_recyclerView)).getAdapter();
    }

    List<String> holders() {
        List<String> names = new ArrayList<>();
        for (CardRecord card : adapter().items) names.add(card.cardHolder);
        return names;
    }

    static void type(EditText field, String text) {
        // Appending one character at a time fires the text watchers after every keystroke, as
        // typing would, so per-character formatting such as the number's spacing runs.
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }

    void openForm() {
        // The button opens the add form in R.id.fragment, and the assertion stops the test at once
        // if the form is not the fragment shown.
        view(R.id.card_fab_circle).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof CardDetialsAddFragment);
    }

    /**
     * The type is set in one go because the brand watcher needs only the final text; the other
     * fields are typed, with expiry month 12 and year 2030 always.
     */
    void fill(String number, String holder, String bank, String cvv) {
        ((TextView) view(R.id.card_type)).setText("Visa");
        type(view(R.id.cardNumber), number);
        type(view(R.id.expiryMonth), "12");
        type(view(R.id.expiryYear), "2030");
        type(view(R.id.Card_Holder_Name), holder);
        type(view(R.id.bank), bank);
        type(view(R.id.CVV), cvv);
    }

    @Test
    public void listShowsTheEmptyViewThenBothSavedCards() {
        open();
        // A fresh list shows the empty view and has no rows.
        assertEquals(View.VISIBLE, view(R.id.empty_card_list).getVisibility());
        assertEquals(0, adapter().getItemCount());
        save("Visa", "4111 1111 1111 1111", "Ann Lee", "Acme Bank");
        save("Mastercard", "5500 0000 0000 0004", "Bob Stone", "Zenith");
        // After the two DAO inserts and an idle, LiveData brings both rows in insertion order and
        // the empty view goes away.
        idle();
        assertEquals(View.GONE, view(R.id.empty_card_list).getVisibility());
        assertEquals(List.of("Ann Lee", "Bob Stone"), holders());
    }

    @Test
    public void searchNarrowsByHolderBankOrNumberAndClearShowsAll() {
        // Both cards are saved before the screen opens, so its first emission already holds them.
        save("Visa", "4111 1111 1111 1111", "Ann Lee", "Acme Bank");
        save("Mastercard", "5500 0000 0000 0004", "Bob Stone", "Zenith");
        open();
        EditText search = view(R.id.cardFilter);
        // Each check follows setText without idling, so filtering happens at once and ignores
        // case: "ZEN" finds bank Zenith, "ann" finds holder Ann Lee, and "5500 0000" finds the
        // number even though that number is stored encrypted.
        search.setText("ZEN");
        assertEquals(List.of("Bob Stone"), holders());
        search.setText("ann");
        assertEquals(List.of("Ann Lee"), holders());
        search.setText("5500 0000");
        assertEquals(List.of("Bob Stone"), holders());
        // The clear button shows while there is text; clicking it empties the field, hides the
        // button and brings back both cards.
        assertEquals(View.VISIBLE, view(R.id.card_clearText).getVisibility());
        view(R.id.card_clearText).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, view(R.id.card_clearText).getVisibility());
        assertEquals(List.of("Ann Lee", "Bob Stone"), holders());
    }

    @Test
    public void addFormPreviewsTheCardAndSavesItEncrypted() {
        open();
        openForm();
        // The preview card stays hidden until the form has input.
        assertEquals(View.GONE, view(R.id.demo_add_card).getVisibility());
        fill("4111111111111111", "Ann Lee", "Acme Bank", "321");
        assertEquals(View.VISIBLE, view(R.id.demo_add_card).getVisibility());
        // getCreatedFromResId names the drawable resource the ImageView was given: the type "Visa"
        // lowercases to "visa", which CardTypeWatcher maps to ic_visa.
        assertEquals(R.drawable.ic_visa, shadowOf(((ImageView) view(R.id.demo_card_type)).getDrawable()).getCreatedFromResId());
        // The 16 typed digits come back spaced in four groups, and each group fills its own
        // preview field.
        assertEquals("4111 1111 1111 1111", text(R.id.cardNumber));
        assertEquals(List.of("4111", "1111", "1111", "1111"), List.of(text(R.id.card_number_one), text(R.id.card_number_two), text(R.id.card_number_three), text(R.id.card_number_four)));
        assertEquals(List.of("12", "2030", "Ann Lee", "Acme Bank", "321"), List.of(text(R.id.demo_expiry_month), text(R.id.demo_expiry_year), text(R.id.demo_card_holder_name), text(R.id.bank_name), text(R.id.demo_cvv)));
        view(R.id.btnSaveCardDetails).performClick();
        // Saving shows the progress animation first; idleFor then moves the clock 1100 ms so the
        // delayed save and the return to the list complete.
        assertEquals(View.VISIBLE, view(R.id.progress_animation).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        List<CardRecord> cards = saved();
        assertEquals(1, cards.size());
        CardRecord card = cards.get(0);
        // The stored number differs from its plain text and decrypts back to it, while type,
        // holder and bank are compared as stored.
        assertNotEquals("4111 1111 1111 1111", card.cardNumber);
        assertEquals(List.of("Visa", "4111 1111 1111 1111", "Ann Lee", "Acme Bank", "12", "2030", "321"),
                List.of(card.cardType, CIPHER.decrypt(card.cardNumber), card.cardHolder, card.bankName, CIPHER.decrypt(card.expiryMonth), CIPHER.decrypt(card.expiryYear), CIPHER.decrypt(card.cvv)));
        // After the save the list replaces the form and shows the new card.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof CardFragment);
        assertEquals(List.of("Ann Lee"), holders());
    }

    @Test
    public void mainActivitysCardsTabAddsACardThatTheListShowsOnceAndOneBackLeaves() {
        // Here the form opens from MainActivity's cards tab instead of CardActivity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) view(R.id.bottomNav)).setSelectedItemId(R.id.cards);
        idle();
        view(R.id.card_fab_circle).performClick();
        idle();
        fill("4111111111111111", "Ann Lee", "Acme Bank", "321");
        view(R.id.btnSaveCardDetails).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // An empty back stack with only CardFragment attached shows that the form was replaced
        // rather than stacked, so a single back press finishes the activity.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(List.of(CardFragment.class), activity.getSupportFragmentManager().getFragments().stream().map(Object::getClass).toList());
        assertEquals(List.of("Ann Lee"), holders());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void formNamesTheFirstMissingFieldAndSavesNothing() {
        open();
        openForm();
        // Each row holds the field to blank, the helper text view that should show the error, and
        // the message that view should hold.
        int[][] cases = {{R.id.cardNumber, R.id.cardNumberHelperTV, R.string.please_enter_the_card_number},
                {R.id.Card_Holder_Name, R.id.cardNameHelperTV, R.string.please_enter_the_card_holder_name},
                {R.id.bank, R.id.cardBankHelperTV, R.string.please_enter_the_bank_name},
                {R.id.CVV, R.id.cardCVVHelperTV, R.string.please_enter_the_cvv}};
        for (int[] missing : cases) {
            fill("4111111111111111", "Ann Lee", "Acme Bank", "321");
            ((TextView) view(missing[0])).setText("");
            view(R.id.btnSaveCardDetails).performClick();
            assertEquals(View.VISIBLE, view(missing[1]).getVisibility());
            assertEquals(activity.getString(missing[2]), text(missing[1]));
            // fill appends, so these four fields are emptied at the end of each pass and the next
            // pass starts from blank.
            for (int id : new int[] {R.id.cardNumber, R.id.Card_Holder_Name, R.id.bank, R.id.CVV}) ((TextView) view(id)).setText("");
        }
        // The progress animation is still hidden, and two seconds of idle leave the table empty,
        // so no pass reached the save.
        assertEquals(View.GONE, view(R.id.progress_animation).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(saved().isEmpty());
    }

    @Test
    public void numberIsSpacedInGroupsOfFourAndMovesOnWhenFull() {
        open();
        openForm();
        ((TextView) view(R.id.card_type)).setText("Visa");
        EditText number = view(R.id.cardNumber);
        number.requestFocus();
        // With focus on the number, "41111" becomes "4111 1", filling preview groups one and two
        // while group three stays empty.
        type(number, "41111");
        assertEquals("4111 1", number.getText().toString());
        assertEquals(List.of("4111", "1", ""), List.of(text(R.id.card_number_one), text(R.id.card_number_two), text(R.id.card_number_three)));
        // Eleven more digits make 16 in all, the full "4111 1111 1111 1111", and focus then moves
        // on to the expiry month.
        type(number, "11111111111");
        assertEquals("4111 1111 1111 1111", number.getText().toString());
        assertTrue(view(R.id.expiryMonth).hasFocus());
    }

    @Test
    public void backOnTheFormAsksDiscardReturnsAndContinueStays() {
        open();
        openForm();
        View root = activity.getSupportFragmentManager().findFragmentById(R.id.fragment).requireView();
        // Releasing the back key on the form's root opens the confirm sheet; its negative option
        // closes the sheet and keeps the form.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.negativeOption).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof CardDetialsAddFragment);
        // The screen's back button opens the same sheet, and its positive option, labelled
        // DISCARD, closes it and returns to the list.
        view(R.id.back_button).performClick();
        sheet = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.DISCARD), ((TextView) sheet.findViewById(R.id.positiveOption)).getText().toString());
        sheet.findViewById(R.id.positiveOption).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof CardFragment);
    }

    @Test
    public void revealShowsTheDecryptedCardAndRemoveDeletesIt() {
        save("Visa", "4111 1111 1111 1111", "Ann Lee", "Acme Bank");
        open();
        RecyclerView list = view(R.id.card_recyclerView);
        // Measure and layout create the row views, so the first row can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        idle();
        // The click alone opens no sheet; only after BiometricSensor.touch does the sheet show the
        // decrypted number, expiry 07/2031, CVV 123, holder and bank.
        assertNull(ShadowDialog.getLatestDialog());
        BiometricSensor.touch();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(List.of("4111 1111 1111 1111", "07", "2031", "123", "Ann Lee", "Acme Bank"), List.of(
                ((TextView) sheet.findViewById(R.id.card_Number)).getText().toString(), ((TextView) sheet.findViewById(R.id.expiry_Month)).getText().toString(),
                ((TextView) sheet.findViewById(R.id.expiry_Year)).getText().toString(), ((TextView) sheet.findViewById(R.id.cvv)).getText().toString(),
                ((TextView) sheet.findViewById(R.id.demo_card_Name)).getText().toString(), ((TextView) sheet.findViewById(R.id.bankName)).getText().toString()));
        // The sheet's delete closes it and removes the row, so after an idle the table is empty
        // and the list shows its empty view again.
        sheet.findViewById(R.id.deleteOption).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertTrue(saved().isEmpty());
        assertEquals(View.VISIBLE, view(R.id.empty_card_list).getVisibility());
    }
}
