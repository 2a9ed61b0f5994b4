/*
 * Request params carrying the riding id for the enforce-return message lookup. Its Moshi adapter
 * serializes it to JSON, and it is parceled as one string that the nested Creator reads back.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetBikeEnforceReturnMessageParams(
    /** 라이딩 아이디 */
    val ridingId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only ridingId is written, so createFromParcel reads exactly one string from the same
        // position.
        out.writeString(ridingId)
    }

    class Creator : Parcelable.Creator<GetBikeEnforceReturnMessageParams> {
        override fun createFromParcel(parcel: Parcel): GetBikeEnforceReturnMessageParams {
            // The cast makes a null read throw instead of building params with a null ridingId.
            return GetBikeEnforceReturnMessageParams(
                ridingId = parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<GetBikeEnforceReturnMessageParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBikeEnforceReturnMessageParams> = Creator()
    }
}
