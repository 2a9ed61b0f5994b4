/*
 * Property-less Parcelable. writeToParcel leaves the parcel untouched, and createFromParcel
 * consumes nothing and simply constructs a fresh CorpBannedMemberView, so no data round-trips.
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
class CorpBannedMemberView() : Parcelable {

  class Creator : Parcelable.Creator<CorpBannedMemberView> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CorpBannedMemberView {
      return CorpBannedMemberView()
    }

    override fun newArray(size: Int): Array<CorpBannedMemberView?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    /**
     * The static CREATOR field is what Android reads to recreate instances.
     */
    @JvmField val CREATOR: Parcelable.Creator<CorpBannedMemberView> = Creator()
  }
}
