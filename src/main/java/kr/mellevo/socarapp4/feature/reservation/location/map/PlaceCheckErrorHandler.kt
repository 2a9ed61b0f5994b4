/*
 * Error recovery for a place check. An Api2Exception with UNAVAILABLE_SERVICE_PLACE becomes a
 * successful Single of the server message paired with false, so the place is reported as unusable
 * rather than failing. Every other Api2Exception return code, and every other Throwable, is
 * re-emitted unchanged as a failed Single.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.retrofit.api2.model.Api2Exception

object PlaceCheckErrorHandler : (Throwable) -> io.reactivex.SingleSource<out Pair<Optional<String>, Boolean>> {

    override fun invoke(
        error: Throwable,
    ): io.reactivex.SingleSource<out Pair<Optional<String>, Boolean>> =
        when (error) {
            is Api2Exception -> when (error.returnCode) {
                ErrorCode.UNAVAILABLE_SERVICE_PLACE -> io.reactivex.Single.just(
                    // 서비스 불가 장소: 서버 메시지와 함께 false
                    error.returnMessage.asOptional<String>() to false,
                )

                else -> io.reactivex.Single.error(error)
            }

            else -> io.reactivex.Single.error(error)
        }
}
