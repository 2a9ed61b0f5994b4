/*
 * Passes 1_000 to updateAnimation on all four progressbars. That is a third of the 3_000 the slow
 * action passes, and the event value is unused.
 */
package app.braladex

class UpdateFastAnimations(private val fragment: ReferenceProgressbarActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.binding.referenceLinearProgressbarBlue.updateAnimation(1_000)
        fragment.binding.referenceCircularProgressbarBlue.updateAnimation(1_000)
        fragment.binding.referenceLinearProgressbarCoral.updateAnimation(1_000)
        fragment.binding.referenceCircularProgressbarCoral.updateAnimation(1_000)
    }
}
