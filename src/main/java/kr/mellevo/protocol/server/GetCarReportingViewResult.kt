/*
 * Result data with a list of CarReportingView, a title, a description and an optional
 * cameraFlashOn BoolValue. All four have defaults, so an empty instance has an empty list, empty
 * strings and null. It can be passed as a Parcelable, and the four values are written and read in
 * the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.BoolValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetCarReportingViewResult(
  val views: List<CarReportingView> = emptyList(),
  val title: String = "",
  val description: String = "",
  val cameraFlashOn: BoolValue? = null
) : Parcelable {

  class Creator : Parcelable.Creator<GetCarReportingViewResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetCarReportingViewResult {
      val loader = GetCarReportingViewResult::class.java.classLoader
      return GetCarReportingViewResult(
        parcel.readValue(loader) as List<CarReportingView>,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as BoolValue?
      )
    }

    override fun newArray(size: Int): Array<GetCarReportingViewResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Parcel writes the list entries one by one through the same generic value path.
    out.writeValue(views)
    out.writeValue(title)
    out.writeValue(description)
    out.writeValue(cameraFlashOn)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetCarReportingViewResult> = Creator()
  }
}
