/*
 * Turns a rental price preview into a ValidationResult. If any discount in the preview carries an
 * error, those errors are returned with a null message and the view model is left untouched.
 * Otherwise it pushes the billing, the preview and the validated itinerary, insurance, cards,
 * coupon, discount options, credit, vouchers and remaining payment into the view model's streams,
 * resets the regulation checklists and term expansion, and then compares what was requested
 * against what the server applied. A coupon, credit or mobile voucher mismatch yields a localized
 * discount-check message, otherwise null; the error list is empty on this path.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.uri.orElse
import java.util.concurrent.Callable
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.CouponDiscountOption
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.Discounts
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ValidationData
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ValidationResult
import mellevo.Mellevo.R

class PreviewResultCallable(
    private val rental: PreviewCarRentalResult,
    private val viewModel: ReservationViewModel,
    private val rentalBilling: RentalBilling,
    private val validationData: ValidationData,
    private val discounts: Discounts,
    private val remainingPayment: Int
) : Callable<ValidationResult> {
    override fun call(): ValidationResult {
        val rentalDiscounts = rental.discounts
        // Keeps only the non-null error of each discount, so discounts without an error add
        // nothing.
        val discountErrors = rentalDiscounts.mapNotNull { it.error }

        return if (discountErrors.isNotEmpty()) {
            ValidationResult(null, discountErrors)
        } else {
            viewModel.rentalBilling.onNext(rentalBilling.asOptional())
            viewModel.rentalPriceResult.onNext(rental.asOptional())

            // Emit the validated values back into the view model's state
            viewModel.itineraryLocationDetail.onNext(validationData.itinerary)
            viewModel.selectInsuranceOption.onNext(validationData.selectInsurance)
            viewModel.selectedCard.onNext(validationData.selectedCard)
            viewModel.selectedSubCard.onNext(validationData.selectedSubCard)
            viewModel.isCouponLoading.onNext(validationData.isCouponUserSelected)
            viewModel.selectedCoupon.onNext(discounts.coupon.asOptional())
            viewModel.selectedAdditionalDiscountOption.onNext(discounts.additionalDiscountId.asOptional())
            viewModel.discountOptions.onNext(discounts.others)
            viewModel.credit.onNext(discounts.credit)
            viewModel.vouchers.onNext(discounts.vouchers.asOptional())
            // Both regulation checklists are cleared and the terms collapsed on every successful
            // validation, whatever their previous state.
            viewModel.regulationCheckList.onNext(emptyList())
            viewModel.regulationTermCheckList.onNext(emptyList())
            viewModel.expandedTerms.onNext(false)
            viewModel.remainingPayment.onNext(remainingPayment.asOptional())

            // Checked only when recommended options are used. If the requested coupon is not a
            // CouponDiscountOption its code is taken as null, so any coupon applied by the server
            // then counts as a mismatch.
            val isCouponInvalid = validationData.useRecommendedDiscountOptions &&
                ((validationData.coupon.getOrNull() as? CouponDiscountOption)?.couponCode != discounts.coupon?.couponCode)
            // For example, a requested credit usage of 5000 with 0 applied is invalid, as is
            // asking to use credit for extra charges when the server turned that off.
            val isCreditInvalid = (validationData.credit.usage != 0 && discounts.credit.usage == 0) ||
                (validationData.credit.useForExtraCharge && !discounts.credit.useForExtraCharge)
            // Only the first voucher on each side is compared; a missing value counts as usage 0
            // and useAfterBoarding false, so a requested voucher with no server voucher is a
            // mismatch.
            val isMobileVoucherInvalid = run {
                val valueFromAppInfo = validationData.vouchers.getOrEmpty().firstOrNull()?.voucherInfo
                val valueFromServer = discounts.vouchers.firstOrNull()?.voucherInfo
                (valueFromAppInfo?.voucherUsage.orElse { 0 } != 0 &&
                    valueFromServer?.voucherUsage.orElse { 0 } == 0) ||
                    (valueFromAppInfo?.useAfterBoarding.orElse { false } &&
                        !(valueFromServer?.useAfterBoarding.orElse { false }))
            }

            ValidationResult(
                when {
                    // Any single mismatch is enough to return the discount-check message.
                    isCouponInvalid || isCreditInvalid || isMobileVoucherInvalid -> {
                        viewModel.appContext.getString(R.string.mellevo_payment_info_snackbar_discount_check)
                    }
                    else -> null
                },
                emptyList()
            )
        }
    }
}
