/*
 * Ignores the received text and moves focus to editResidentNumberMinor1, set beforehand to select
 * all of its text on focus.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class FocusResidentNumberMinor(val activity: IdentificationActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.binding.editResidentNumberMinor1.setSelectAllOnFocus(true)
        activity.binding.editResidentNumberMinor1.requestFocus()
    }
}
