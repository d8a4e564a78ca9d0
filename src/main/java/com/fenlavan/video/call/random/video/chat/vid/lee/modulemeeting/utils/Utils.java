/*
 * Holds small helpers: converting density-independent pixels to whole pixels, and reversing a
 * per-character XOR encoding of strings.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils;

import android.content.Context;

public final class Utils {

    public static int dpToPx(Context context,float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Walks backward from the last character, XORing positions alternately with 69 and 77,
     * starting with 69 at the end. The value must be a String, or the cast throws.
     */
    public static String decodeString(Object value) {
        String input = (String) value;
        int length = input.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = input.charAt(i);
            i--;
            chars[i + 1] = (char)(c ^ 69);
            if (i < 0) {
                break;
            }
            i--;
            chars[i + 1] = (char)(input.charAt(i + 1) ^ 77);
        }
        return new String(chars);
    }

    public static String decode(Object value) {
        return decodeString(value);
    }
}
