/*
 * Carries the outcome of returning a car rental: the driving distance, extra prices, the rental
 * itself, content items, and an optional credit or coupon reward. The reward property folds the
 * two optional reward fields into one Reward value. Parcel support writes the six constructor
 * properties in order and reads them back in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.RentalPrice
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class ReturnCarRentalResult(
  val drivingDistance: Int,
  val additionalPrices: List<RentalPrice> = emptyList(),
  val carRental: CarRentalCompact? = null,
  val contents: List<ReturnCarRentalContent> = emptyList(),
  val credit: ReturnRewardCredit? = null,
  val coupon: ReturnRewardCoupon? = null
) : Parcelable {
  /** The return's reward: the coupon if there is one, else the credit. */
  val reward: Reward? get() = coupon?.let { Reward.Coupon(it) } ?: credit?.let { Reward.Credit(it) }

  /**
   * reward is null only when coupon and credit are both null. Because it is a property in the
   * class body, it is not part of equals or copy and is not written to the parcel.
   */
  sealed class Reward {
    data class Coupon(val coupon: ReturnRewardCoupon) : Reward()
    data class Credit(val credit: ReturnRewardCredit) : Reward()
  }


  class Creator : Parcelable.Creator<ReturnCarRentalResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ReturnCarRentalResult {
      val loader = ReturnCarRentalResult::class.java.classLoader
      return ReturnCarRentalResult(
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as List<RentalPrice>,
        parcel.readValue(loader) as CarRentalCompact?,
        parcel.readValue(loader) as List<ReturnCarRentalContent>,
        parcel.readValue(loader) as ReturnRewardCredit?,
        parcel.readValue(loader) as ReturnRewardCoupon?
      )
    }

    override fun newArray(size: Int): Array<ReturnCarRentalResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * credit is written before coupon to match their constructor positions, fifth and sixth, which
   * createFromParcel relies on.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(drivingDistance)
    out.writeValue(additionalPrices)
    out.writeValue(carRental)
    out.writeValue(contents)
    out.writeValue(credit)
    out.writeValue(coupon)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ReturnCarRentalResult> = Creator()
  }
}

