/*
 * Declares the Retrofit service for every server call in this layer. Each method is an HTTP POST
 * whose full address comes from the @Url argument at call time. A relative value is resolved
 * against the Retrofit base URL, and an absolute one replaces it. Most methods send form-encoded
 * fields; four send multipart bodies for uploads, and two send no parameters at all. Each returns
 * a Call that sends nothing until the caller executes or enqueues it. The JSON reply is then
 * mapped by the Gson converter that the client classes register.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Api;

import com.fenlavan.video.call.random.video.chat.vid.lee.Model.GetAl_VcaS_lDeta;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Authenti_VcaS_cationn;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ChatingListResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Disconnect_VcaS_VideoCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetBu_VcaS_yCoin;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetRandomGirls;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetRendo_VcaS_mCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.HelpListR_VcaS_esponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.HelpRe_VcaS_sponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Home_VcaS_GetData;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.JoinRen_VcaS_domCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Join_VcaS_Call;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Profile_VcaS_Update;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ReadAllMsgResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Refrash_Responce;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Regi_VcaS_ster;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Spinresponce;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.StartV_VcaS_ideoCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.UpdateFcmResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiInterface {
    /**
     * Sends only the package name and reads back the shared flag/message reply, the same type used
     * by logEvent, logUser, requestByUid and requestByCid.
     */
    @FormUrlEncoded
    @POST
    Call<FaildLoadResponse_Animation> checkPackage(@Url String url, @Field("package_name") String packageName);

    /**
     * The uid is a long, so Retrofit writes it into the form body as its decimal text. The reply
     * carries the channel, the user ids and a boolean flag.
     */
    @FormUrlEncoded
    @POST
    Call<VideoCallResponse> requestVideoCall(
            @Url String url,
            @Field("uid") long uid,
            @Field("channel") String channel);

    /**
     * Sends the same uid and channel as requestVideoCall plus four string fields. Note that "uid"
     * (long) and "u_id" (String) are separate form fields, so the two values must not be swapped.
     */
    @FormUrlEncoded
    @POST
    Call<VideoCallResponse> requestVideoCallFull(
            @Url String url,
            @Field("uid") long uid,
            @Field("channel") String channel,
            @Field("u_id") String uId,
            @Field("gender") String gender,
            @Field("look_gender") String lookGender,
            @Field("p_name") String pName);

    /**
     * The device id and purchased SKU are sent together with the package name, and the reply uses
     * the same type as registerUser.
     */
    @FormUrlEncoded
    @POST
    Call<Authenti_VcaS_cationn> authenticate(@Url String url,
                                            @Field("p_name") String pName,
                                            @Field("device_id") String deviceId,
                                            @Field("sku_paid") String skuPaid);


    /**
     * The Java parameter names differ from the wire names: gcmId is sent as "g_code" and fcmId as
     * "f_code".
     */
    @FormUrlEncoded
    @POST
    Call<Authenti_VcaS_cationn> registerUser(@Url String url,
                                            @Field("g_code") String gcmId,
                                            @Field("f_code") String fcmId,
                                            @Field("p_name") String pName,
                                            @Field("device_id") String deviceId);

    @Multipart
    @POST
    Call<Regi_VcaS_ster> registerWithMedia(@Url String url,
                                          @Part("g_code") RequestBody gcmId,
                                          @Part("f_code") RequestBody fcmId,
                                          @Part MultipartBody.Part picture,
                                          @Part("name") RequestBody name,
                                          @Part("bod") RequestBody bod,
                                          @Part("gender") RequestBody gender,
                                          @Part("gcm_id") RequestBody gcmIdQuery,
                                          @Part("p_name") RequestBody pName,
                                          @Part("device_id") RequestBody deviceId,
                                          @Part("sku_paid") RequestBody skuPaid);

    /**
     * The call ids argument is sent under the plain field name "id", next to the caller's "u_id".
     */
    @FormUrlEncoded
    @POST
    Call<JoinRen_VcaS_domCall> joinRandomCall(@Url String url,
                                             @Field("id") String calIds,
                                             @Field("u_id") String getUid,
                                             @Field("p_name") String pName);


    @FormUrlEncoded
    @POST
    Call<GetRandomGirls> getRandomGirls(@Url String url, @Field("status") String status);

    /**
     * Sends the purchase SKU and token with the user id and package so the server can record a
     * coin purchase.
     */
    @FormUrlEncoded
    @POST
    Call<Purchase_VcaS_CoinResponse> purchaseCoin(@Url String url, @Field("u_id") String getU_id, @Field("sku") String sku, @Field("token") String token, @Field("p_name") String getPackage);

    @FormUrlEncoded
    @POST
    Call<GetVideoFake> getVideoStatus(@Url String url, @Field("status") String status);

    @FormUrlEncoded
    @POST
    Call<ReadAllMsgResponse> readAllMessages(@Url String url, @Field("chat_id") String id);


    /**
     * The value passed as getGender travels under the field name "g_status".
     */
    @FormUrlEncoded
    @POST
    Call<Join_VcaS_Call> joinCall(@Url String url, @Field("u_id") String getU_id, @Field("g_status") String getGender, @Field("p_name") String getPackage);

    @FormUrlEncoded
    @POST
    Call<Refrash_Responce> refreshCall(@Url String url, @Field("u_id") String getU_id, @Field("to_u_id") String mRandomUserUid);

    /**
     * Here the caller's own id goes in "id_u" and the other party's id goes in "u_id". Other
     * endpoints use "u_id" for the caller, so the argument order matters.
     */
    @FormUrlEncoded
    @POST
    Call<Disconnect_VcaS_VideoCall> disconnectCall(@Url String url, @Field("id_u") String getU_id, @Field("u_id") String randomUid, @Field("p_name") String getPackage);

    /**
     * Uploads one image part from sender to receiver. The reply type is shared with the text-only
     * sendChatAnswer.
     */
    @Multipart
    @POST
    Call<Chat_Anser_Response> sendChatMedia(@Url String url,
                                           @Part("from_u_id") RequestBody u_id,
                                           @Part("to_u_id") RequestBody toUId,
                                           @Part MultipartBody.Part image);


    /**
     * Text counterpart of sendChatMedia, sent as form fields instead of multipart.
     */
    @FormUrlEncoded
    @POST
    Call<Chat_Anser_Response> sendChatAnswer(@Url String url,
                                            @Field("from_u_id") String u_id,
                                            @Field("to_u_id") String toUId,
                                            @Field("msg") String msg);


    @FormUrlEncoded
    @POST
    Call<ChatingListResponse> getChatList(@Url String url, @Field("u_id") String u_id);

    @FormUrlEncoded
    @POST
    Call<GetRendo_VcaS_mCall> getRandomCall(@Url String url, @Field("p_name") String getPackage);

    /**
     * Both status strings are sent as given; this interface applies no check to their values.
     */
    @FormUrlEncoded
    @POST
    Call<StartV_VcaS_ideoCall> startVideoCall(@Url String url,
                                             @Field("u_id") String u_id,
                                             @Field("g_status") String status,
                                             @Field("call_status") String callStatus,
                                             @Field("p_name") String getPackage);


    /**
     * Sends the user, SKU and package; the reply type alone describes the deduction.
     */
    @FormUrlEncoded
    @POST
    Call<DeductCoin> deductCoin(@Url String url,
                               @Field("u_id") String u_id,
                               @Field("sku") String sku,
                               @Field("p_name") String getPackage);

    @FormUrlEncoded
    @POST
    Call<FaildLoadResponse_Animation> logEvent(@Url String url, @Field("event_name") String eventName, @Field("package_name") String packageName);

    @FormUrlEncoded
    @POST
    Call<FaildLoadResponse_Animation> logUser(@Url String url, @Field("u_id") String u_id);

    /**
     * Both parameters are Strings, so passing them in the wrong order still compiles. The token
     * must come first to land in "fcm_id".
     */
    @FormUrlEncoded
    @POST
    Call<UpdateFcmResponse> updateFcmToken(@Url String url, @Field("fcm_id") String fcm_id, @Field("u_id") String u_id);


    @FormUrlEncoded
    @POST
    Call<GetBu_VcaS_yCoin> getBuyCoin(@Url String url, @Field("u_id") String u_id, @Field("p_name") String getPackage);

    /**
     * Same fields as updateProfile but without the picture part, for edits that keep the current
     * image.
     */
    @Multipart
    @POST
    Call<Profile_VcaS_Update> updateProfileNoImage(@Url String url,
                                                  @Part("u_id") RequestBody u_id,
                                                  @Part("name") RequestBody name,
                                                  @Part("bod") RequestBody bod,
                                                  @Part("p_name") RequestBody pName);

    @Multipart
    @POST
    Call<Profile_VcaS_Update> updateProfile(@Url String url,
                                           @Part("u_id") RequestBody u_id,
                                           @Part("name") RequestBody name,
                                           @Part MultipartBody.Part picture,
                                           @Part("bod") RequestBody bod,
                                           @Part("p_name") RequestBody pName);

    /**
     * Longitude is passed before latitude and is sent under the field name "long".
     */
    @FormUrlEncoded
    @POST
    Call<Home_VcaS_GetData> getHome(@Url String url,
                                   @Field("u_id") String u_id,
                                   @Field("long") String lng,
                                   @Field("lat") String lat,
                                   @Field("p_name") String pName);

    @FormUrlEncoded
    @POST
    Call<HelpListR_VcaS_esponse> getHelpList(@Url String url,
                                            @Field("u_id") String u_id,
                                            @Field("p_name") String getPackage);


    @FormUrlEncoded
    @POST
    Call<HelpRe_VcaS_sponse> sendMessage(@Url String url,
                                        @Field("u_id") String u_id,
                                        @Field("msg") String msg,
                                        @Field("p_name") String pName);


    /**
     * With no parameters, Retrofit sends this POST with an empty body.
     */
    @POST
    Call<Spinresponce> fetchSpinner(@Url String url);

    @POST
    Call<GetAl_VcaS_lDeta> getAllData(@Url String url);

    /**
     * Sends a single "u_id" field; requestByCid below differs only in sending "c_id".
     */
    @FormUrlEncoded
    @POST
    Call<FaildLoadResponse_Animation> requestByUid(@Url String url,
                                                  @Field("u_id") String u_id);

    @FormUrlEncoded
    @POST
    Call<FaildLoadResponse_Animation> requestByCid(@Url String url,
                                                  @Field("c_id") String c_id);

}
