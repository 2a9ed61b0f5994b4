/*
 * A feedback question with a required id and a title that defaults to "", usable as a Parcelable.
 * The parcel stores id and then title, and the Creator reads them back in that same order.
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
data class FeedbackQuestion(
  val id: String,
  val title: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<FeedbackQuestion> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): FeedbackQuestion {
      val loader = FeedbackQuestion::class.java.classLoader
      return FeedbackQuestion(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<FeedbackQuestion?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The write order here must match the read order in createFromParcel.
    out.writeValue(id)
    out.writeValue(title)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FeedbackQuestion> = Creator()
  }
}
