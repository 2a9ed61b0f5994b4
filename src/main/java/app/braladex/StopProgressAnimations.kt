/*
 * Stops the animations of all four progressbars, blue and coral, linear and circular; unlike the
 * pause action, this calls stopAnimation.
 */
package app.braladex

class StopProgressAnimations(private val fragment: ReferenceProgressbarActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.binding.referenceLinearProgressbarBlue.stopAnimation()
        fragment.binding.referenceCircularProgressbarBlue.stopAnimation()
        fragment.binding.referenceLinearProgressbarCoral.stopAnimation()
        fragment.binding.referenceCircularProgressbarCoral.stopAnimation()
    }
}
