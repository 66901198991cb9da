/*
 * Declares the backend's REST calls for Retrofit, which builds the implementation in
 * RequestClient. Each call returns an RxJava Observable that emits one parsed answer and
 * completes, or errors on a failed or non-2xx response. Nothing is sent until the Observable is
 * subscribed. Account calls pass the session token in the Authorization header exactly as the
 * caller gives it.
 */
package com.selvarex.ppt.net

import com.selvarex.lib_base.net.LibApi
import com.selvarex.ppt.beans.*
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.*

/**
 * The backend's calls, relative to RequestClient.BASE_URL. Form calls take the FormBody the caller builds.
 */
interface Api : LibApi {
    // Query parameters are appended to the URL; for example, id "7" requests api/switch?id=7.
    @GET("api/switch")
    fun getSwitch(@Query("id") id: String): Observable<SwitchBean>

    @POST("api/login")
    fun login(@Body body: RequestBody): Observable<LoginBean>

    @POST("api/register")
    fun register(@Body body: RequestBody): Observable<BaseBean>

    @GET("api/vip")
    fun queryVip(@Query("app_id") appId: String, @Query("uuid") uuid: String): Observable<OrderVipBean>

    @GET("api/product")
    fun product(@Query("app_id") appId: String, @Query("type") type: String): Observable<ProductBean>

    @POST("api/order")
    fun toPayOrder(@Body body: RequestBody): Observable<OrderBean>

    @POST("api/pay")
    fun toPay(@Body body: RequestBody): Observable<PayBean>

    @POST("api/order/query")
    fun queryOrder(@Body body: RequestBody): Observable<OrderVipBean>

    @GET("api/user/info")
    fun getInfo(@Header("Authorization") token: String): Observable<InfoBean>

    @POST("api/user/info")
    fun setInfo(@Header("Authorization") token: String, @Body body: RequestBody): Observable<BaseBean>

    // The part carries its own form name and file name, both set by whoever builds it.
    @Multipart
    @POST("api/user/avatar")
    fun uploadHead(@Header("Authorization") token: String, @Part file: MultipartBody.Part): Observable<BaseBean>

    @POST("api/user/signout")
    fun signOut(@Header("Authorization") token: String): Observable<BaseBean>

    // Form-encoded, so getCode sends account=<phone> as the request body.
    @FormUrlEncoded
    @POST("api/code")
    fun getCode(@Field("account") phone: String): Observable<BaseBean>

    @FormUrlEncoded
    @POST("api/forget")
    fun forget(
        @Field("account") phone: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Observable<BaseBean>
}
