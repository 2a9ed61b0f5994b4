/*
 * Holds one train reservation (ids, train class, optional stations and interval, seat and
 * passenger lists) and lets it travel as JSON through Moshi or kotlinx serialization, or across
 * Android processes as a Parcel. writeToParcel and CREATOR.createFromParcel form a pair that must
 * stay in step: strings first, then an int flag before each nullable object, then an int count
 * before each list, so any field added or reordered in one must change identically in the other.
 */
package kr.mellevo.protobuf.apis.my.reservation.common.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protobuf.apis.train.reservation.common.v1.Passengers
import kr.mellevo.protobuf.apis.train.reservation.common.v1.SeatLocation
import app.model.passenger.SeatType
import kr.mellevo.protobuf.apis.train.reservation.common.v1.StationCompact
import kr.mellevo.protobuf.apis.train.reservation.common.v1.TrainType
import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class TrainReservation(
    val id: String,
    val trainClass: TrainType.TrainClass = TrainType.TrainClass.entries[0],
    val trainNumber: String,
    val startStation: StationCompact? = null,
    val endStation: StationCompact? = null,
    val interval: Interval? = null,
    val seatLocations: List<SeatLocation> = emptyList(),
    val seatType: SeatType = SeatType.entries[0],
    val passengers: List<Passengers> = emptyList(),
) : Parcelable {

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up to rebuild instances from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrainReservation> = object :
            Parcelable.Creator<TrainReservation> {
            override fun newArray(size: Int): Array<TrainReservation?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): TrainReservation {
                // Reads values in exactly the order writeToParcel writes them; a null string trips
                // the !! and an enum name not in the current constants makes valueOf throw.
                return TrainReservation(
                    parcel.readString()!!,
                    TrainType.TrainClass.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    run { if (parcel.readInt() != 0) StationCompact.CREATOR.createFromParcel(parcel) else null },
                    run { if (parcel.readInt() != 0) StationCompact.CREATOR.createFromParcel(parcel) else null },
                    run { if (parcel.readInt() != 0) Interval.CREATOR.createFromParcel(parcel) else null },
                    List(parcel.readInt()) { SeatLocation.CREATOR.createFromParcel(parcel) },
                    SeatType.valueOf(parcel.readString()!!),
                    List(parcel.readInt()) { Passengers.CREATOR.createFromParcel(parcel) },
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Enums travel by name, so renaming a constant breaks reading parcels written with the old
        // name.
        out.writeString(trainClass.name)
        out.writeString(trainNumber)
        // A null station writes only 0, and the reader then returns null without consuming any
        // more data.
        if (startStation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            startStation!!.writeToParcel(out, flags)
        }
        if (endStation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            endStation!!.writeToParcel(out, flags)
        }
        if (interval == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            interval!!.writeToParcel(out, flags)
        }
        // With two seat locations this writes 2 and then both entries, and the reader's List(2)
        // reads exactly two back.
        out.writeInt(seatLocations.size)
        seatLocations.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(seatType.name)
        out.writeInt(passengers.size)
        passengers.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
