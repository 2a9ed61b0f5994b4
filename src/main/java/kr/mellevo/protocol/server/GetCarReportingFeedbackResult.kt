/*
 * Holds the feedback result for a car report and carries it across Android Parcel boundaries,
 * while the annotations let kotlinx.serialization and Moshi build it from JSON. writeToParcel and
 * Creator.createFromParcel must keep the same field order, and the view type travels as its enum
 * name.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * When JSON omits viewContentType, it defaults to the first declared constant, so reordering that
 * enum changes the default.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetCarReportingFeedbackResult(
    val senderUserId: String,
    val receiverUserId: String,
    val zoneName: String,
    val endAt: Long,
    val carName: String,
    val returnAt: Long,
    val receiverUserName: String,
    val givenCredit: Int,
    val viewContentType: CarReportingFeedbackViewContentType = CarReportingFeedbackViewContentType.values()[0]
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(senderUserId)
            writeString(receiverUserId)
            writeString(zoneName)
            writeLong(endAt)
            writeString(carName)
            writeLong(returnAt)
            writeString(receiverUserName)
            writeInt(givenCredit)
            // Sending the name means a renamed constant makes valueOf throw
            // IllegalArgumentException when reading.
            writeString(viewContentType.name)
        }
    }

    class Creator : Parcelable.Creator<GetCarReportingFeedbackResult> {
        /**
         * Reads fields in the order they were written; the !! assertions throw if a string slot
         * holds null.
         */
        override fun createFromParcel(parcel: Parcel): GetCarReportingFeedbackResult {
            return with(parcel) {
                GetCarReportingFeedbackResult(
                    senderUserId = readString()!!,
                    receiverUserId = readString()!!,
                    zoneName = readString()!!,
                    endAt = readLong(),
                    carName = readString()!!,
                    returnAt = readLong(),
                    receiverUserName = readString()!!,
                    givenCredit = readInt(),
                    viewContentType = CarReportingFeedbackViewContentType.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<GetCarReportingFeedbackResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarReportingFeedbackResult> = Creator()
    }
}
