/*
 * Carries an optional return location and lets it cross Android process boundaries as a
 * Parcelable. The same class is also annotated for Moshi and kotlinx serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.AddressedLocation

import proguard.annotation.KeepClassMembers

/**
 * 반납지 표시 업무: 반납지를 표시한다.
 *
 * @property returnLocation 반납지
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class ShowReturnLocationTask(
    val returnLocation: AddressedLocation? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag of 0 or 1 records whether a location follows. createFromParcel reads
        // this flag first, so the two methods must keep the same order.
        if (returnLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnLocation.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowReturnLocationTask> = Creator()
    }

    class Creator : Parcelable.Creator<ShowReturnLocationTask> {
        override fun createFromParcel(parcel: Parcel): ShowReturnLocationTask {
            return ShowReturnLocationTask(
                if (parcel.readInt() == 0) null else AddressedLocation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShowReturnLocationTask?> {
            return arrayOfNulls(size)
        }
    }
}
