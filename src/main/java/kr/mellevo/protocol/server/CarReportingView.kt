/*
 * Holds a required type string, a title that defaults to empty, an image count limit that defaults
 * to 0 and an optional PhotoReportingGuide. The four values are parcelled in declaration order.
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
data class CarReportingView(
  val type: String,
  val title: String = "",
  val uploadImageCountLimit: Int = 0,
  val guide: PhotoReportingGuide? = null
) : Parcelable {

  class Creator : Parcelable.Creator<CarReportingView> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarReportingView {
      val loader = CarReportingView::class.java.classLoader
      return CarReportingView(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as PhotoReportingGuide?
      )
    }

    override fun newArray(size: Int): Array<CarReportingView?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(type)
    out.writeValue(title)
    // writeValue boxes the Int and Creator reads it back as Int, so changing this field's type
    // also means changing the cast in Creator.
    out.writeValue(uploadImageCountLimit)
    out.writeValue(guide)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarReportingView> = Creator()
  }
}
