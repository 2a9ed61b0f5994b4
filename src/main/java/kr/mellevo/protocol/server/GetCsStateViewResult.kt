/*
 * Carries two boolean flags as a data class that can move as JSON through a Moshi adapter, through
 * kotlinx serialization, or inside an Android Parcel. The parcel form writes the flags as ints in
 * the same order that the creator reads them back.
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
data class GetCsStateViewResult(
    val isUsing: Boolean,
    val isAccidentOnGoing: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Each flag goes out as 1 or 0, and createFromParcel reads them back in this order,
        // treating any nonzero int as true.
        parcel.writeInt(if (this.isUsing) 1 else 0)
        parcel.writeInt(if (this.isAccidentOnGoing) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCsStateViewResult> =
            object : Parcelable.Creator<GetCsStateViewResult> {

                override fun createFromParcel(parcel: Parcel): GetCsStateViewResult {
                    return GetCsStateViewResult(
                        isUsing = parcel.readInt() != 0,
                        isAccidentOnGoing = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<GetCsStateViewResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
