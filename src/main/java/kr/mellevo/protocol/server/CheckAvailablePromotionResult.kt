/*
 * Wraps a single availability flag that can travel as a Parcel or as JSON. The Parcel form stores
 * the boolean as an int, and the generated Moshi adapter handles JSON.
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
data class CheckAvailablePromotionResult(
    val available: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckAvailablePromotionResult> = object : Parcelable.Creator<CheckAvailablePromotionResult> {
            // Any nonzero int reads back as true. This matches writeToParcel, which writes 1 for
            // true and 0 for false.
            override fun createFromParcel(parcel: Parcel) = CheckAvailablePromotionResult (
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CheckAvailablePromotionResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            this.writeInt(if (available) 1 else 0)
        }
    }

}
