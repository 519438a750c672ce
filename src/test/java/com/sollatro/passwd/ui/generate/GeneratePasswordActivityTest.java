/*
 * Drives the password generator screen through its bound views. One test sets the length slider
 * and the checkboxes, taps the button and matches the new text against the one character class
 * left on. The other copies the shown password through the field's end icon, checks the clipboard
 * and toast, and then closes the screen from the toolbar.
 */
package com.sollatro.passwd.ui.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GeneratePasswordActivityTest {
    @Test
    public void refreshGivesAPasswordOfTheChosenLengthAndClasses() {
        GeneratePasswordActivity activity = Robolectric.buildActivity(GeneratePasswordActivity.class).setup().get();
        activity.binding.slider.setValue(16f);
        activity.binding.checkBoxFirst.setChecked(false);
        // With only the third box left on, a length of 16 must give exactly 16 digits.
        activity.binding.checkBoxSecond.setChecked(false);
        activity.binding.checkBoxFourth.setChecked(false);
        activity.binding.fab.performClick();
        String digits = activity.binding.textInput.getText().toString();
        assertTrue(digits, digits.matches("[0-9]{16}"));

        activity.binding.slider.setValue(30f);
        // Now only the fourth box is on, so all 30 characters must come from the symbol set in the
        // pattern.
        activity.binding.checkBoxThird.setChecked(false);
        activity.binding.checkBoxFourth.setChecked(true);
        activity.binding.fab.performClick();
        String symbols = activity.binding.textInput.getText().toString();
        assertTrue(symbols, symbols.matches("[!@#$%&*+=\\-~?/_]{30}"));
    }

    @Test
    public void copyPutsThePasswordOnTheClipboardAndBackCloses() {
        GeneratePasswordActivity activity = Robolectric.buildActivity(GeneratePasswordActivity.class).setup().get();
        // Read before tapping copy: the field already holds a password right after setup.
        String password = activity.binding.textInput.getText().toString();
        activity.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        ((View) activity.binding.toolbar.toolbar2).performClick();
        // Tapping the toolbar view must finish the activity.
        assertTrue(activity.isFinishing());
    }
}
