/*
 * An empty parameter object that crosses Android parcels as a single placeholder int, with
 * annotations that let Moshi and kotlinx serialization treat it as an empty JSON object.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class ListSubscriptionProductsViewParams() : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListSubscriptionProductsViewParams> = Creator()
    }

    class Creator : Parcelable.Creator<ListSubscriptionProductsViewParams> {
        override fun createFromParcel(parcel: Parcel): ListSubscriptionProductsViewParams {
            // The int is read and discarded so that the parcel position moves past the one written
            // by writeToParcel.
            parcel.readInt()
            return ListSubscriptionProductsViewParams()
        }

        override fun newArray(size: Int): Array<ListSubscriptionProductsViewParams?> {
            return Array(size) {
                null
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(1)
        }
    }
}
