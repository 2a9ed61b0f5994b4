/*
 * Pulls the camera-flash flag out of a reporting view result while keeping the optional wrapper:
 * the outer class maps the optional through the nested extractor, which reads the field's value or
 * gives null when the field is absent.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetCarReportingViewResult

class CameraFlashOn : Function1<
    @JvmSuppressWildcards Optional<@JvmSuppressWildcards GetCarReportingViewResult>,
    @JvmSuppressWildcards Optional<@JvmSuppressWildcards Boolean?>
    > {

    override fun invoke(option: Optional<GetCarReportingViewResult>): Optional<Boolean?> {
        return option.map(CameraFlashOnValue())
    }

    class CameraFlashOnValue : Function1<
        @JvmSuppressWildcards GetCarReportingViewResult,
        @JvmSuppressWildcards Boolean?
        > {

        override fun invoke(it: GetCarReportingViewResult): Boolean? {
            return it.cameraFlashOn?.value
        }
    }
}
