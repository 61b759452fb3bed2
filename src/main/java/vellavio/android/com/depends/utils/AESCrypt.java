package vellavio.android.com.depends.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encoding of the login and sign tokens sent to the CMS.
 */
public class AESCrypt {

    /**
     * The key is the SHA-256 of password; the text is encrypted with AES/CBC/PKCS5Padding and a
     * zero IV, and returned as Base64 without line breaks.
     */
    public static String encrypt(String password, String text) throws GeneralSecurityException {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
