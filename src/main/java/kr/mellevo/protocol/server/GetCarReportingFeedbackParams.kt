/*
 * Wraps one required carReportingFeedbackId string for Moshi, kotlinx.serialization and Parcel
 * transport. The parcel form is that single string.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetCarReportingFeedbackParams(
    val carReportingFeedbackId: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carReportingFeedbackId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetCarReportingFeedbackParams> {
            // readString yields null only if null was written. writeToParcel writes the non-null
            // id, so the !! holds for parcels made by this class.
            override fun createFromParcel(parcel: Parcel) = GetCarReportingFeedbackParams(
                carReportingFeedbackId = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<GetCarReportingFeedbackParams?> = arrayOfNulls(size)
        }
    }
}
