/*
 * Passes 3_000 to updateAnimation on all four progressbars, three times the fast action's 1_000;
 * the event value is unused.
 */
package app.braladex

class UpdateSlowAnimations(private val fragment: ReferenceProgressbarActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.binding.referenceLinearProgressbarBlue.updateAnimation(3_000)
        fragment.binding.referenceCircularProgressbarBlue.updateAnimation(3_000)
        fragment.binding.referenceLinearProgressbarCoral.updateAnimation(3_000)
        fragment.binding.referenceCircularProgressbarCoral.updateAnimation(3_000)
    }
}
