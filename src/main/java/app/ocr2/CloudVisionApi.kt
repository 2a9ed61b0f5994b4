package app.ocr2

import el.Single
import kr.mellevo.ocr.network.model.CloudVisionRequest
import kr.mellevo.ocr.network.model.CloudVisionResponse
import z00.Body
import z00.POST
import z00.Query

interface CloudVisionApi {
    /**
     * The API key travels as a query parameter on each annotate request.
     */
    @POST("v1/images:annotate")
    fun processTextRecognize(
            @Query("key") apiKey: String?,
            @Body request: CloudVisionRequest?
    ): Single<CloudVisionResponse>
}
