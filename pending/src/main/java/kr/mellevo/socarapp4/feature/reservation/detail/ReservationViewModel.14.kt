package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonClass
import ui.recycler.Item
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.AdditionalDiscountOption
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.CouponDiscountOption
import kr.mellevo.protocol.server.RentalDiscount
import kr.mellevo.protocol.server.RentalDiscountError
import kr.mellevo.protocol.server.RentalDiscountOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PriceDetailExpression
import sp.RegexPattern
import app.relay.StateRelay

class ReservationViewModel : BaseViewModel() {

  companion object {
    // Matches a parenthesised term such as "(...)".
    val MODIFIER_TERM = RegexPattern("\\([^)]*\\)")
  }


  // <editor-fold desc="Signal">
  class ChangeReturnSignal : BaseViewModel.Signal

  class EmptySignal : BaseViewModel.Signal

  class DeliveryMemoRequiredSignal : BaseViewModel.Signal

  data class ChangeReturnLocationSignal(
    val keyword: String,
    val startLocation: PinLocationDetail,
    val endLocation: PinLocationDetail,
    val interval: Interval,
    val rentalOption: CarRentalOption
  ) : BaseViewModel.Signal

  data class InvalidCard(
    val message: String
  ) : BaseViewModel.Signal

  /**
   * Carries every discount error at once, so the receiver can handle them together rather than one
   * per signal.
   */
  data class DiscountError(val rentalDiscountError: List<RentalDiscountError>) : BaseViewModel.Signal
  // </editor-fold>


  @JsonClass(generateAdapter = true)
  data class Discounts(
    val coupon: CouponDiscountOption?,
    val credit: Credit,
    val vouchers: List<Voucher>,
    val others:List<RentalDiscountOption>,
    val additionalDiscountId: String?
  )

  /**
   * Balance and usage are whole amounts held separately. The usage is what this reservation
   * applies, and it is kept next to the balance so both can be compared.
   */
  @JsonClass(generateAdapter = true)
  data class Credit(
    val balance: Int,
    val usage: Int,
    val useForExtraCharge: Boolean
  )

  enum class CreditState {
    DISABLE_CREDIT,
    NO_CREDIT,
    NOT_ENOUGH_CREDIT,
    CREDIT_NOT_APPLIED,
    CREDIT_APPLIED
  }

  sealed class DetailPriceItemHolder : Item {

    data class Price(val priceDetail: PriceDetailExpression.PriceDetail) : DetailPriceItemHolder() {
      /**
       * Always returning false makes the list adapter treat a price row as changed whenever it is
       * compared, so it is rebound on every update even when the price detail looks equal.
       */
      override fun contentEquals(other: Item) = false
    }

  }


  sealed class ItemHolder : Item {

    data class AdditionalDiscountHeader(
      val tagList: List<RentalDiscount.Tag>,
      val title: String,
      val subtitle: String?
    ) : ItemHolder()

    data class AdditionalDiscount(
      val options: AdditionalDiscountOption.Option
    ) : ItemHolder()

    /**
     * Both dividers are singletons, so every use in a list is the same instance and equal to the
     * others of its kind.
     */
    object DividerItem : ItemHolder()

    object Divider : ItemHolder()
  }

  /**
   * Starts false, so nothing is reported as processing until something sets it.
   */
  val isProcessing: StateRelay<Boolean> = relay(false)
}
