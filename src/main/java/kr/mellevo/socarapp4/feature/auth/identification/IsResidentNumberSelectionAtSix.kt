/*
 * Ignores the text; true when the selection end in editResidentNumberMajor6 is at position six or
 * later.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class IsResidentNumberSelectionAtSix(val activity: IdentificationActivity) : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return activity.binding.editResidentNumberMajor6.selectionEnd >= 6
    }
}
