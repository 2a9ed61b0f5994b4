/*
 * Carries request parameters made of two optional RentalLocation points, a ServiceType and an
 * optional Interval, and can be converted by kotlinx serialization, by the Moshi adapter and
 * through an Android Parcel. For the Parcel route, writeToParcel and Creator.createFromParcel form
 * a pair that must stay in step. Each nullable field travels as an int flag, 0 for null and 1 for
 * present, followed by that object's own parcel data only when the flag is 1. serviceType travels
 * as its enum constant name.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetOnewayPriceV2Params(
    val startPoint: RentalLocation? = null,
    val endPoint: RentalLocation? = null,
    val serviceType: ServiceType = ServiceType.values()[0],
    val interval: Interval? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetOnewayPriceV2Params> = Creator()
    }

    class Creator : Parcelable.Creator<GetOnewayPriceV2Params> {
        override fun createFromParcel(parcel: Parcel): GetOnewayPriceV2Params = GetOnewayPriceV2Params(
            startPoint = if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel),
            endPoint = if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel),
            serviceType = ServiceType.valueOf(parcel.readString()!!),
            interval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<GetOnewayPriceV2Params?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order createFromParcel reads them: startPoint, endPoint,
     * serviceType, interval. Swapping any two would misalign every read after them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            startPoint.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            endPoint.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            writeString(serviceType.name)
            interval.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }
}
