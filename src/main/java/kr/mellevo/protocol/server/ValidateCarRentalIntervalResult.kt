/*
 * Carries the outcome of validating a car rental interval: an optional suggested interval,
 * optional limits for start, end and duration, and lists of notifications and errors, all
 * defaulting to absent or empty. The same data class can be handled by kotlinx.serialization and
 * Moshi, and can be sent through Android Parcels. writeToParcel writes each nullable field as a
 * presence marker followed by its contents, then each list. Creator.createFromParcel reads the
 * values back in exactly that order, so both methods must be changed together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.ErrorDTO
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ValidateCarRentalIntervalResult(
    val defaultInterval: Interval? = null,
    val startAtRange: LongRange? = null,
    val endAtRange: LongRange? = null,
    val durationRange: LongRange? = null,
    val notifications: List<CarRentalIntervalNotification> = emptyList(),
    val errors: List<ErrorDTO> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        when {
            // A 0 marker means nothing follows for this field, and a 1 means the object's own
            // parcel data follows, which the reader relies on to decide whether to call a CREATOR.
            defaultInterval == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                defaultInterval.writeToParcel(out, flags)
            }
        }
        when {
            startAtRange == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                startAtRange.writeToParcel(out, flags)
            }
        }
        when {
            endAtRange == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                endAtRange.writeToParcel(out, flags)
            }
        }
        when {
            durationRange == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                durationRange.writeToParcel(out, flags)
            }
        }
        // Lists are written as their size followed by each element.
        out.writeInt(notifications.size)
        for (notification in notifications) {
            notification.writeToParcel(out, flags)
        }
        out.writeInt(errors.size)
        for (error in errors) {
            error.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ValidateCarRentalIntervalResult> {

        /**
         * Each marker is read before its object, in the order writeToParcel used; List(n) reads
         * the count first and then runs the lambda n times, so a count of 2 reads two
         * notifications in a row.
         */
        override fun createFromParcel(parcel: Parcel): ValidateCarRentalIntervalResult = ValidateCarRentalIntervalResult(
            defaultInterval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel),
            startAtRange = if (parcel.readInt() == 0) null else LongRange.CREATOR.createFromParcel(parcel),
            endAtRange = if (parcel.readInt() == 0) null else LongRange.CREATOR.createFromParcel(parcel),
            durationRange = if (parcel.readInt() == 0) null else LongRange.CREATOR.createFromParcel(parcel),
            notifications = List(parcel.readInt()) { CarRentalIntervalNotification.CREATOR.createFromParcel(parcel) },
            errors = List(parcel.readInt()) { ErrorDTO.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<ValidateCarRentalIntervalResult?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ValidateCarRentalIntervalResult> = Creator()
    }
}
