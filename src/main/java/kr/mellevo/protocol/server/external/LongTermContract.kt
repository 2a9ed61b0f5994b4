/*
 * Holds a contract's service type, id and optional interval and moves it across Android Parcels.
 * writeToParcel and Creator.createFromParcel must keep the same field order: the type's constant
 * name, the id, a presence flag, then the interval's own fields. Changing the order or the enum
 * constant names breaks reading of parcels written the other way.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class LongTermContract(
    val serviceType: ServiceType = ServiceType.UNKNOWN_TYPE,
    val contractId: String,
    val contractInterval: Interval? = null
) : Parcelable {
    @KeepClassMembers
    enum class ServiceType {
        @DefaultEnumValue UNKNOWN_TYPE,
        PAIRING,
        PLAN,
        BUSINESS_PLAN;
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceType.name)
        parcel.writeString(contractId)
        // A leading 0/1 flag marks whether the interval follows.
        if (contractInterval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The interval writes its own fields inline, so the reader must hand the same parcel
            // straight on to Interval.CREATOR.
            contractInterval.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<LongTermContract> {
        override fun createFromParcel(parcel: Parcel): LongTermContract {
            return LongTermContract(
                serviceType = ServiceType.valueOf(parcel.readString()!!),
                contractId = parcel.readString()!!,
                contractInterval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<LongTermContract?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongTermContract> = LongTermContract.Creator()
    }
}
