/*
 * On a damage-button click, logs the yes-button event first, then pushes true into
 * showBottomSheet.
 */
package app.velnetia

import kr.mellevo.socarapp4.feature.report.check.VelneTiaActivity

class DamageButtonClickAction(
        private val activity: VelneTiaActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit): Unit = with(activity) {
        viewModel.logClickDamageButton(true)
        viewModel.showBottomSheet.onNext(true)
    }
}
