/*
 * Sends any incoming event to the activity's back dispatcher, which runs the enabled back
 * callbacks as for a system back press.
 */
package torrorel

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity

internal class TorroRelOnBackPressed(
    private val activity: TorroRelActivity
) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
