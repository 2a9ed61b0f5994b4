/*
 * Request of four values whose state is UNKNOWN_STATE when not given. writeToParcel writes id,
 * corpId, memberId and state in that order, and Creator reads them back in the same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CorpDropRequest(
  val id: String,
  val corpId: String,
  val memberId: String,
  val state: CorpDropRequestState = CorpDropRequestState.UNKNOWN_STATE
) : Parcelable {

  class Creator : Parcelable.Creator<CorpDropRequest> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CorpDropRequest {
      val loader = CorpDropRequest::class.java.classLoader
      return CorpDropRequest(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as CorpDropRequestState
      )
    }

    override fun newArray(size: Int): Array<CorpDropRequest?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(corpId)
    out.writeValue(memberId)
    // The enum goes through writeValue as a Serializable and is restored by constant name, so both
    // sides must share the same constant names.
    out.writeValue(state)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CorpDropRequest> = Creator()
  }
}

