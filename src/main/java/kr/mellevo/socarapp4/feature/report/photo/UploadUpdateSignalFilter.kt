package kr.mellevo.socarapp4.feature.report.photo

/**
 * Passes only upload progress signals from the shared signal stream.
 */
object UploadUpdateSignalFilter : ll.q_2<Any> {
    override fun test(t: Any): Boolean {
        return t is ReportCarPhotoViewModel.UploadUpdateSignal
    }
}
