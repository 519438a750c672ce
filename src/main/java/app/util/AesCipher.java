/*
 * Encrypts and decrypts strings with AES in CBC mode under a key derived from the configured
 * password. create fills a CipherParams with defaults, the caller's iv, a SecureRandom and an
 * IvParameterSpec. encrypt and decrypt then each run hashKey and deriveKey to rebuild the key and
 * make one Cipher pass. Ciphertext travels as Base64, and any failure is printed and returned as
 * null rather than thrown.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    public final CipherParams params;

    /**
     * Returns null when the PRNG algorithm is missing. The iv is kept as given, so decrypt
     * recovers the original text only on an instance created with the same iv bytes as the
     * encrypting one.
     */
    public static AesCipher create(byte[] iv) {
        try {
            CipherParams cipherParams = CipherParams.createDefault(iv);
            cipherParams.random = SecureRandom.getInstance(cipherParams.prngAlgorithm);
            cipherParams.ivSpec = new IvParameterSpec(cipherParams.iv);
            return new AesCipher(cipherParams);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            CipherParams cipherParams = this.params;
            byte[] decodedBytes = Base64.decode(text, cipherParams.base64Flags);
            SecretKeySpec derivedKey = deriveKey(hashKey(cipherParams.password));
            Cipher instance = Cipher.getInstance(cipherParams.transformation);
            // Mode 2 is Cipher.DECRYPT_MODE. init throws for an iv that is not 16 bytes, and that
            // error, like a wrong key or bad padding in doFinal, ends in the null return below.
            instance.init(2, derivedKey, cipherParams.ivSpec, cipherParams.random);
            return new String(instance.doFinal(decodedBytes));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            CipherParams cipherParams = this.params;
            SecretKeySpec derivedKey = deriveKey(hashKey(cipherParams.password));
            byte[] bytes = text.getBytes(cipherParams.charset);

            Cipher instance = Cipher.getInstance(cipherParams.transformation);
            // Mode 1 is Cipher.ENCRYPT_MODE. The result is Base64-encoded with params.base64Flags,
            // the same flags decrypt uses to decode it.
            instance.init(1, derivedKey, cipherParams.ivSpec, cipherParams.random);
            return Base64.encodeToString(instance.doFinal(bytes), cipherParams.base64Flags);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs PBKDF2 over keyChars with the salt's bytes, params.iterations and a length of
     * params.keySize bits, then wraps the raw output as a params.keyAlgorithm key; 128 bits gives
     * a 16-byte key.
     */
    public final SecretKeySpec deriveKey(char[] keyChars) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeySpecException {
        CipherParams cipherParams = this.params;
        Key secretKey = SecretKeyFactory.getInstance(cipherParams.kdfAlgorithm).generateSecret(new PBEKeySpec(keyChars, cipherParams.salt.getBytes(cipherParams.charset), cipherParams.iterations, cipherParams.keySize));
        return new SecretKeySpec(secretKey.getEncoded(), cipherParams.keyAlgorithm);
    }

    /**
     * The Base64 text of the digest, not the password itself, becomes the PBKDF2 input. Flag 1 is
     * Base64.NO_PADDING and stays fixed whatever params.base64Flags holds.
     */
    public final char[] hashKey(String key) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        CipherParams cipherParams = this.params;
        MessageDigest messageDigest = MessageDigest.getInstance(cipherParams.digestAlgorithm);
        messageDigest.update(key.getBytes(cipherParams.charset));
        return Base64.encodeToString(messageDigest.digest(), 1).toCharArray();
    }

    public AesCipher(CipherParams cipherParams) {
        this.params = cipherParams;
    }

    /**
     * Mutable settings shared by reference with the AesCipher. random and ivSpec stay null after
     * createDefault until create sets them.
     */
    public static final class CipherParams {
        public String password;
        public String salt;
        public int iterations;
        public byte[] iv;
        public String kdfAlgorithm;
        public int keySize;
        public int base64Flags;
        public String digestAlgorithm;
        public SecureRandom random;
        public String transformation;
        public String keyAlgorithm;
        public String charset;
        public IvParameterSpec ivSpec;
        public String prngAlgorithm;

        public static CipherParams createDefault(byte[] iv) {
            CipherParams cipherParams = new CipherParams();
            cipherParams.iv = iv;

            cipherParams.password = "Key";
            cipherParams.salt = "Salt";
            cipherParams.keySize = 128;
            cipherParams.keyAlgorithm = "AES";
            cipherParams.charset = "UTF8";
            cipherParams.iterations = 1;
            cipherParams.digestAlgorithm = "SHA1";
            cipherParams.base64Flags = 0;
            cipherParams.transformation = "AES/CBC/PKCS5Padding";
            cipherParams.prngAlgorithm = "SHA1PRNG";
            cipherParams.kdfAlgorithm = "PBKDF2WithHmacSHA1";
            return cipherParams;
        }
    }
}
