/*
 * Bridges Kotlin function objects into RxJava's Function interface so they can be passed to
 * operators such as map. An integer kind, fixed at construction, picks the type each result is
 * cast to. RemainingPaymentVoucherLoader, for example, passes kind 18 with a mapper that produces
 * VoucherActivity.StartArgs.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import io.reactivex.functions.Function

// Wraps a Kotlin mapper as an Rx Function; kind selects the expected result type.
internal class FunctionAdapter(private val kind: Int, private val mapper: Function1<*, *>) : Function<Any?, Any?> {
    /**
     * The mapper's parameter type is erased, so a mapper given an input of the wrong type fails
     * only when invoked, with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? = when (kind) {
        // Every branch calls the mapper the same way; kind only chooses the cast, so a result of
        // the wrong type throws ClassCastException here. Kind 18 casts to
        // VoucherActivity.StartArgs?, and any kind above 28 takes the else branch and casts to
        // MaybeSource. Every target type is nullable, so a null result passes any of these casts.
        0 -> (mapper as (Any?) -> Any?)(value) as WebViewActivity.StartArgs?
        1 -> (mapper as (Any?) -> Any?)(value) as WebViewActivity.StartArgs?
        2 -> (mapper as (Any?) -> Any?)(value) as Boolean?
        3 -> (mapper as (Any?) -> Any?)(value) as SingleSource<*>?
        4 -> (mapper as (Any?) -> Any?)(value) as Boolean?
        5 -> (mapper as (Any?) -> Any?)(value) as SingleSource<*>?
        6 -> (mapper as (Any?) -> Any?)(value) as Boolean?
        7 -> (mapper as (Any?) -> Any?)(value) as SingleSource<*>?
        8 -> (mapper as (Any?) -> Any?)(value) as SingleSource<*>?
        9 -> (mapper as (Any?) -> Any?)(value) as Boolean?
        10 -> (mapper as (Any?) -> Any?)(value) as SingleSource<*>?
        11 -> (mapper as (Any?) -> Any?)(value) as Boolean?
        12 -> (mapper as (Any?) -> Any?)(value) as WebViewActivity.StartArgs?
        13 -> (mapper as (Any?) -> Any?)(value) as MaybeSource<*>?
        14 -> (mapper as (Any?) -> Any?)(value) as MaybeSource<*>?
        15 -> (mapper as (Any?) -> Any?)(value) as MaybeSource<*>?
        16 -> (mapper as (Any?) -> Any?)(value) as SelectCouponActivity.StartArgs?
        17 -> (mapper as (Any?) -> Any?)(value) as UseExtraDiscountActivity.StartArgs?
        18 -> (mapper as (Any?) -> Any?)(value) as VoucherActivity.StartArgs?
        19 -> (mapper as (Any?) -> Any?)(value) as Boolean?
        20 -> (mapper as (Any?) -> Any?)(value) as Boolean?
        21 -> (mapper as (Any?) -> Any?)(value) as Boolean?
        22 -> (mapper as (Any?) -> Any?)(value) as Pair<*, *>?
        23 -> (mapper as (Any?) -> Any?)(value) as WebViewActivity.StartArgs?
        24 -> (mapper as (Any?) -> Any?)(value) as WebViewActivity.StartArgs?
        25 -> (mapper as (Any?) -> Any?)(value) as Tuple4<*, *, *, *>?
        26 -> (mapper as (Any?) -> Any?)(value) as ReservationViewModel.ItineraryLocationDetail?
        27 -> (mapper as (Any?) -> Any?)(value) as SingleSource<*>?
        28 -> (mapper as (Any?) -> Any?)(value) as MaybeSource<*>?
        else -> (mapper as (Any?) -> Any?)(value) as MaybeSource<*>?
    }
}
