/*
 * Contract for supplying a VoucherActivity's dependencies through a single inject call.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

interface VoucherActivityInjector {
    fun inject(activity: VoucherActivity)
}
