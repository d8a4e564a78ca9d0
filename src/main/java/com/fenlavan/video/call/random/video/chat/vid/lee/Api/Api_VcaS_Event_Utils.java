/*
 * Creates ApiInterface proxies over the event client's cached Retrofit instances and offers a
 * character-wise XOR string decoder.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Api;

public final class Api_VcaS_Event_Utils {

    private Api_VcaS_Event_Utils() {

    }

    /**
     * createEventApiOne uses the event client's retrofitTwo slot, and createEventApiTwo uses
     * retrofitOne.
     */
    public static ApiInterface createEventApiOne(String baseurl) {
        return Api_VcaS_Event_Client.retrofitTwo(baseurl).create(ApiInterface.class);
    }

    public static ApiInterface createEventApiTwo(String baseurl) {
        return Api_VcaS_Event_Client.retrofitOne(baseurl).create(ApiInterface.class);
    }


    // Characters are XORed from the end, alternating 'L' and 'M'
    public static String decodeXorString(Object obj) {
        // The argument is cast to String, so null throws NullPointerException at length() and a
        // non-String throws ClassCastException.
        char[] ch_arr;
        String ret_string = (String) obj;
        int count = ret_string.length();
        // Sizes the array to the full length, then lowers count to the last index. An empty input
        // skips the loop and returns "".
        ch_arr = new char[count--];

        while (count >= 0) {
            // XOR undoes itself, so running the result through again gives back the input. The key
            // at index 0 depends on length parity: for length 3, indexes 2, 1, 0 use 'L', 'M',
            // 'L', and for length 4, index 0 uses 'M'.
            ch_arr[count] = (char)(ret_string.charAt(count) ^ 'L');
            // Stops after an odd-length string's first character. For length 1, index 0 gets 'L'
            // and the loop exits here.
            if (--count < 0) {
                break;
            }
            ch_arr[count] = (char)(ret_string.charAt(count) ^ 'M');
            count--;
        }

        ret_string = new String(ch_arr);

        return ret_string;
    }

    /**
     * Same result as decodeXorString; decodeString below is another identical alias.
     */
    public static String decode(Object obj) {
        return decodeXorString(obj);
    }

    public static String decodeString(Object obj) {
        return decodeXorString(obj);
    }
}
