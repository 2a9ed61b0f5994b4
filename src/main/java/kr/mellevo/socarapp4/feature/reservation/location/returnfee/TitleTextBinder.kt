/*
 * Puts the given string into the screen's title view as it is.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

class TitleTextBinder(
    private val activity: ReturnFeeActivity,
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        activity.binding.title.text = it
    }
}
