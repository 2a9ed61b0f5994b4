package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

/**
 * An action run when the register card button is clicked.
 */
class RegisterCardClickAction(
    private val activity: RegisterCardActivity
) : (Unit) -> Unit {
    /**
     * Only triggers registration; checking the inputs and agreement is left to the view model.
     */
    override fun invoke(p1: Unit) {
        activity.viewModel.registerCard()
    }
}
