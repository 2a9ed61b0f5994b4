/*
 * Carries an error message with an optional recommended Interval, and is annotated for Moshi and
 * kotlinx.serialization. It is also hand-written as an Android Parcelable: writeToParcel and
 * CREATOR must handle the fields in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CarClassError(
    val recommendedInterval: Interval? = null,
    val message: String,
) : Parcelable {

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CarClassError> = object : Parcelable.Creator<CarClassError> {

            // Reads in the order writeToParcel wrote: first the presence flag, then an Interval
            // only when the flag is nonzero, then the message. A null message string throws here.
            override fun createFromParcel(src: Parcel): CarClassError {
                return CarClassError(
                    recommendedInterval = if (src.readInt() != 0) Interval.CREATOR.createFromParcel(src) else null,
                    message = src.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CarClassError?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dst: Parcel, flags: Int) {
        // The int 0 or 1 marks whether an Interval follows, so the reader knows whether to parse
        // one.
        recommendedInterval.also { nh ->
            if (nh == null) {
                dst.writeInt(0)
            } else {
                dst.writeInt(1)
                nh.writeToParcel(dst, flags)
            }
        }
        dst.writeString(message)
    }
}
