package kr.mellevo.socarapp4.feature.drive

/** [FocusEater]가 포커스를 가져갈 수 있도록 한다. */
class FocusEaterHandler(
    private val activity: DriveStatusActivity
) : (Unit) -> Unit {
    /**
     * The background view is passed to eatFocus as its argument.
     */
    override fun invoke(unit: Unit) {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }
}
