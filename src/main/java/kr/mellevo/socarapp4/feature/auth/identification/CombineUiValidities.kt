/*
 * Combines four boolean validity flags into a single UiValidities value, acting as an RxJava
 * Function4.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function4

internal class CombineUiValidities() :
    Function4<Boolean, Boolean, Boolean, Boolean, IdentificationActivity.UiValidities> {

    /**
     * Argument order matters: terms, real name, resident number, then mobile agency, and the last
     * one fills the phoneNumber flag.
     */
    override fun apply(
        isTermAuthValid: Boolean,
        isRealNameValid: Boolean,
        isResidentNumberValid: Boolean,
        isMobileAgencyValid: Boolean,
    ): IdentificationActivity.UiValidities = IdentificationActivity.UiValidities(
        terms = isTermAuthValid,
        name = isRealNameValid,
        residentNumber = isResidentNumberValid,
        phoneNumber = isMobileAgencyValid,
    )
}
