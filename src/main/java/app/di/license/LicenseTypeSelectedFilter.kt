/*
 * Accepts any license type except NONE, meaning a class has been picked.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.LicenseType

object LicenseTypeSelectedFilter : (LicenseType) -> Boolean {
    override fun invoke(it: LicenseType): Boolean {
        return it != LicenseType.NONE
    }
}
