/*
 * Puts the text of the given string resource id into selectMobileAgency, resolved through the
 * activity.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class SetMobileAgencyText(val activity: IdentificationActivity) : (Int) -> Unit {
    override fun invoke(resId: Int) {
        activity.binding.selectMobileAgency.text = activity.getText(resId)
    }
}
