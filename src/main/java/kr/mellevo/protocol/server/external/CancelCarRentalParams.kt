/*
 * Holds the one required carRentalId string for a cancel request, which can be carried as JSON or
 * as a Parcel. The Parcel form is just that string, written by writeToParcel and read back by
 * Creator.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class CancelCarRentalParams(
    val carRentalId: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carRentalId)
    }

    class Creator : Parcelable.Creator<CancelCarRentalParams> {

        override fun createFromParcel(parcel: Parcel): CancelCarRentalParams {
            // The non-null assertion throws if the parcel holds a null string at this position,
            // since carRentalId cannot be null.
            return CancelCarRentalParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CancelCarRentalParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CancelCarRentalParams> = Creator()
    }
}
