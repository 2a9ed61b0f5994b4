/*
 * Membership request params with no fields, sent through Android Parcels as a single int marker.
 * CREATOR consumes the marker that writeToParcel writes and then returns a new instance, so any
 * change to one side needs the same change on the other.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 멤버십 얻기 method params
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class GetSktMembershipParams : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Creator<GetSktMembershipParams> = object : Creator<GetSktMembershipParams> {
            override fun createFromParcel(parcel: Parcel): GetSktMembershipParams {
                // consume the marker written by writeToParcel
                parcel.readInt()
                return GetSktMembershipParams()
            }

            override fun newArray(size: Int): Array<GetSktMembershipParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
