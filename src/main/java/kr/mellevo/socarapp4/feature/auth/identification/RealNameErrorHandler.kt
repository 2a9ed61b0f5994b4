/*
 * Marks the real-name field as erroneous when the validity flag is false and clears the mark when
 * it is true.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class RealNameErrorHandler(private val activity: IdentificationActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.editRealName.isStateError = !it
    }
}
