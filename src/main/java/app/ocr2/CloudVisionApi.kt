/*
 * Retrofit interface for the Cloud Vision `images:annotate` endpoint. The API key goes in the
 * query string and the request goes in the JSON body.
 */
package app.ocr2

import io.reactivex.Single
import kr.mellevo.ocr.network.model.CloudVisionRequest
import kr.mellevo.ocr.network.model.CloudVisionResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CloudVisionApi {
    @POST("v1/images:annotate")
    fun processTextRecognize(
            @Query("key") apiKey: String?,
            @Body request: CloudVisionRequest?
    ): Single<CloudVisionResponse>
}
