/*
 * Builds the memo POST parameters for a car return from a location task and the result of the
 * photo upload.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import app.format.isFutureMillis
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.server.CarReturnMemoRequest
import kr.mellevo.protocol.server.PostCarReturnMemoParams
import kr.mellevo.socarapp4.common.uploader.UploadResult
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import app.uri.orElse

class ReturnMemoParamsMapper(
    private val uploadResult: UploadResult
) : (ReturnLocationTask) -> PostCarReturnMemoParams {
    override fun invoke(returnLocationTask: ReturnLocationTask): PostCarReturnMemoParams {
        // Keeps only uploads whose expiresAt isFutureMillis judges to be in the future, then takes
        // their file keys; with two uploads where one has expired, one key is sent, and if every
        // upload has expired the key list is empty.
        val fileKeys = uploadResult.result.values
            .filter { isFutureMillis(it.expiresAt) }
            .map { it.fileKey }
        // Rental id and memo come straight from the task, and the address type falls back to
        // UNKNOWN_ADDRESS_TYPE through orElse.
        return PostCarReturnMemoParams(
            CarReturnMemoRequest(
                carRentalId = returnLocationTask.rentalId,
                photoFileKeys = fileKeys,
                memo = returnLocationTask.memo,
                addressType = returnLocationTask.addressType.orElse { AddressType.UNKNOWN_ADDRESS_TYPE }
            )
        )
    }
}
