package app.di.license

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class BackPressHandler(
    private val activity: RegisterLicenseConfirmActivity
) : (BackPressEvent) -> Unit {
    /**
     * Hands the event to the activity's dispatcher, so its registered back callbacks run.
     */
    override fun invoke(it: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
