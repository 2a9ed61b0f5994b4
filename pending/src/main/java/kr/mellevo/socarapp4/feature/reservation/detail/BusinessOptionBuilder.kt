/*
 * Builds an optional BusinessOption from four untyped Rx inputs and casts each one at runtime.
 * When the first Boolean is false, the result is an empty Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.BusinessOption
import kr.mellevo.protocol.toStringValue
import io.reactivex.functions.Function4

class BusinessOptionBuilder<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> :
    Function4<T1, T2, T3, T4, R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4
    ) = (if (t1 as Boolean) {
        BusinessOption(
            type = if (t2 as Boolean) {
                BusinessOption.Type.COMMUTE
            } else if (t3 as Boolean) {
                BusinessOption.Type.WORK
            } else {
                BusinessOption.Type.UNKNOWN_BIZ_TYPE
            },
            nameOfOrganization = (t4 as String)
                .trim()
                .toStringValue()
        )
            .asOptional()
    } else Optional.none<BusinessOption>()) as R
}
