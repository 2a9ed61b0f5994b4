/*
 * Holds pushId, hashKey and os and lets them be sent as JSON or through an Android Parcel.
 * writeToParcel and Creator must stay in step: three strings in the same order, with os stored by
 * its constant name.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Os
import proguard.annotation.KeepClassMembers

/**
 * If os is omitted, it defaults to the first declared Os constant, so reordering Os changes that
 * default.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class UpdatePushAsOpenParams(
    val pushId: String,
    val hashKey: String,
    val os: Os = Os.values()[0],
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(pushId)
        out.writeString(hashKey)
        out.writeString(os.name)
    }

    class Creator : Parcelable.Creator<UpdatePushAsOpenParams> {

        override fun createFromParcel(parcel: Parcel): UpdatePushAsOpenParams {
            // Each !! throws if the parcel holds a null string. valueOf throws if the stored name
            // matches no Os constant, for example after a constant is renamed.
            return UpdatePushAsOpenParams(
                parcel.readString()!!,
                parcel.readString()!!,
                Os.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<UpdatePushAsOpenParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatePushAsOpenParams> = Creator()
    }
}
