/*
 * A result type with no fields that can be serialized by kotlinx, Moshi and Android Parcel. Its
 * parcel form is a single int, which writeToParcel writes and the nested Creator reads back and
 * discards.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.coupon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public class SelectCouponResult() : Parcelable {
  public override fun describeContents(): Int {
    return 0
  }

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Writes exactly one int. createFromParcel reads that same int, so a change here needs a
    // matching change there, or later reads from a shared parcel fall out of step.
    out.writeInt(1)
  }

  public companion object {
    @JvmField public val
        CREATOR: Parcelable.Creator<SelectCouponResult> = Creator()
  }

  public class Creator : Parcelable.Creator<SelectCouponResult> {
    public override fun createFromParcel(parcel: Parcel): SelectCouponResult {
      parcel.readInt()
      return SelectCouponResult()
    }

    public override fun newArray(size: Int): Array<SelectCouponResult?> {
      return arrayOfNulls(size)
    }
  }
}
