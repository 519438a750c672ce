/*
 * Checks a round trip: text encrypted by one AesCipher comes back unchanged from a second cipher
 * made with the same 16-byte key, the ciphertext differs from the plain text, and decrypting null
 * gives null.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {
    @Test
    public void encryptsAndDecryptsAKeyBackToItself() {
        AesCipher cipher = AesCipher.create(new byte[16]);
        String encrypted = cipher.encrypt("master-1234");
        assertNotEquals("master-1234", encrypted);
        assertEquals("master-1234", AesCipher.create(new byte[16]).decrypt(encrypted));
        assertNull(cipher.decrypt(null));
    }
}
