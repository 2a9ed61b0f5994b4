/*
 * Holds two server flags, whether a subscription exists and whether a subscription order exists,
 * and makes them movable as JSON and through an Android Parcel. The parcel form is two ints in a
 * fixed order: hasSubscription first, then hasSubscriptionOrder. createFromParcel must read them
 * in that same order, or the two flags would swap.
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
data class HasMellevoPassSubscriptionResult(
    val hasSubscription: Boolean,
    val hasSubscriptionOrder: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each flag becomes 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (hasSubscription) 1 else 0)
        out.writeInt(if (hasSubscriptionOrder) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HasMellevoPassSubscriptionResult> = object : Parcelable.Creator<HasMellevoPassSubscriptionResult> {
            override fun createFromParcel(parcel: Parcel): HasMellevoPassSubscriptionResult {
                // Kotlin evaluates these arguments in the order written, so the first readInt
                // fills hasSubscription, as writeToParcel expects.
                return HasMellevoPassSubscriptionResult(
                    hasSubscription = parcel.readInt() != 0,
                    hasSubscriptionOrder = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HasMellevoPassSubscriptionResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
