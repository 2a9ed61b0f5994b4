/*
 * Combines three upstream values using unchecked casts: the first becomes an optional business
 * profile, and the second and third become Boolean flags.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import io.reactivex.functions.Function3

class BusinessProfileCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {

    override fun apply(t1: T1, t2: T2, t3: T3): R {
        val isVasReceiptAgreementPossible = t3 as Boolean
        val isSubCardCharged = t2 as Boolean
        val mBusinessProfile = t1 as Optional<BusinessProfile>
        // The profile is only passed on when both flags are set
        val businessProfile: BusinessProfile? = when {
            isSubCardCharged && isVasReceiptAgreementPossible -> mBusinessProfile.orNull
            else -> null
        }
        // The cast to R is unchecked, so R must match the type that asOptional returns, or the
        // caller fails at runtime.
        return businessProfile.asOptional() as R
    }
}
