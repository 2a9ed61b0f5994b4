/*
 * Carries one subscription product id that can cross processes as a Parcel or be serialized as
 * JSON. CREATOR and writeToParcel here handle the Parcel form, and the generated Moshi adapter
 * handles JSON.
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
data class CheckAvailablePromotionParams(
    val subscriptionProductId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckAvailablePromotionParams> = object : Parcelable.Creator<CheckAvailablePromotionParams> {
            // Reads fields in the same order writeToParcel writes them. The non-null assertion
            // throws if the string read back is null.
            override fun createFromParcel(parcel: Parcel) = CheckAvailablePromotionParams (
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CheckAvailablePromotionParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            this.writeString(subscriptionProductId)
        }
    }

}
