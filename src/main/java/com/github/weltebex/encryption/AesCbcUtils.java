/*
 * Encrypts and decrypts strings with AES in CBC mode, passing ciphertext around as Base64 text.
 * encrypt zero-pads the plaintext to whole blocks, and decrypt trims its result, which strips that
 * padding. Key and IV strings become bytes through the platform default charset. Both methods
 * return null on any failure.
 */
package com.github.weltebex.encryption;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcUtils {
    public static String encrypt(String info, String key, String iv) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // AES blocks are 16 bytes.
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = info.getBytes();
            int plaintextLength = dataBytes.length;
            // NoPadding needs whole blocks, so the plaintext is zero-padded up to the block size
            if (plaintextLength % blockSize != 0) {
                // Rounds up to the next multiple of the block size: 20 bytes becomes 20 + (16 − 4)
                // = 32. Empty input stays at length 0.
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }

            // The new array is zero-filled, so the bytes after the copied data serve as padding.
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);

            // The key must be 16, 24 or 32 bytes and the IV 16 bytes, otherwise init throws and
            // null is returned.
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

            byte[] encrypted = cipher.doFinal(plaintext);

            // trim removes the line breaks that Base64.DEFAULT inserts.
            return encode(encrypted).trim();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String ciphertextB64, String key, String iv) {
        try {
            byte[] ciphertext = decode(ciphertextB64);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            byte[] decrypted = cipher.doFinal(ciphertext);
            // trim drops the trailing zero bytes left by padding, but it also removes any
            // whitespace at either end of the original text.
            return new String(decrypted).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] decode(String info) {
        return Base64.decode(info, Base64.DEFAULT);
    }

    public static String encode(byte[] info) {
        return new String(Base64.encode(info, Base64.DEFAULT));
    }


}
