/*
 * Request for one page of purchases, holding a page size and a page token, which travels through
 * an Android Parcel and is also serialized with Moshi or kotlinx.serialization.
 */
package kr.mellevo.protobuf.apis.purchase.frontend.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class ListPurchasesRequest(
  public val pageSize: Int,
  public val pageToken: String
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Writes fields in the order createFromParcel reads them, so changing one order without the
   * other corrupts the result.
   */
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeInt(pageSize)
    writeString(pageToken)
  }

  public class ParcelCreator : Parcelable.Creator<ListPurchasesRequest> {
    override fun createFromParcel(parcel: Parcel): ListPurchasesRequest = with(parcel) {
        // The !! on readString throws if the parcel held a null token.
        ListPurchasesRequest(
            pageSize = readInt(),
            pageToken = readString()!!
        )
    }

    override fun newArray(size: Int): Array<ListPurchasesRequest?> = arrayOfNulls(size)
  }

  public companion object {
  	@JvmField
    public val CREATOR: Parcelable.Creator<ListPurchasesRequest> = ParcelCreator()
  }
}
