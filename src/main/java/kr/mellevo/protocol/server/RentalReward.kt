/*
 * Describes a rental reward with a required image URL, tag and title, and an optional credit, link
 * and logging title held in Int32Value and StringValue wrappers. It is Parcelable: writeToParcel
 * stores the six values in constructor order and createFromParcel reads them back in that order,
 * so a nullable field written as null is read back as null.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class RentalReward(
  val imageUrl: String,
  val tag: String,
  val title: String,
  val credit: Int32Value? = null,
  val link: StringValue? = null,
  val loggingTitle: StringValue? = null
) : Parcelable {

  /**
   * Each cast assumes the value at that position was written by writeToParcel; reordering either
   * side breaks the casts with a ClassCastException.
   */
  class Creator : Parcelable.Creator<RentalReward> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): RentalReward {
      val loader = RentalReward::class.java.classLoader
      return RentalReward(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int32Value?,
        parcel.readValue(loader) as StringValue?,
        parcel.readValue(loader) as StringValue?
      )
    }

    override fun newArray(size: Int): Array<RentalReward?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(imageUrl)
    out.writeValue(tag)
    out.writeValue(title)
    out.writeValue(credit)
    out.writeValue(link)
    out.writeValue(loggingTitle)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RentalReward> = Creator()
  }
}

