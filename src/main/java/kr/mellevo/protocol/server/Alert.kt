/*
 * Holds a title, a content text and two button names, each defaulting to an empty string, and
 * moves them through JSON and Android parcels.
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
data class Alert(
  val title: String = "",
  val content: String = "",
  val positiveButtonName: String = "",
  val negativeButtonName: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<Alert> {
    /**
     * Reads the four strings in the order writeToParcel writes them. The non-null casts depend on
     * that writer, which never writes null because every field is non-null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Alert {
      val loader = Alert::class.java.classLoader
      return Alert(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<Alert?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * This field order defines the parcel layout that the Creator reads.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(title)
    out.writeValue(content)
    out.writeValue(positiveButtonName)
    out.writeValue(negativeButtonName)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Alert> = Creator()
  }
}
