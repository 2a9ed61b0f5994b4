/*
 * Predicate that ignores the text and is true once the year field's selection end is 4 or more,
 * e.g. with the cursor after the fourth character.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IssueDateYearSelectionCheck(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean = activity.binding.issueDateYearEditText.selectionEnd >= 4
}
