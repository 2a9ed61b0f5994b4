/*
 * Wraps a list of terms entries for JSON and Parcel use. In parcel form it is a count followed by
 * each entry written inline by that entry's own writeToParcel. Creator therefore reads the count
 * first and then decodes exactly that many entries with BusinessProductTermsInfo.CREATOR.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class BusinessProductTermsResult(
  val businessProductTerms: List<BusinessProductTermsInfo> = emptyList()
) : Parcelable {

  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(businessProductTerms.size)
    businessProductTerms.forEach {
      it.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<BusinessProductTermsResult> {
    /**
     * An empty list writes count 0 and reads back as an empty list; the ArrayList is sized to
     * count up front.
     */
    override fun createFromParcel(input: Parcel) = input.readInt().let { count ->
      BusinessProductTermsResult(
        ArrayList<BusinessProductTermsInfo>(count).apply {
          repeat(times = count) {
            add(BusinessProductTermsInfo.CREATOR.createFromParcel(input))
          }
        }
      )
    }

    override fun newArray(size: Int): Array<BusinessProductTermsResult?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BusinessProductTermsResult> = Creator()
  }
}
