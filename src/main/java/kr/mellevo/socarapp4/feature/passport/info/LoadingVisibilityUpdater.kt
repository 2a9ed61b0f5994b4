/*
 * Sets the loading block's visibility from an (isLoading, empty) pair; when content is present,
 * all three views are hidden.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.ui.extensions.setVisible

/**
 * 로딩 뷰 처리
 * - empty 일 때만 노출
 */
class LoadingVisibilityUpdater(private val activity: MyPassportInfoActivity) :
    (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(dataset: Pair<Boolean, Boolean>) {
        val (isLoading, empty) = dataset

        activity.binding.passportCommonLoading.contentsLoadingBlockContainer.setVisible(empty)
        // When empty, isLoading picks either progress or the error group, e.g. (false, true) shows
        // the error group.
        activity.binding.passportCommonLoading.loadingProgress.setVisible(empty && isLoading)
        activity.binding.passportCommonLoading.groupLoadingError.setVisible(empty && isLoading.not())
    }
}
