/*
 * Holds a car's name and number with its reservation details, and can be serialized by Moshi, by
 * kotlinx.serialization and as an Android Parcel. The parcel layout is the two strings, a detail
 * count, then each detail in turn. Creator reads back that same sequence, so the two methods must
 * change together.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class CorpReservation(

    val carName: String,

    val carNumber: String,

    val corpReservationDetails: List<CorpReservationDetail> = emptyList()

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carName)
        dest.writeString(carNumber)
        // The count precedes the details so that createFromParcel knows how many to read.
        dest.writeInt(corpReservationDetails.size)
        corpReservationDetails.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CorpReservation> {
        override fun createFromParcel(parcel: Parcel): CorpReservation {
            // The !! throws if a null string is read, but writeToParcel writes these non-null
            // properties.
            val carName = parcel.readString()!!
            val carNumber = parcel.readString()!!
            val size = parcel.readInt()
            val corpReservationDetails = ArrayList<CorpReservationDetail>(size)
            repeat(size) { corpReservationDetails.add(CorpReservationDetail.CREATOR.createFromParcel(parcel)) }
            return CorpReservation(
                carName = carName,
                carNumber = carNumber,
                corpReservationDetails = corpReservationDetails
            )
        }

        override fun newArray(size: Int): Array<CorpReservation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpReservation> = Creator()
    }
}
