/*
 * Holds a list of car classes, empty by default, and makes it movable through kotlinx
 * serialization, Moshi and Android parcels.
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
data class GetCarClassesResult(
  val carClasses: List<CarClass> = listOf(),
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The count is written before the entries, so the reading side knows how many CarClass records
    // to read back in the same order.
    out.writeInt(carClasses.size)
    carClasses.forEach { it.writeToParcel(out, flags) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetCarClassesResult> = object : Parcelable.Creator<GetCarClassesResult> {
      override fun createFromParcel(source: Parcel): GetCarClassesResult {
        return GetCarClassesResult(
          carClasses = List(source.readInt()) {
            CarClass.CREATOR.createFromParcel(source)
          },
        )
      }

      override fun newArray(size: Int): Array<GetCarClassesResult?> {
        return arrayOfNulls(size)
      }
    }
  }
}
