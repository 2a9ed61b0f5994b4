/*
 * Applies an (enabled, message) pair to the confirm button and its tooltip: the button's enabled
 * state is set at once, and the tooltip fades in or out over 200 ms.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import app.animation.AnimationCallbacks
import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional

class ConfirmButtonStateUpdater(
    private val activity: PassportPaymentActivity,
) : (Pair<Boolean, Optional<String>>) -> Unit {
    override fun invoke(assort: Pair<Boolean, Optional<String>>) {
        val (isEnabled, message) = assort
        activity.binding.buttonPaymentConfirm.isEnabled = isEnabled

        activity.binding.tooltip.textTooltip.text = message.getOrNull()
        // The tooltip is shown only when the button is enabled and a message exists, so both
        // (true, empty) and (false, "x") hide it.
        val duplicateAction = isEnabled && message.isDefined()

        // A fade-in waits throttleDelayMs and makes the view visible at animation start. A
        // fade-out starts at once and hides the view only at the end, so the fade can be seen.
        activity.binding.tooltip.root.animate()
            .alpha(if (duplicateAction) 1.0f else 0.0f)
            .setDuration(200L)
            .setStartDelay(if (duplicateAction) PassportPaymentActivity.throttleDelayMs else 0L)
            .setListener(
                AnimationCallbacks(
                    start = {
                        if (duplicateAction) activity.binding.tooltip.root.setVisible(duplicateAction)
                    },
                    end = {
                        if (!duplicateAction) activity.binding.tooltip.root.setVisible(duplicateAction)
                    },
                )
            )
    }
}
