/*
 * Holds the single URL of a LottieFile and mirrors ImageFile exactly: it is parcelable for Android
 * and annotated for Moshi and kotlinx serialization.
 */
package kr.mellevo.protocol.config.app

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class LottieFile(
  val url: String,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(url)
  }

  class Creator : Parcelable.Creator<LottieFile> {
    override fun createFromParcel(parcel: Parcel): LottieFile {
      // Reads the string in the same order writeToParcel wrote it; a null string there makes the
      // assertion throw.
      return LottieFile(
        url = parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<LottieFile?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LottieFile> = Creator()
  }
}
