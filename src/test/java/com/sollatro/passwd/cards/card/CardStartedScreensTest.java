/*
 * Drives the add, edit and detail card screens under Robolectric, each built straight from its own
 * intent. Setup and teardown go to a CardScreensTest instance, and its static save, saved, type
 * and CIPHER helpers seed cards, read back stored records and decrypt fields. Each test types into
 * fields and clicks buttons, then checks both the on-screen preview texts and the stored
 * CardRecord. A change to a layout id, the selected_card extra or which fields are stored
 * encrypted fails here.
 */
package com.sollatro.passwd.cards.card;

import static com.sollatro.passwd.cards.card.CardScreensTest.CIPHER;
import static com.sollatro.passwd.cards.card.CardScreensTest.save;
import static com.sollatro.passwd.cards.card.CardScreensTest.saved;
import static com.sollatro.passwd.cards.card.CardScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sollatro.passwd.R;

import java.util.ArrayList;
import java.util.List;

import model.CardData;
import model.CardRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card screens that are started directly with their intent: add, edit and detail. */
@RunWith(RobolectricTestRunner.class)
public class CardStartedScreensTest {
    /**
     * One instance is kept so that its start and restoreTasks run around every test in this class;
     * the field is final, so the Before and After methods act on the same object.
     */
    final CardScreensTest cards = new CardScreensTest();

    @Before
    public void start() throws Exception {
        cards.start();
    }

    @After
    public void restoreTasks() {
        cards.restoreTasks();
    }

    /**
     * Reads the shown text of each id in the given order, so a whole preview can be compared in
     * one assertEquals against List.of. An id that is not a TextView throws ClassCastException,
     * and an id missing from the layout throws NullPointerException at getText.
     */
    static List<String> texts(Activity activity, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) texts.add(((TextView) activity.findViewById(id)).getText().toString());
        return texts;
    }

    /**
     * Builds the launch intent the card screens read: the record is wrapped in a Parcelable
     * CardData under selected_card, the same key the detail screen's edit button is checked to
     * pass on.
     */
    static Intent with(Class<?> screen, CardRecord card) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("selected_card", new CardData(card));
    }

    @Test
    public void addCardPreviewsTheFieldsNamesAMissingOneAndSavesEncrypted() {
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        // The preview card stays GONE until a card type is set; setting the type text both shows
        // it and picks the matching logo.
        assertEquals(View.GONE, add.findViewById(R.id.top_card).getVisibility());
        ((TextView) add.findViewById(R.id.text_card_type)).setText("Mastercard");
        assertEquals(View.VISIBLE, add.findViewById(R.id.top_card).getVisibility());
        // shadowOf on the drawable gives the resource id it was created from, so the logo choice
        // is checked without comparing bitmaps.
        assertEquals(R.drawable.ic_mastercard, shadowOf(((ImageView) add.findViewById(R.id.tv_card_type_image)).getDrawable()).getCreatedFromResId());
        type(add.findViewById(R.id.card_number), "5500 0000 0000 0004");
        ((TextView) add.findViewById(R.id.expiry_month)).setText("09");
        ((TextView) add.findViewById(R.id.expiry_year)).setText("2030");
        type(add.findViewById(R.id.text_card_cvv_layout), "987");
        type(add.findViewById(R.id.card_valid_thru), "Zenith");
        // Month and year are entered separately but previewed joined by a slash: 09 and 2030 give
        // 09/2030. The order of the ids shows that text typed into card_valid_thru is previewed in
        // tv_expiry_date and later stored as bankName.
        assertEquals(List.of("5500 0000 0000 0004", "09/2030", "987", "Zenith", "Mastercard"),
                texts(add, R.id.text_card_number, R.id.text_card_expiry, R.id.text_card_cvv, R.id.tv_expiry_date, R.id.tv_card_type_name));
        View button = add.findViewById(R.id.progress_button);
        // The first save runs with no holder name: it must set an error on that field, leave the
        // button text visible and store nothing.
        button.performClick();
        assertEquals(add.getString(R.string.please_enter_the_card_holder_name), ((EditText) add.findViewById(R.id.card_holder_name)).getError().toString());
        assertEquals(View.VISIBLE, add.findViewById(R.id.buttonText).getVisibility());
        assertTrue(saved().isEmpty());
        type(add.findViewById(R.id.card_holder_name), "Bob Stone");
        assertEquals("Bob Stone", texts(add, R.id.text_card_holder_name).get(0));
        button.performClick();
        // With the name filled in, the screen finishes and a record is stored.
        assertTrue(add.isFinishing());
        CardRecord card = saved().get(0);
        // Type, holder and bank name are stored as plain text, while number, expiry month, expiry
        // year and cvv are stored encrypted, so only those four go through CIPHER.decrypt.
        assertEquals(List.of("Mastercard", "5500 0000 0000 0004", "Bob Stone", "Zenith", "09", "2030", "987"),
                List.of(card.cardType, CIPHER.decrypt(card.cardNumber), card.cardHolder, card.bankName, CIPHER.decrypt(card.expiryMonth), CIPHER.decrypt(card.expiryYear), CIPHER.decrypt(card.cvv)));
        // Checks that the number column does not hold the typed digits, so decrypt cannot pass on
        // a value that was stored in the clear.
        assertTrue(!card.cardNumber.contains("5500"));
    }

    @Test
    public void editCardShowsTheDecryptedCardAndSavesTheChangeUnderItsId() {
        // Expiry and cvv are not passed to save, yet the edit screen shows 07, 2031 and 123, so
        // those are the values save stores for them.
        save("Visa", "4111 1111 1111 1111", "Ann Lee", "Acme Bank");
        CardRecord before = saved().get(0);
        EditCardActivity edit = Robolectric.buildActivity(EditCardActivity.class, with(EditCardActivity.class, before)).setup().get();
        assertEquals(List.of("Visa", "4111 1111 1111 1111", "Ann Lee", "07", "2031", "123", "Acme Bank"),
                texts(edit, R.id.edit_type, R.id.edit_number, R.id.edit_name, R.id.expiry_month, R.id.expiry_year, R.id.edit_cvv, R.id.card_nickname));
        assertEquals(R.drawable.ic_visa, shadowOf(((ImageView) edit.findViewById(R.id.card_preview_logo)).getDrawable()).getCreatedFromResId());
        EditText name = edit.findViewById(R.id.edit_name);
        // Clearing the name and saving must show the inline error view and leave the stored holder
        // unchanged.
        name.setText("");
        edit.findViewById(R.id.edit_save_button).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.edit_name_error).getVisibility());
        assertEquals("Ann Lee", saved().get(0).cardHolder);
        type(name, "Ann Lee-Smith");
        assertEquals("Ann Lee-Smith", texts(edit, R.id.edit_name_preview).get(0));
        // The second save must update in place: still one record with the same id, the new holder,
        // and a number that still decrypts to the original.
        edit.findViewById(R.id.edit_save_button).performClick();
        assertTrue(edit.isFinishing());
        List<CardRecord> after = saved();
        assertEquals(1, after.size());
        assertEquals(before.id, after.get(0).id);
        assertEquals("Ann Lee-Smith", after.get(0).cardHolder);
        assertEquals("4111 1111 1111 1111", CIPHER.decrypt(after.get(0).cardNumber));
    }

    @Test
    public void cardDetailShowsHidesCopiesAndOpensTheEditScreen() {
        save("Mastercard", "5500 0000 0000 0004", "Bob Stone", "Zenith");
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class, with(CardDetailActivity.class, saved().get(0))).setup().get();
        // The texts are read while the fields are still hidden, so values are bound at start and
        // the buttons only change visibility. detail_validity joins month and year with spaces, 07
        // / 2031, unlike the add preview.
        assertEquals(List.of("Bob Stone", "Zenith", "5500 0000 0000 0004", "123", "07 / 2031"),
                texts(detail, R.id.detail_holder, R.id.detail_expiry, R.id.detail_number, R.id.detail_cvv, R.id.detail_validity));
        assertEquals(R.drawable.ic_mastercard, shadowOf(((ImageView) detail.findViewById(R.id.card_preview_logo)).getDrawable()).getCreatedFromResId());
        // Hidden fields are INVISIBLE, not GONE, so the layout keeps their space.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.detail_number).getVisibility());
        // Separate buttons reveal the card details and the cvv. After both, all three values and
        // the hide button are visible, and one hide click makes all three invisible again.
        detail.findViewById(R.id.detail_show_details).performClick();
        detail.findViewById(R.id.detail_show_cvv).performClick();
        for (int id : new int[] {R.id.detail_number, R.id.detail_validity, R.id.detail_cvv, R.id.detail_hide_details}) assertEquals(View.VISIBLE, detail.findViewById(id).getVisibility());
        detail.findViewById(R.id.detail_hide_details).performClick();
        for (int id : new int[] {R.id.detail_number, R.id.detail_validity, R.id.detail_cvv}) assertEquals(View.INVISIBLE, detail.findViewById(id).getVisibility());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        List<String> copied = new ArrayList<>();
        // Each copy button replaces the primary clip, so the clip is read after every click; the
        // copied expiry keeps the spaced form shown on screen.
        for (int id : new int[] {R.id.detail_copy_number, R.id.detail_copy_cvv, R.id.detail_copy_expiry}) {
            detail.findViewById(id).performClick();
            copied.add(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
        assertEquals(List.of("5500 0000 0000 0004", "123", "07 / 2031"), copied);
        // The edit button starts the edit screen with the same selected_card extra, checked by id.
        detail.findViewById(R.id.detail_edit).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditCardActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(saved().get(0).id, ((CardData) edit.getParcelableExtra("selected_card")).id);
        // A fresh detail screen is built so that its queue of started activities is empty; back
        // must only finish it and start nothing.
        detail = Robolectric.buildActivity(CardDetailActivity.class, with(CardDetailActivity.class, saved().get(0))).setup().get();
        detail.findViewById(R.id.detail_back).performClick();
        assertTrue(detail.isFinishing());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
