/*
 * Writes each given string as the label of the memo screen's register button.
 */
package kr.mellevo.socarapp4.feature.returns.location

class RegisterButtonTextSetter(private val activity: ReturnLocationMemoActivity) : kotlin.Function1<String, Unit> {
    override fun invoke(p0: String) {
        activity.binding.buttonRegister.text = p0
    }
}
