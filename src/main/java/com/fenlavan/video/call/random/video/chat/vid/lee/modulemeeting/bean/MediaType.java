/*
 * A static-only holder whose three methods each pass their argument unchanged to another class and
 * return its result: decode goes to DeductCoin, decodeString to Utils, and xorDecode to
 * JoinRen_VcaS_domCall. The private constructor prevents instances.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean;

import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.JoinRen_VcaS_domCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

public final class MediaType {

    private MediaType() {
    }

    public static String decode(Object obj) {
        return DeductCoin.decodeString(obj);
    }

    public static String decodeString(Object obj) {
        return Utils.decodeString(obj);
    }

    public static String xorDecode(Object obj) {
        return JoinRen_VcaS_domCall.xorDecode(obj);
    }
}
