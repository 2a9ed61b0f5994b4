/*
 * Declares a multipart Retrofit upload that returns UploadPhotoResult.
 */
package app.api

import kr.mellevo.protocol.server.UploadPhotoResult
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import io.reactivex.Single

interface PhotoUploadApi {
    @Multipart
    @POST("UploadPhoto")
    fun uploadPhoto(@Part file: MultipartBody.Part): Single<UploadPhotoResult>
}
