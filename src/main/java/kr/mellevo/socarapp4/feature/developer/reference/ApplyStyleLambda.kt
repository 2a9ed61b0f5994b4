/*
 * Applies the selected item's style to the activity's target component, then calls updateSwitches;
 * the Unit argument is ignored.
 */
package kr.mellevo.socarapp4.feature.developer.reference

class ApplyStyleLambda(
    private val activity: ReferenceButtonActivity,
    private val style: ReferenceButtonViewModel.ItemHolder.Style
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.binding.targetDesignComponent.applyComponentStyle(style.style, true)
        activity.updateSwitches()
    }
}
