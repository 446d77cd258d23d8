/*
 * Encrypts and decrypts strings with password-based AES in CBC mode, and encrypts strings with an
 * RSA public key, with ciphertext carried as Base64 text. The public encrypt and decrypt methods
 * turn their string arguments into UTF-8 bytes and call aesEncrypt or aesDecrypt. Those derive the
 * key through deriveKey, using the shared keySize. RSA_encrypt goes through rsaEncrypt, which
 * parses the key with loadPublicKey. The AES_getRandom helpers make random strings sized for the
 * password, IV and salt, and decrypt needs the same password, IV, salt and iteration count that
 * encrypt was given.
 */
package br.com.cysanex.cs.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    /**
     * Key length in bits given to PBKDF2. A value of 256 yields a 32-byte key, so AES-256 is used,
     * and both AES paths must share it for decryption to reproduce the key.
     */
    private static int keySize = Integer.parseInt("256");

    // Derives an AES key from the password with PBKDF2.
    private static SecretKeySpec deriveKey(String password, byte[] salt, int keyLength, int iterationCount) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The same password, salt, length and iteration count always produce the same key, which
        // is what lets aesDecrypt rebuild the key that aesEncrypt used.
        SecretKey key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(password.toCharArray(), salt, iterationCount, keyLength));
        return new SecretKeySpec(key.getEncoded(), "AES");
    }

    private static byte[] aesEncrypt(byte[] input, String password, byte[] iv, byte[] salt, int iterationCount) {
        try {
            // Only the first 8 bytes of the salt and the first 16 bytes of the IV are used.
            byte[] salt2 = Arrays.copyOfRange(salt, 0, 8);
            // copyOfRange fills with zero bytes past the end of a shorter array, so a 3-byte salt
            // becomes those 3 bytes followed by 5 zeros.
            byte[] iv2 = Arrays.copyOfRange(iv, 0, 16);
            SecretKeySpec secret = deriveKey(password, salt2, keySize, iterationCount);
            IvParameterSpec params = new IvParameterSpec(iv2);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // PKCS5 padding always adds 1 to 16 bytes, so 20 input
            // bytes give 32 output bytes.
            cipher.init(Cipher.ENCRYPT_MODE, secret, params);
            return cipher.doFinal(input);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException ex) {
            // Each listed failure is logged and turned into a null return instead of an exception.
            Logger.getLogger(Crypto.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    private static byte[] aesDecrypt(byte[] encrypted, String password, byte[] iv, byte[] knownSalt, int iterationCount) {
        try {
            // Only the first 8 bytes of the salt and the first 16 bytes of the IV are used.
            byte[] salt2 = Arrays.copyOfRange(knownSalt, 0, 8);
            byte[] iv2 = Arrays.copyOfRange(iv, 0, 16);
            SecretKeySpec secret = deriveKey(password, salt2, keySize, iterationCount);
            IvParameterSpec params = new IvParameterSpec(iv2);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // A wrong password, salt or IV usually ends in
            // BadPaddingException and a null result.
            cipher.init(Cipher.DECRYPT_MODE, secret, params);
            return cipher.doFinal(encrypted);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException ex) {
            Logger.getLogger(Crypto.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * The ASCII strings from AES_getRandomIv and AES_getRandomSalt encode to exactly 16 and 8
     * UTF-8 bytes, matching what aesEncrypt takes.
     */
    public static String encrypt(String plainText, String password, String iv, String salt, int iterationCount) {
        byte[] bytes = plainText.getBytes(StandardCharsets.UTF_8);
        byte[] saltBytes = salt.getBytes(StandardCharsets.UTF_8);
        byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
        byte[] encrypted = aesEncrypt(bytes, password, ivBytes, saltBytes, iterationCount);
        // Base64.NO_WRAP puts no line breaks. For example, 32 ciphertext bytes
        // become 44 characters.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP).trim();
    }

    public static String decrypt(String encrypted, String password, String iv, String knownSalt, int iterationCount) {
        // The input must be Base64 of the kind encrypt returns.
        byte[] encryptedBytes = Base64.decode(encrypted, Base64.NO_WRAP);
        byte[] saltBytes = knownSalt.getBytes(StandardCharsets.UTF_8);
        byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
        byte[] decrypted = aesDecrypt(encryptedBytes, password, ivBytes, saltBytes, iterationCount);
        String str = new String(decrypted, StandardCharsets.UTF_8);
        // trim drops leading and trailing whitespace from the recovered text, so a plaintext of "
        // hi " comes back as "hi".
        return str.trim();
    }

    private static PublicKey loadPublicKey(String publicKeyStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Base64.DEFAULT tolerates line breaks. The bytes must be an X.509
        // SubjectPublicKeyInfo encoding.
        byte[] publicKeyBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
        // Key data that does not describe an RSA key raises InvalidKeySpecException, which
        // rsaEncrypt catches.
        return KeyFactory.getInstance("RSA").generatePublic(x509KeySpec);
    }

    private static String rsaEncrypt(byte[] input, String publicKey) {
        try {
            // OAEP with SHA-1 caps input at keyBytes - 42, which is 214 bytes for a 2048-bit key.
            // Longer input returns null, which RSA_encrypt passes on as null.
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(publicKey));
            byte[] encrypted = cipher.doFinal(input);
            // RSA output is as long as the modulus: 256 bytes for a 2048-bit key, which becomes
            // 344 Base64 characters. OAEP is randomized, so the same input gives different output
            // on each call.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP).trim();
        } catch (NoSuchPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | InvalidKeySpecException | BadPaddingException | InvalidKeyException ex) {
            // Failures are printed to standard error rather than sent to the Logger as in the AES
            // helpers.
            ex.printStackTrace();
            return null;
        }
    }

    public static String RSA_encrypt(String plainText, String publicKey) {
        String encrypted = rsaEncrypt(plainText.getBytes(StandardCharsets.UTF_8), publicKey);
        // A null from rsaEncrypt is returned as null rather than dereferenced.
        return encrypted == null ? null : encrypted.trim();
    }

    private static String randomString(int len) {
        SecureRandom random = new SecureRandom();
        String rand = "";
        int i = 0;
        while (i < len) {
            i++;
            // nextInt(n) returns 0 through n - 1, so each index is a valid position in the
            // alphabet.
            int index = random.nextInt("ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz0123456789!@#%&*()".length());
            // One character is appended per pass and the loop runs len times, so len 0 returns an
            // empty string.
            rand = new StringBuilder().append(rand)
                    .append("ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz0123456789!@#%&*()".charAt(index))
                    .toString();
        }
        return rand;
    }

    public static String AES_getRandomKey() {
        // These 32 characters serve as the password passed to PBKDF2, not as raw key bytes.
        return randomString(32);
    }

    public static String AES_getRandomIv() {
        // Sixteen characters give the 16 IV bytes that aesEncrypt and aesDecrypt take.
        return randomString(16);
    }

    public static String AES_getRandomSalt() {
        // Eight characters match the 8 salt bytes that the AES helpers keep.
        return randomString(8);
    }
}
