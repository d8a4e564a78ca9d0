/*
 * A static-only holder in which each method forwards its argument unchanged and returns the
 * result: decode goes to Disconnect_VcaS_VideoCall.decodeString, decodeString to
 * Spinresponce.decodeString, and xorDecode to Purchase_VcaS_CoinResponse.xorDecode. The private
 * constructor prevents instances.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean;

import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Disconnect_VcaS_VideoCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Spinresponce;

public final class MemberBean {

    private MemberBean() {
    }

    public static String decode(Object obj) {
        return Disconnect_VcaS_VideoCall.decodeString(obj);
    }

    public static String decodeString(Object obj) {
        return Spinresponce.decodeString(obj);
    }

    public static String xorDecode(Object obj) {
        return Purchase_VcaS_CoinResponse.xorDecode(obj);
    }
}
