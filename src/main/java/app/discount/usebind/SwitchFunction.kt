/*
 * Adapts a Kotlin lambda to an RxJava Function whose apply returns the lambda's result after a
 * runtime type check chosen by an integer selector. The selector is fixed at construction, so one
 * instance checks the same type on every call, and every checked type is nullable, so a null
 * result passes any branch.
 */
package app.discount.usebind

import io.reactivex.SingleSource
import io.reactivex.MaybeSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CreateMobileVoucherAmountParams
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherViewModel
import io.reactivex.functions.Function

/**
 * The selector picks the expected result type: 0 to 28 select the branches below, and any other
 * value, negative or above 28, falls to the MaybeSource check.
 */
class SwitchFunction(private val selector: Int, private val function: (Any?) -> Any?) :
    Function<Any?, Any?> {
    /**
     * The cast never converts the value: it returns the same object or throws ClassCastException.
     * With selector 3, a SingleSource result passes and a result of "abc" throws. Type arguments
     * such as List<*> are erased, so only the outer type is checked.
     */
    override fun apply(t: Any?): Any? {
        return when (selector) {
            0 -> (function.invoke(t) as Int?)
            1 -> (function.invoke(t) as CharSequence?)
            2 -> (function.invoke(t) as Int?)
            3 -> (function.invoke(t) as SingleSource<*>?)
            4 -> (function.invoke(t) as Int?)
            5 -> (function.invoke(t) as String?)
            6 -> (function.invoke(t) as Int?)
            7 -> (function.invoke(t) as String?)
            8 -> (function.invoke(t) as String?)
            9 -> (function.invoke(t) as Int?)
            10 -> (function.invoke(t) as List<*>?)
            11 -> (function.invoke(t) as BaseViewModel.Signal?)
            12 -> (function.invoke(t) as SingleSource<*>?)
            13 -> (function.invoke(t) as String?)
            14 -> (function.invoke(t) as MaybeSource<*>?)
            15 -> (function.invoke(t) as UseExtraDiscountActivity.StartArgs?)
            16 -> (function.invoke(t) as Boolean?)
            17 -> (function.invoke(t) as Pair<*, *>?)
            18 -> (function.invoke(t) as String?)
            19 -> (function.invoke(t) as List<*>?)
            20 -> (function.invoke(t) as Boolean?)
            21 -> (function.invoke(t) as MaybeSource<*>?)
            22 -> (function.invoke(t) as VoucherViewModel.MoveToUseVoucherSignal?)
            23 -> (function.invoke(t) as CreateMobileVoucherAmountParams?)
            24 -> (function.invoke(t) as SingleSource<*>?)
            25 -> (function.invoke(t) as SingleSource<*>?)
            26 -> (function.invoke(t) as Set<*>?)
            27 -> (function.invoke(t) as SingleSource<*>?)
            28 -> (function.invoke(t) as Optional<*>?)
            else -> (function.invoke(t) as MaybeSource<*>?)
        }
    }
}
