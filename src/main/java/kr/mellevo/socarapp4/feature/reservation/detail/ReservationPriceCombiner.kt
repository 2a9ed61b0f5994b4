package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.CouponAvailability
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.socarapp4.feature.reservation.detail.expression.TotalPriceExpression
import io.reactivex.functions.Function6

/** The confirmed vouchers its fifth source (vouchers) carries. */
private typealias CarRentalSkySubsidy = List<ReservationViewModel.Voucher>

/**
 * Combines the six latest upstream values into one TotalPriceExpression; parameter order in apply
 * must match the type arguments of Function6.
 */
class ReservationPriceCombiner(
  private val viewModel: ReservationViewModel,
) : Function6<
  Optional<PreviewCarRentalResult>,
  Optional<CouponAvailability>,
  ReservationViewModel.Credit,
  ReservationViewModel.CreditState,
  Optional<CarRentalSkySubsidy>,
  Optional<BannerAd>,
  TotalPriceExpression,
  > {
  override fun apply(
    preview: Optional<PreviewCarRentalResult>,
    couponAvailability: Optional<CouponAvailability>,
    credit: ReservationViewModel.Credit,
    creditState: ReservationViewModel.CreditState,
    carRentalSkySubsidy: Optional<CarRentalSkySubsidy>,
    bannerAd: Optional<BannerAd>,
  ): TotalPriceExpression {
    // Absent previews, coupon availability and banner ads are passed as null, but the subsidy goes
    // through getOrEmptyList instead.
    return TotalPriceExpression.create(
      viewModel.appContext,
      preview.getOrNull(),
      couponAvailability.getOrNull(),
      credit,
      creditState,
      carRentalSkySubsidy.getOrEmptyList(),
      bannerAd.getOrNull(),
    )
  }
}
