/*
 * Encrypts and decrypts strings with DES under a key derived from a string, and converts between
 * byte arrays and lowercase hex text. Both ciphers are built once in the constructor and reused by
 * encrypt and decrypt. encryptHex and decryptHex chain the string bytes, the cipher and the hex
 * conversion.
 */
package com.cydero.m95xiu.anchorapply.support;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @Description des加解密
 */
public class DesCipher {
    private static String DEFAULT_SECRET_KEY = "default_secret_key";
    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;

    public DesCipher() throws Exception {
        this(DEFAULT_SECRET_KEY);
    }

    public DesCipher(String secretKey) {
        try {
            Key key = buildKey(secretKey.getBytes());
            encryptCipher = Cipher.getInstance("DES"); // cipher is not
            // thread safe
            encryptCipher.init(Cipher.ENCRYPT_MODE, key);
            decryptCipher = Cipher.getInstance("DES"); // cipher is not
            // thread safe
            decryptCipher.init(Cipher.DECRYPT_MODE, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String toHex(byte[] ba) throws Exception {
        int len = ba.length;

        StringBuffer buf = new StringBuffer(len * 2);

        int v;
        for (int i = 0; i < len; i++) {
            v = ba[i];

            // Maps a signed byte to 0..255, so -1 becomes 255 and prints "ff". Values below 16 get
            // a leading zero so each byte takes exactly two characters, for example 10 gives "0a".
            while (v < 0)
                v += 256;

            if (v < 16)
                buf.append("0");

            buf.append(Integer.toString(v, 16));
        }
        return buf.toString();
    }

    /**
     * Uses only the first 8 bytes of the key string's bytes, the DES key length. Longer input is
     * cut, and for shorter input the remaining positions stay zero.
     */
    private Key buildKey(byte[] raw) throws Exception {
        byte[] trimRaw = new byte[8];

        for (int i = 0; i < raw.length; i++) {
            if (i < 8) {
                trimRaw[i] = raw[i];
            } else {
                break;
            }
        }

        return new SecretKeySpec(trimRaw, "DES");
    }

    public static byte[] fromHex(String s) throws Exception {
        byte[] temp = s.getBytes();
        byte[] res = new byte[temp.length / 2];
        String str;
        // Reads two hex characters per output byte, so "0aff" gives {10, -1}; the cast wraps
        // values above 127 to negative bytes.
        for (int i = 0; i < temp.length; i += 2) {
            str = new String(temp, i, 2);
            res[i / 2] = (byte) Integer.parseInt(str, 16);
        }
        return res;
    }

    public String decryptHex(String codedString) {
        try {
            // Any failure, such as bad hex or a decryption error, yields an empty string instead
            // of an exception.
            return new String(decrypt(fromHex(codedString)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public byte[] decrypt(byte[] encrypted) throws Exception {
        return decryptCipher.doFinal(encrypted);
    }

    public String encryptHex(String str) throws Exception {
        byte[] b = str.getBytes();
        String code = toHex(encrypt(b));
        return code;
    }

    public byte[] encrypt(byte[] str) throws Exception {
        return encryptCipher.doFinal(str);
    }
}
