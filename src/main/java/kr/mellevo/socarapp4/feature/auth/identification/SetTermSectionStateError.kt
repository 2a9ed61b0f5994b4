/*
 * Sets the error state of checkTermSectionAuthLayout to the inverse of the received validity flag.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class SetTermSectionStateError(val activity: IdentificationActivity) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        activity.binding.checkTermSectionAuthLayout.isStateError = !isValid
    }
}
