package com.fenlavan.video.call.random.video.chat.vid.lee;

import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ModelGetRendom_VcaS_Call;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Home_VcaS_GetData;

public final class BuildConfig {

    private BuildConfig() {
    }

    public static String decode(Object obj) {
        return ModelGetRendom_VcaS_Call.decode(obj);
    }

    public static String decodeString(Object obj) {
        return Home_VcaS_GetData.decodeString(obj);
    }

    public static String xorDecode(Object obj) {
        return BuyCoi_VcaS_nModel.xorDecode(obj);
    }
}
