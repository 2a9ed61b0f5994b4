package app.briverex.di

import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity

/**
 * 종료 애니메이션과 함께 Activity를 종료하는 액션
 */
class FinishWithTransitionAction(private val activity: BriveRexActivity) : () -> Unit {
    /**
     * Calls finishWithTransition on the activity's activity member and wraps the result with
     * asPaging; the result is discarded.
     */
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
