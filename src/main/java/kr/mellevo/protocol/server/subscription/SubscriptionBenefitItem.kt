/*
 * Holds one subscription benefit entry and lets it cross process boundaries as a Parcel, with
 * annotations for Moshi and kotlinx JSON handling. writeToParcel writes the four fields in a fixed
 * order, and Creator reads them back in that same order, so any field change must touch both
 * methods together.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SubscriptionBenefitItem(
    val title: String,
    val subTitle: StringValue? = null,
    val tag: StringValue? = null,
    val isApplied: Boolean,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    // An int flag comes first, 0 for absent and 1 for present, so the reader knows whether
    // StringValue data follows; tag below uses the same scheme.
    if (subTitle == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      subTitle.writeToParcel(out, flags)
    }
    if (tag == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      tag.writeToParcel(out, flags)
    }
    // The Boolean is stored as the int 1 or 0. createFromParcel treats any nonzero int as true.
    out.writeInt(if (isApplied) 1 else 0)
  }

  class Creator : Parcelable.Creator<SubscriptionBenefitItem> {
    override fun createFromParcel(parcel: Parcel): SubscriptionBenefitItem {
      return SubscriptionBenefitItem(
        title = parcel.readString()!!,
        subTitle = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        tag = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        isApplied = parcel.readInt() != 0,
      )
    }

    override fun newArray(size: Int): Array<SubscriptionBenefitItem?> {
      return arrayOfNulls<SubscriptionBenefitItem>(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SubscriptionBenefitItem> = Creator()
  }
}
