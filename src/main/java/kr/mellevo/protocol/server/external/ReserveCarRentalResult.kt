/*
 * Carries an optional CarRental as the result of a car rental reservation, with JSON handled by
 * Moshi and kotlinx.serialization and Android parceling written by hand. writeToParcel and Creator
 * must agree on the same layout: an int presence flag, then the nested CarRental only when the
 * flag is set.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ReserveCarRentalResult(
    val carRental: CarRental? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null carRental writes only the flag 0; otherwise the flag 1 is followed by CarRental's
        // own parcel bytes.
        if (carRental == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            carRental.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveCarRentalResult> = Creator()
    }

    class Creator : Parcelable.Creator<ReserveCarRentalResult> {
        override fun createFromParcel(parcel: Parcel): ReserveCarRentalResult {
            return ReserveCarRentalResult(
                (if (parcel.readInt() == 0) null else CarRental.CREATOR.createFromParcel(parcel))
            )
        }

        override fun newArray(size: Int): Array<ReserveCarRentalResult?> {
            return arrayOfNulls(size)
        }
    }

}
