/*
 * For any Boolean input, simulates a tap on the activity's selectMobileAgency view; the
 * isRegistered value is not read.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class SelectMobileAgencyClickHandler(
    val activity: IdentificationActivity
) : (Boolean) -> Unit {
    override fun invoke(isRegistered: Boolean) {
        activity.binding.selectMobileAgency.performClick()
    }
}
