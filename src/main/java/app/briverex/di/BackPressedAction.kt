package app.briverex.di

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity

/**
 * BriveRexActivity에 대한 BackPress 액션 (with BackPressEvent)
 */
class BackPressedAction(private val activity: BriveRexActivity) : (BackPressEvent) -> Unit {
    /**
     * The event's contents are ignored; any BackPressEvent triggers the dispatcher's default back
     * handling.
     */
    override fun invoke(event: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
