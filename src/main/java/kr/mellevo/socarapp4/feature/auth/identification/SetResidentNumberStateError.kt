/*
 * Marks containerResidentNumber as in error exactly when the received validity flag is false.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class SetResidentNumberStateError(val activity: IdentificationActivity) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        activity.binding.containerResidentNumber.isStateError = !isValid
    }
}
