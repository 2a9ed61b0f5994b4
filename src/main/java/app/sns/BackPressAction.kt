package app.sns

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity

/**
 * An action which passes a back press on to the activity's back pressed dispatcher.
 */
class BackPressAction(
    private val snsConnectActivity: SnsConnectActivity
) : (Irrelevant) -> Unit {
    /**
     * The event's content is ignored; any registered back callbacks run before the default
     * handling.
     */
    override operator fun invoke(p1: Irrelevant) {
        snsConnectActivity.onBackPressedDispatcher.onBackPressed()
    }
}
