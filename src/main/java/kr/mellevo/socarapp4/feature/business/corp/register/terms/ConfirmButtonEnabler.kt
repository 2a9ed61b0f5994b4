/*
 * Forwards each Boolean it receives, together with the activity's confirm button, to
 * UiRxHelpers.applyEnabled.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kotlin.jvm.internal.Lambda
import app.cache.cleanup.UiRxHelpers

class ConfirmButtonEnabler(
    private val activity: CorpTermsActivity,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        UiRxHelpers.applyEnabled(it, "it", activity.binding.buttonConfirm)
    }
}
