package com.garterix.earnmoneyonline.freepaytmmoney.services;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request values for the server: AES in CBC mode with the app's own key, sent as hex. The
 * server decrypts them with the same key.
 */
public class EnclosedData {

    private static final String KEY = "Gx7pQ2mL9vR4tW1z";
    private static final String IV = "Nb3kD8sF6hJ0cY5e";
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Encrypts the UTF-8 bytes of text.
     */
    public byte[] encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Lowercase hex, two characters a byte.
     */
    public static String bytesToHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[data[i] & 0x0F];
        }
        return new String(out);
    }
}
