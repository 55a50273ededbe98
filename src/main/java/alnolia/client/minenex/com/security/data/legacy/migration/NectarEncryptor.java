/*
 * Turns strings into a reversible scrambled form and back by XORing each character with a fixed
 * repeating key, with optional single-line Base64 on top. encryptString applies the XOR first and
 * the Base64 step second; decryptString undoes them in reverse order.
 */
package alnolia.client.minenex.com.security.data.legacy.migration;

import android.text.TextUtils;
import android.util.Base64;

public class NectarEncryptor {
    private static final String KEY = "NECTER";

    // XORs each character with the repeating key; the same call encrypts and decrypts.
    private String encryptDecryptString(String text) {
        StringBuilder str = new StringBuilder(text);
        int TextCounter;
        int len = text.length();
        // keypos wraps to 0 when it reaches the key length, so with the six-character key an
        // eight-character text uses key positions 0 to 5, then 0 and 1.
        for (int keypos = TextCounter = 0; TextCounter < len; keypos++) {

            if (keypos >= KEY.length()) {
                keypos = 0;
            }
            str.setCharAt(TextCounter, (char) (text.charAt(TextCounter) ^ KEY.charAt(keypos)));
            TextCounter++;
        }
        return str.toString();
    }


    public String encryptString(String plainText, boolean base64) {
        String cypherText = plainText;
        // Null or empty input comes back unchanged, with neither XOR nor Base64 applied.
        if (!TextUtils.isEmpty(plainText)) {
            cypherText = encryptDecryptString(plainText);
            if (base64)
                cypherText = Base64.encodeToString(cypherText.getBytes(), Base64.NO_WRAP);
        }
        return cypherText;
    }

    public String decryptString(String cypherText, boolean base64) {
        String plainText = cypherText;
        if (!TextUtils.isEmpty(cypherText)) {
            // Base64 is removed before the XOR because encryptString added it last; both
            // directions use the default charset for the byte and string steps.
            if (base64) plainText = new String(Base64.decode(cypherText, Base64.NO_WRAP));
            plainText = encryptDecryptString(plainText);
        }
        return plainText;
    }


}
