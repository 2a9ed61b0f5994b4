/*
 * Carries a bike serial number and an optional location as request parameters and moves them
 * through an Android Parcel, with writeToParcel and Creator.createFromParcel handling the fields
 * in the same order.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CreateJaltaLixParams(
  val serialNumber: String,
  val location: Location? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Written first; createFromParcel reads it back with !!, so a null string at this position
    // throws.
    dest.writeString(this.serialNumber)
    when {
      // A 0 flag means no Location data follows; otherwise Location writes its own fields, which
      // Location.CREATOR reads back.
      this.location == null -> dest.writeInt(0)
      else -> {
        dest.writeInt(1)
        this.location.writeToParcel(dest, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CreateJaltaLixParams> = Creator()
  }

  class Creator : Parcelable.Creator<CreateJaltaLixParams> {
    override fun createFromParcel(source: Parcel): CreateJaltaLixParams = CreateJaltaLixParams(
        serialNumber = source.readString()!!,
        location = when {
            source.readInt() == 0 -> null
            else -> Location.CREATOR.createFromParcel(source)
        }
    )

    override fun newArray(size: Int): Array<CreateJaltaLixParams?> = arrayOfNulls(size)
  }
}
