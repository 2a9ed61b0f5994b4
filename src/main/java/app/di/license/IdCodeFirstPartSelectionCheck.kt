/*
 * Predicate that ignores its text and is true once the first ID-code field's selection end reaches
 * 6 or more.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IdCodeFirstPartSelectionCheck(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean = activity.binding.idCodeFirstPartEditText.selectionEnd >= 6
}
