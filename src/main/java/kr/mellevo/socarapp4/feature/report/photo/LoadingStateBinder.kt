/*
 * Mirrors one loading flag onto three views together: the progress animation, the confirm button's
 * loading state and the progress indicator's visibility.
 */
package kr.mellevo.socarapp4.feature.report.photo

import app.ui.extensions.setVisible

class LoadingStateBinder(private val activity: ReportCarPhotoActivity) : Function1<Boolean, Unit> {

    override fun invoke(loading: Boolean) {
        activity.binding.loadingProgress.setLoading(loading)
        activity.binding.confirmButton.isStateLoading = loading
        // When the flag is false, the indicator is also hidden.
        activity.binding.loadingProgress.setVisible(loading)
    }

}
