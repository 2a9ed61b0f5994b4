/*
 * Holds a text memo tied to a car rental by carRentalId, and can be passed between Android
 * components as a Parcelable as well as through Moshi and kotlinx serialization.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class CarRentalMemo(
  public val id: String,
  public val carRentalId: String,
  public val memo: String
): Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CarRentalMemo> = Creator()
  }

  public class Creator : Parcelable.Creator<CarRentalMemo> {
    override fun createFromParcel(parcel: Parcel): CarRentalMemo = with(parcel) {
        // Reads the three strings in the order writeToParcel writes them; a null string fails the
        // !! with an exception.
        CarRentalMemo(readString()!!, readString()!!, readString()!!) }

    override fun newArray(size: Int): Array<CarRentalMemo?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) { with(parcel) {
      writeString(id)
      writeString(carRentalId)
      writeString(memo) } }
}
