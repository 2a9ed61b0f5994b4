/*
 * Callback that passes each received Boolean straight to setVisible on the activity's loading
 * view.
 */
package app.briverex.di

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity

/**
 * 로딩 뷰에 대한 visibility 설정 액션
 */
class LoadingVisibilityAction(private val activity: BriveRexActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        activity.binding.loadingView.setVisible(visible)
    }
}
