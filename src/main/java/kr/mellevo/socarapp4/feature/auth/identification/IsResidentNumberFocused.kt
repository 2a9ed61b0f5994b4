/*
 * Ignores the text and reports whether editResidentNumberMajor6 currently has focus.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class IsResidentNumberFocused(val activity: IdentificationActivity) : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return activity.binding.editResidentNumberMajor6.hasFocus()
    }
}
