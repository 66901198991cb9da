/*
 * Holds the single Retrofit-built Api that the app uses, with Gson parsing JSON and calls adapted
 * to RxJava 2.
 */
package com.selvarex.ppt.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RequestClient {
    /**
     * Relative paths in Api resolve against this base, so it keeps its trailing slash.
     */
    const val BASE_URL = "https://backend.example/"

    /**
     * lazy is synchronized by default, so the client is built once, on the first getApiInstance.
     */
    private val api: Api by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
    }

    @JvmStatic
    fun getApiInstance(): Api = api
}
