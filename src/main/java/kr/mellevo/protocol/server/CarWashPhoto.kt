/*
 * Holds a photo URL with its wash state and lets it pass between processes as a Parcelable,
 * alongside Moshi and kotlinx serialization; state defaults to the first declared CarWashState.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarWashPhoto(
  val url: String,
  val state: CarWashState = CarWashState.values()[0]
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(url)
    out.writeString(state.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CarWashPhoto> = Creator()
  }

  internal class Creator : Parcelable.Creator<CarWashPhoto> {
    /**
     * Reads the values in the order writeToParcel wrote them; an unknown state name makes valueOf
     * throw.
     */
    override fun createFromParcel(parcel: Parcel): CarWashPhoto =
      CarWashPhoto(parcel.readString()!!, CarWashState.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<CarWashPhoto?> = arrayOfNulls(size)
  }
}
