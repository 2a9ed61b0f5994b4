package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function4 as i_2

/**
 * Packs the four per-field validity flags into one UiValidities; argument order must match the
 * order the four sources are combined in.
 */
internal class CombineUiValidities() :
    i_2<Boolean, Boolean, Boolean, Boolean, IdentificationActivity.UiValidities> {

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
