/*
 * Wraps one authConfirmKey string, which has no default, for JSON and for passing between Android
 * components as a Parcelable.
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
data class FindIdParams(
  val authConfirmKey: String
) : Parcelable {

  class Creator : Parcelable.Creator<FindIdParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): FindIdParams {
      val loader = FindIdParams::class.java.classLoader
      return FindIdParams(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<FindIdParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The single value written here is the single value createFromParcel reads back, so the two
    // methods stay in step.
    out.writeValue(authConfirmKey)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FindIdParams> = Creator()
  }
}
