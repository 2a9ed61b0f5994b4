/*
 * Click handler for the start button that gives all four reference progress bars a duration of
 * 10000 and then starts their animations.
 */
package app.braladex

class StartAnimationsAction(
    private val activity: ReferenceProgressbarActivity,
) : (Unit) -> Unit {

    /**
     * Durations are set on every bar before any bar starts, so each run uses the 10000 value; the
     * (Unit) -> Unit type lets it serve as onNext for a clicks() stream.
     */
    override fun invoke(click: Unit) {
        activity.binding.referenceLinearProgressbarBlue.setDuration(10000)
        activity.binding.referenceCircularProgressbarBlue.setDuration(10000)
        activity.binding.referenceLinearProgressbarCoral.setDuration(10000)
        activity.binding.referenceCircularProgressbarCoral.setDuration(10000)
        activity.binding.referenceLinearProgressbarBlue.startAnimation()
        activity.binding.referenceCircularProgressbarBlue.startAnimation()
        activity.binding.referenceLinearProgressbarCoral.startAnimation()
        activity.binding.referenceCircularProgressbarCoral.startAnimation()
    }
}
