/*
 * Builds the vision network chain: a default OkHttpClient feeds a Retrofit set to the vision
 * endpoint with a Moshi converter and an RxJava2 call adapter, and that Retrofit then creates the
 * CloudVisionApi implementation. The parameters fix the call order: client first, then Retrofit,
 * then service.
 */
package app.ocr.di

import app.config.AppEndpointConfig
import app.ocr2.CloudVisionApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class CloudVisionModule {
    fun provideOkHttpClient() : OkHttpClient = OkHttpClient.Builder().build()

    fun provideRetrofit(okHttpClient: OkHttpClient) : Retrofit {
        return Retrofit.Builder()
                .baseUrl(AppEndpointConfig.ENDPOINT.vision)
                .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
    }

    fun provideCloudVisionService(retrofit : Retrofit) : CloudVisionApi {
        return retrofit.create(CloudVisionApi::class.java)
    }
}
