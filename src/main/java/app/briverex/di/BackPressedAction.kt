package app.briverex.di

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity

/**
 * BriveRexActivity에 대한 BackPress 액션 (with Irrelevant)
 */
class BackPressedAction(private val activity: BriveRexActivity) : (Irrelevant) -> Unit {
    /**
     * The event's contents are ignored; any Irrelevant triggers the dispatcher's default back
     * handling.
     */
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
