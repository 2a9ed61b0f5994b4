/*
 * Carries no data for the club levels request, yet is still Parcelable and has a generated Moshi
 * adapter, so it can travel like the other parameter types.
 */
package kr.mellevo.protocol.server.club

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class GetClubLevelsParams() : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<GetClubLevelsParams> {
        override fun newArray(size: Int): Array<GetClubLevelsParams?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): GetClubLevelsParams {
            // The int written by writeToParcel must be consumed here so the parcel is left
            // positioned at whatever value follows.
            source.readInt()
            return GetClubLevelsParams()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetClubLevelsParams> = Creator()
    }
}
