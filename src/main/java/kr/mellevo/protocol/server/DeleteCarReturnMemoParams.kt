/*
 * Wraps one carRentalId string for JSON and for passing as a Parcelable. Unlike defaulted fields
 * elsewhere, carRentalId has no default, so every caller must supply it.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class DeleteCarReturnMemoParams(
  val carRentalId: String
) : Parcelable {

  class Creator : Parcelable.Creator<DeleteCarReturnMemoParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): DeleteCarReturnMemoParams {
      val loader = DeleteCarReturnMemoParams::class.java.classLoader
      // Parcel values come back in the order writeToParcel wrote them; here that is just
      // carRentalId.
      return DeleteCarReturnMemoParams(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<DeleteCarReturnMemoParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Writing carRentalId as the single value keeps this method in step with createFromParcel,
    // which reads exactly one value.
    out.writeValue(carRentalId)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DeleteCarReturnMemoParams> = Creator()
  }
}

