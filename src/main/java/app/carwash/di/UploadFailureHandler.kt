/*
 * On any upload error, unblocks the UI by calling blockUi with false and the stored loading spec;
 * the throwable itself is ignored.
 */
package app.carwash.di

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel

class UploadFailureHandler(
        private val model: ReportCarWashViewModel, private val spec: LoadingSpec) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) = model.blockUi(false, spec)
}
