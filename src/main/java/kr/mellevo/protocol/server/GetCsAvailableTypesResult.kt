/*
 * Holds the list of CsType values and moves it through a Parcel as a count followed by one enum
 * name per entry. The nested Creator reads them back in that same order.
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
data class GetCsAvailableTypesResult(
  val types: List<CsType> = emptyList()
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeInt(types.count())
      types.forEach { writeString(it.name) }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetCsAvailableTypesResult> = Creator()
  }

  class Creator : Parcelable.Creator<GetCsAvailableTypesResult> {

    override fun createFromParcel(parcel: Parcel): GetCsAvailableTypesResult {
      val num = parcel.readInt()
      // A parcel holding 2 and then two names gives a two-element list. A name with no matching
      // CsType constant makes valueOf throw.
      return GetCsAvailableTypesResult(
        types = MutableList(num) { CsType.valueOf(parcel.readString()!!) }
      )
    }

    override fun newArray(size: Int): Array<GetCsAvailableTypesResult?> {
      return arrayOfNulls(size)
    }
  }
}
