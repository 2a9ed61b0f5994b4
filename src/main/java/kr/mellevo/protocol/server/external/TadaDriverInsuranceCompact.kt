/*
 * Carries no properties. As a Parcelable it adds nothing to the parcel and is rebuilt by plain
 * construction.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class TadaDriverInsuranceCompact() : Parcelable {

  class Creator : Parcelable.Creator<TadaDriverInsuranceCompact> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): TadaDriverInsuranceCompact {
      return TadaDriverInsuranceCompact()
    }

    /**
     * newArray(3) returns an array of three nulls, as the Parcelable.Creator contract expects for
     * typed arrays.
     */
    override fun newArray(size: Int): Array<TadaDriverInsuranceCompact?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    /**
     * Static so that Android can find the creator by the field name CREATOR.
     */
    @JvmField val CREATOR: Parcelable.Creator<TadaDriverInsuranceCompact> = Creator()
  }
}
