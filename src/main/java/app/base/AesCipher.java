/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, Base64-encodes the ciphertext and,
 * for URL use, percent-encodes that text. encrypt and decrypt derive the same 16-byte value from
 * the key string and use it as both the AES key and the IV, so text encrypted by one is read back
 * by the other when given the same key. encodeForUrl reads the key from an app string resource,
 * then runs encrypt, a decrypt round trip that is only logged, and URL encoding.
 */
package app.base;

import android.content.Context;
import android.util.Base64;

import com.evveren.user.shift.R;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {


    /**
     * Any exception on the way, from the cipher or from the encoding, makes this return an empty
     * string instead of propagating.
     */
    public static String encodeForUrl(Context context, String code) {

        try {



            String aesKey = context.getString(R.string.aes_key);
            String e = encrypt(code, aesKey);
            String de = decrypt(e, aesKey);

            Logger.log("code en: " + e);
            Logger.log("code de: " + de);

            // Base64 text can hold '+', '/', '=' and, with flag 0, line breaks, and URLEncoder
            // turns each into a percent escape, so "+" becomes "%2B".
            return URLEncoder.encode(e, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }


    public static String decrypt(String code, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);

        // 키의 앞 16바이트를 키와 IV로 함께 사용
        byte[] BytesKey = new byte[16];
        // Only the first 16 UTF-8 bytes of the key count, and a shorter key leaves the rest zero:
        // "abc" gives 3 key bytes followed by 13 zero bytes, while a 20-byte key loses its last 4.
        int length16 = keyBytes.length;
        if (length16 > 16)
            length16 = 16;
        System.arraycopy(keyBytes, 0, BytesKey, 0, length16);

        SecretKeySpec newKey = new SecretKeySpec(BytesKey, "AES");

        cipher.init(Cipher.DECRYPT_MODE,newKey,new IvParameterSpec(BytesKey));
        // The input must be Base64 of the ciphertext; with the wrong key or altered text, doFinal
        // normally throws BadPaddingException.
        byte[] results = cipher.doFinal(Base64.decode(code,0));
        return new String (results, StandardCharsets.UTF_8);
    }

    public static String encrypt(String code, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);

        // 키의 앞 16바이트를 키와 IV로 함께 사용
        byte[] BytesKey = new byte[16];
        int length16 = keyBytes.length;
        if (length16 > 16)
            length16 = 16;
        System.arraycopy(keyBytes, 0, BytesKey, 0, length16);

        SecretKeySpec newKey = new SecretKeySpec(BytesKey, "AES");

        cipher.init(Cipher.ENCRYPT_MODE,newKey,new IvParameterSpec(BytesKey));
        byte[] results = cipher.doFinal(code.getBytes(StandardCharsets.UTF_8));

        return Base64.encodeToString(results,0);

    }



}
