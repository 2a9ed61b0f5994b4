/*
 * A Parcelable, JSON-serializable value holding one SNS token string. writeToParcel and
 * Creator.createFromParcel must stay in step, and Android finds the Creator through the static
 * CREATOR field.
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
data class CreateSnsTokenResult(

  val snsToken: String

) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(snsToken)
  }

  class Creator : Parcelable.Creator<CreateSnsTokenResult> {
    /**
     * Reads back the one string that writeToParcel wrote; if a null is read, the !! makes it fail.
     */
    override fun createFromParcel(parcel: Parcel) = CreateSnsTokenResult(
      parcel.readString()!!
    )
    override fun newArray(size: Int) = arrayOfNulls<CreateSnsTokenResult>(size)
  }

  companion object {
    @JvmField @Suppress("UNUSED")
    val CREATOR: Parcelable.Creator<CreateSnsTokenResult> = Creator()
  }

}
