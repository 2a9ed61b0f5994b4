/*
 * Writes each emitted title string into the title view of the activity's binding.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

internal class TitleTextSetter(
    private val activity: BraraNixSucceedActivity,
) : (String) -> Unit {

    override fun invoke(title: String) {
        activity.binding.jaltaLixSucceedTitle.text = title
    }
}
