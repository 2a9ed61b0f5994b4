/*
 * Ignores the passed text and reads editResidentNumberMajor6 directly; true once it holds six or
 * more characters.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class IsResidentNumberMajorSixDigits(val activity: IdentificationActivity) : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return activity.binding.editResidentNumberMajor6.length() >= 6
    }
}
