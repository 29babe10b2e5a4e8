package com.renbera.helpers;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.renbera.general.Aware3Application;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the payloads sent to the backend: AES-256-CBC with PKCS5 padding, the key being the
 * SHA-256 of the passphrase in the setting "encryption_key" (default SharedPreferences; the
 * backend holds the same one). The result is Base64 of a random 16-byte IV followed by the
 * cipher text.
 */
public class EncryptionUtility {

    public static final String KEY_SETTING = "encryption_key";
    public static final String DEFAULT_KEY = "renbera-dev-key";

    private static EncryptionUtility instance;

    private final SecureRandom random = new SecureRandom();

    public static synchronized EncryptionUtility getInstance() {
        if (instance == null) {
            instance = new EncryptionUtility();
        }
        return instance;
    }

    public String encryptData(String data) {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Could not encrypt the payload", e);
        }
    }

    private SecretKeySpec key() throws Exception {
        String passphrase = DEFAULT_KEY;
        Context context = Aware3Application.getAppContext();
        if (context != null) {
            passphrase = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_SETTING, DEFAULT_KEY);
        }
        byte[] key = MessageDigest.getInstance("SHA-256").digest(passphrase.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }
}
