/*
 * Declares the injection point that fills BottomSheetSelectPaymentMethod's dependencies.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

interface SelectPaymentMethodInjector {

    fun inject(target: BottomSheetSelectPaymentMethod)

}
