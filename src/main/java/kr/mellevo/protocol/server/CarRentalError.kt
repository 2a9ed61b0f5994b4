/*
 * Carries a rental error that kotlinx serialization, Moshi and Android parcels can all encode;
 * writeToParcel writes the code's enum name, the message and the legacy code, and CREATOR reads
 * them back in that same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ErrorCode
import proguard.annotation.KeepClassMembers

/**
 * When code is absent it defaults to the first ErrorCode constant; message and legacyErrorCode
 * have no default.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarRentalError(
    val code: ErrorCode = ErrorCode.values().first(),
    val message: String,
    val legacyErrorCode: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(code.name)
        writeString(message)
        writeString(legacyErrorCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarRentalError> {
            override fun createFromParcel(source: Parcel) = source.run {
                // Read order must match writeToParcel; ErrorCode.valueOf throws on a name it does
                // not know.
                CarRentalError(
                    code = ErrorCode.valueOf(readString()!!),
                    message = readString()!!,
                    legacyErrorCode = readString()!!
                )
            }

            override fun newArray(size: Int): Array<CarRentalError?> = arrayOfNulls(size)
        }
    }
}
