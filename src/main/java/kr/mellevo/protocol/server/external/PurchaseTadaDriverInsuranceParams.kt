/*
 * Holds a purchase request made of a request id, an optional DriverId, a product id and a long
 * start time, marked for kotlinx.serialization and Moshi JSON and able to travel in an Android
 * Parcel. writeToParcel and Creator.createFromParcel must agree on one field order, with an int
 * flag telling whether DriverId data follows.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class PurchaseTadaDriverInsuranceParams(

    val requestId: String,

    val driverId: DriverId? = null,

    val productId: String,

    val insuranceStartAt: Long
): Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(target: Parcel, flags: Int) {

        with(target) {

            writeString(requestId)

            // A 0 flag means null; a 1 flag means the DriverId writes its own data straight after
            // it in the same parcel.
            if (driverId == null) {

                writeInt(0)

            } else {

                writeInt(1)

                driverId.writeToParcel(target, flags)
            }

            writeString(productId)

            writeLong(insuranceStartAt)
        }
    }

    class Creator : Parcelable.Creator<PurchaseTadaDriverInsuranceParams> {

        /**
         * Reads in the exact order writeToParcel wrote, so a change to one side needs the same
         * change to the other; a null string for requestId or productId makes !! throw
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel): PurchaseTadaDriverInsuranceParams {

            return PurchaseTadaDriverInsuranceParams(

                requestId = source.readString()!!,

                driverId = if (source.readInt() == 0) null else DriverId.CREATOR.createFromParcel(source),

                productId = source.readString()!!,

                insuranceStartAt = source.readLong())
        }

        override fun newArray(size: Int): Array<PurchaseTadaDriverInsuranceParams?> {

            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField

        val CREATOR: Parcelable.Creator<PurchaseTadaDriverInsuranceParams> = Creator()
    }
}
