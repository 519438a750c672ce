/*
 * Checks PasswordGenerator's length and character classes. Going by the three calls, the first two
 * flags together give letters, the third gives symbols and the fourth gives digits.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordGeneratorTest {
    @Test
    public void givesTheAskedLengthFromTheChosenClassesOnly() {
        String digits = new PasswordGenerator(16, false, false, false, true).generate();
        assertEquals(16, digits.length());
        // Passing the password as the message shows it in the report when the match fails.
        assertTrue(digits, digits.matches("[0-9]+"));
        String letters = new PasswordGenerator(40, true, true, false, false).generate();
        assertEquals(40, letters.length());
        assertTrue(letters, letters.matches("[A-Za-z]+"));
        String symbols = new PasswordGenerator(12, false, false, true, false).generate();
        // One pattern checks both the fourteen allowed symbols and a length of exactly 12.
        assertTrue(symbols, symbols.matches("[!@#$%&*+=\\-~?/_]{12}"));
    }
}
