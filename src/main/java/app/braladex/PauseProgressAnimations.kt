/*
 * Pauses the animations of all four progressbars in the activity's binding, linear and circular in
 * both blue and coral; the event value is ignored.
 */
package app.braladex

class PauseProgressAnimations(private val fragment: ReferenceProgressbarActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.binding.referenceLinearProgressbarBlue.pauseAnimation()
        fragment.binding.referenceCircularProgressbarBlue.pauseAnimation()
        fragment.binding.referenceLinearProgressbarCoral.pauseAnimation()
        fragment.binding.referenceCircularProgressbarCoral.pauseAnimation()
    }
}
