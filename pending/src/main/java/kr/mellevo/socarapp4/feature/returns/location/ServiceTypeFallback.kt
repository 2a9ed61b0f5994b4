/*
 * Error fallback that ignores the throwable and returns a Flowable emitting one empty service-type
 * list, then completing.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.protocol.ServiceType
import io.reactivex.Flowable
import streams.UploadStateResult

object ServiceTypeFallback : (Throwable) -> UploadStateResult<List<ServiceType>> {
    override fun invoke(it: Throwable): UploadStateResult<List<ServiceType>> {
        return Flowable.just(emptyList())
    }
}
