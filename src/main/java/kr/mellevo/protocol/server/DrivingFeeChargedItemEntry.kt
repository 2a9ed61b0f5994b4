/*
 * Carries one fee line of three ints and copies it to and from an Android Parcel by position.
 * writeToParcel writes distance, drivingFeePerKm and totalPrice in that order, and Creator reads
 * them back in the same order into the constructor.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class DrivingFeeChargedItemEntry(
        val distance: Int,
        val drivingFeePerKm: Int,
        val totalPrice: Int,
    ) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.writeInt(distance)
        parcel.writeInt(drivingFeePerKm)
        parcel.writeInt(totalPrice)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrivingFeeChargedItemEntry> = Creator()
    }

    class Creator : Parcelable.Creator<DrivingFeeChargedItemEntry> {
        override fun createFromParcel(parcel: Parcel): DrivingFeeChargedItemEntry {
            // The arguments are read by position, so reordering either the writes or these reads
            // swaps values without any error.
            return DrivingFeeChargedItemEntry(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DrivingFeeChargedItemEntry?> {
            return arrayOfNulls(size)
        }
    }
}
