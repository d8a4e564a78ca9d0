/*
 * Holds only public static final String constants, with no methods and no instance state. The
 * non-empty values are short lowercase texts such as "chat_id", "lat" and "gender", and several
 * constants are empty strings.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

public final class App_VcaS_Constants {
    public static final String g__VcaS_status = "g_status";
    public static final String sk_VcaS_u = "";
    public static final String msg = "msg";

    public static final String fcm_id = "";
    public static final String chat_id = "chat_id";
    public static final String la_VcaS_t = "lat";
    public static final String to_u_id = "";
    public static final String device_id = "device_id";
    public static final String app_name = "app_name";

    public static final String i_VcaS_d = "";
    /**
     * Holds the same text "msg" as the msg constant above. The two are separate fields, so
     * changing one leaves the other as it is.
     */
    public static final String m_VcaS_sg = "msg";
    public static final String gcm__VcaS_id = "gcm_id";
    /**
     * Pairs with la_VcaS_t, which holds "lat", while this one holds "long".
     */
    public static final String lon_VcaS_g1 = "long";
    public static final String p_name = "p_name";
    public static final String from_u_id = "from_u_id";
    public static final String to_VcaS_ken = "token";
    public static final String id__VcaS_u = "";
    public static final String status = "status";
    public static final String call__VcaS_status = "call_status";
    public static final String p__VcaS_image = "p_image";
    public static final String gend_VcaS_er = "gender";
    public static final String name_VcaS_ = "name";
    public static final String c_id = "";
    public static final String g_code_VcaS_ = "g_code";
    public static final String bo_VcaS_d = "";
    public static final String f__VcaS_code = "f_code";

    public static final String u__VcaS_id = "";
}
