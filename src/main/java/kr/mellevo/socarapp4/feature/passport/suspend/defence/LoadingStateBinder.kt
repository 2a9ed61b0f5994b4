/*
 * Shows or hides the shared loading block from a pair of flags, loading first and empty state
 * second.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import app.ui.extensions.setVisible

class LoadingStateBinder(private val activity: PassportSuspendDefenceActivity) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(state: Pair<Boolean, Boolean>) {
        val (loading, emptyState) = state
        // The container shows while loading or empty; e.g. (false, true) shows it with the error
        // group and no spinner, and (false, false) hides the container.
        activity.binding.passportCommonLoading.contentsLoadingBlockContainer.setVisible(emptyState || loading)
        activity.binding.passportCommonLoading.loadingProgress.setVisible(loading)
        if (loading) {
            activity.binding.passportCommonLoading.loadingProgress.startLoading()
        }
        activity.binding.passportCommonLoading.groupLoadingError.setVisible(loading.not())
    }
}
