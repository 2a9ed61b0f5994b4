/*
 * Holds a list of Car that can be carried as JSON or as a Parcel. The Parcel form is the count
 * followed by each car, and Creator reads them back in that same order through Car.CREATOR.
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
data class BatchGetCarsResult(
    val cars: List<Car> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many cars to read.
        parcel.writeInt(cars.size)
        for (car in cars) {
            car.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<BatchGetCarsResult> {

        override fun createFromParcel(parcel: Parcel): BatchGetCarsResult {
            // List calls the lambda once per index in order, so each call reads the next car from
            // the parcel.
            return BatchGetCarsResult(List(parcel.readInt()) { Car.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<BatchGetCarsResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BatchGetCarsResult> = Creator()
    }
}
