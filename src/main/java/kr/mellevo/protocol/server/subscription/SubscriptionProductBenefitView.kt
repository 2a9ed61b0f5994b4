/*
 * Holds a subscription benefit's title and its description lines, and makes them Parcelable by
 * hand alongside the JSON serialization annotations.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * SubscriptionProductBenefit 정기권 혜택 정보
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
public data class SubscriptionProductBenefitView(
  /** 정기권 혜택명 */
  public val title: String,
  /** 정기권 안내 문구 리스트 */
  public val descriptions: List<String> = emptyList(),
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The title is written before the list, and createFromParcel reads them back in that same order;
   * changing one side alone would misread the parcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeStringList(descriptions)
  }

  public class Creator : Parcelable.Creator<SubscriptionProductBenefitView> {
    override fun createFromParcel(parcel: Parcel): SubscriptionProductBenefitView {
      return SubscriptionProductBenefitView(parcel.readString()!!, parcel.createStringArrayList()!!)
    }

    override fun newArray(size: Int): Array<SubscriptionProductBenefitView?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SubscriptionProductBenefitView> = Creator()

    /**
     * This two-argument factory is what the JSON adapter calls when both fields are present.
     */
    operator fun invoke(title: String, descriptions: List<String>) = SubscriptionProductBenefitView(title, descriptions)
  }
}
