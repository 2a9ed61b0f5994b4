/*
 * Builds the car wash report request for a rental from a finished upload result, turning every
 * uploaded file into a photo entry.
 */
package app.carwash.di

import kr.mellevo.protocol.server.CarWashPhotoRequest
import kr.mellevo.protocol.server.CarWashPhotoType
import kr.mellevo.protocol.server.ReportCarWashParams
import kr.mellevo.socarapp4.common.uploader.UploadResult

class CarWashParamsMapper(private val result: UploadResult) : (String) -> ReportCarWashParams {
    override fun invoke(rentalId: String): ReportCarWashParams {
        return ReportCarWashParams(
            rentalId,
            result.result.values.map {
                CarWashPhotoRequest(
                    it.fileKey,
                    CarWashPhotoType.AFTER_CAR_WASH_PHOTO,
                )
            },
        )
    }
}
