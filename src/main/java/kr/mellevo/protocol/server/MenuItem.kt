/*
 * Holds a menu entry's title, image URL, link, logging title and subtitle, all required strings,
 * and parcels them as five values in declaration order.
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
data class MenuItem(
  val title: String,
  val imageUrl: String,
  val link: String,
  val loggingTitle: String,
  val subTitle: String
) : Parcelable {

  class Creator : Parcelable.Creator<MenuItem> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MenuItem {
      val loader = MenuItem::class.java.classLoader
      // All five reads are cast to String. A change in write order would therefore not fail here;
      // it would put the values into the wrong fields.
      return MenuItem(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<MenuItem?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(title)
    out.writeValue(imageUrl)
    out.writeValue(link)
    out.writeValue(loggingTitle)
    out.writeValue(subTitle)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MenuItem> = Creator()
  }
}

