/*
 * Holds the userId sent in a duplicate-check request and is marked for Moshi codegen, kotlinx
 * serialization and ProGuard keep. Parcelable is done by hand, and writeToParcel and Creator must
 * keep the same field order.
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
data class CheckUserIdDuplicatedParams(
    val userId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
    }

    class Creator : Parcelable.Creator<CheckUserIdDuplicatedParams> {
        override fun createFromParcel(
            parcel: Parcel,
        ): CheckUserIdDuplicatedParams = CheckUserIdDuplicatedParams(
            userId = parcel.readString()!!,
        )

        override fun newArray(
            size: Int,
        ): Array<CheckUserIdDuplicatedParams?> = arrayOfNulls(
            size = size,
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckUserIdDuplicatedParams> = Creator()
    }
}
