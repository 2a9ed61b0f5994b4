/*
 * Builds a ReservationViewModel.ValidationData from nine inputs and works as an RxJava Function9,
 * so it can serve as the combining function over nine sources. The type parameters give no
 * checking, so callers must pass the inputs in the exact positional order that apply reads them.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function9
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CombinedItemType

class ValidationDataCombiner<
        T1 : Any,
        T2 : Any,
        T3 : Any,
        T4 : Any,
        T5 : Any,
        T6 : Any,
        T7 : Any,
        T8 : Any,
        T9 : Any,
        R : Any
        >(
    val extraFlag: Boolean?
) : Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5,
        t6: T6,
        t7: T7,
        t8: T8,
        t9: T9
    ): R {
        val t9_ = t9 as CombinedItemType
        val t8_ = t8 as List<Nothing>
        val t7_ = t7 as Optional<Nothing>
        // The sixth input carries the card and the credit as one pair, which is split into
        // selectedCard and selectedCredit.
        val t6_ = t6 as Pair<Optional<Nothing>, Optional<Nothing>>
        val t5_ = t5 as ReservationViewModel.Credit
        val t4_ = t4 as Optional<Nothing>
        val t3_ = t3 as Optional<Nothing>
        val t2_ = t2 as Optional<Nothing>
        val t1_ = t1 as Optional<Nothing>

        // A null extraFlag gives shareHistory false. The built object is cast to R, so R has to be
        // ValidationData or one of its supertypes.
        return ReservationViewModel.ValidationData(
            selectedCoupon = t1_,
            selectedCard = t6_.first,
            selectedCredit = t6_.second,
            deliveryModel = t2_,
            deliveryZone = t3_,
            selectedSelfCouponOrNone = t4_,
            coupons = t8_,
            credit = t5_,
            deliveryOption = t7_,
            shareHistory = extraFlag ?: false,
            ktxType = t9_
        ) as R
    }
}
