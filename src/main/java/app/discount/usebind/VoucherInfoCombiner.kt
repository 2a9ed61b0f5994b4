/*
 * Merges four stream values into an optional VoucherInfo made of the expiry text, the balance
 * through getOrZero, the usage and the contract flag.
 */
package app.discount.usebind

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrZero
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel
import io.reactivex.functions.Function4

class VoucherInfoCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        val expireDate = (t1 as Optional<String>).getOrNull()
        val balance = (t2 as Optional<Int>).getOrZero()
        val usage = t3 as Int
        val hasContract = t4 as Boolean

        // With no expiry date the result is an empty optional, whatever else is present; t3 and t4
        // must be a non-null Int and Boolean, or their casts throw.
        return expireDate?.let { UseExtraDiscountViewModel.VoucherInfo(it, balance, usage, hasContract) }.asOptional() as R
    }

}
