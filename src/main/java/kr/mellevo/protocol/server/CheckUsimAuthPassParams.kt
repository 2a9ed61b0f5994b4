/*
 * Empty request type with no properties, marked for Moshi, kotlinx serialization and ProGuard
 * keep. Its Parcelable form writes a single placeholder int that Creator reads back and discards.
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
class CheckUsimAuthPassParams : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only one int is written, and createFromParcel must read exactly one int to keep the
        // parcel aligned.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<CheckUsimAuthPassParams> {
        override fun createFromParcel(
            parcel: Parcel,
        ): CheckUsimAuthPassParams = CheckUsimAuthPassParams().also {
            // The value is discarded; the read only moves past the placeholder.
            parcel.readInt()
        }

        override fun newArray(
            size: Int,
        ): Array<CheckUsimAuthPassParams?> = arrayOfNulls(
            size = size,
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckUsimAuthPassParams> = Creator()
    }
}
