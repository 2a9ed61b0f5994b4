/*
 * Carries one page of purchases plus the token for the next page, passable as an Android Parcel
 * and mappable to JSON. writeToParcel emits the list size, then each Purchase, then the token, and
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package kr.mellevo.protobuf.apis.purchase.frontend.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ListPurchasesResponse(
    val purchases: List<Purchase> = emptyList(),
    val nextPageToken: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many Purchase records to read before
        // the token; an empty list writes just 0.
        output.writeInt(purchases.size)
        for (value in purchases) {
            value.writeToParcel(output, flags)
        }
        output.writeString(nextPageToken)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ListPurchasesResponse> = object : Parcelable.Creator<ListPurchasesResponse> {
            override fun createFromParcel(source: Parcel): ListPurchasesResponse {
                return ListPurchasesResponse(
                    purchases = source.readInt().let { size ->
                        ArrayList<Purchase>(size).apply {
                            // Each element is read with Purchase's own CREATOR, so it must consume
                            // exactly what Purchase.writeToParcel wrote, or the token read
                            // afterwards lands on the wrong bytes.
                            repeat(size) {
                                add(Purchase.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    nextPageToken = source.readString()!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ListPurchasesResponse>(size)
        }
    }
}
