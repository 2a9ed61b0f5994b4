/*
 * Shows or hides the activity's loading overlay and starts or stops its progress animation to
 * match.
 */
package kr.mellevo.socarapp4.feature.main

import app.ui.extensions.setVisible

class LoadingVisibilityUpdater(private val activity: MainActivity) : ((Boolean) -> Unit) {

    override fun invoke(show: Boolean) {
        activity.binding.loadingView.loadingRoot.setVisible(show)

        // The animation follows visibility, so it never runs while the overlay is hidden.
        if (show) {
            activity.binding.loadingView.loadingProgress.startLoading()
        } else {
            activity.binding.loadingView.loadingProgress.stopLoading()
        }
    }
}
