/*
 * Defines a car summary that Moshi, kotlinx.serialization and Android Parcel can all carry. The
 * parcel writer and the Creator must use the same field order: id, name, carNumber.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CarCompact(
  val id: String,
  val name: String,
  val carNumber: String
): Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) { out.run {
    writeString(id)
    writeString(name)
    writeString(carNumber)
  } }
  class Creator : Parcelable.Creator<CarCompact> {
    /**
     * Reads the strings back in the order writeToParcel wrote them. A null string in the parcel
     * makes the cast throw.
     */
    override fun createFromParcel(source: Parcel): CarCompact { return source.run { CarCompact(
      id = readString() as String,
      name = readString() as String,
      carNumber = readString()  as String
    ) } }
    override fun newArray(size: Int): Array<CarCompact?> { return arrayOfNulls(size) }
  }
  companion object { @JvmField val CREATOR: Parcelable.Creator<CarCompact> = Creator() }
}
