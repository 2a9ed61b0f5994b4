/*
 * Flattens a car-state report into an Android Parcel and rebuilds it from one. `writeToParcel` and
 * `Creator.createFromParcel` must handle the fields in the same order: rental id, section group,
 * photos, memo, tags, feedback type.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers
import kotlin.jvm.JvmField

/**
 * When omitted, the section group and feedback type default to the first declared constant of
 * their enums.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ReportCarStateParams(
    val carRentalId: String,
    val sectionGroup: CarStateSectionGroup = CarStateSectionGroup.values()[0],
    val photos: List<CarStatePhotoRequest> = emptyList(),
    val memo: String,
    val tags: List<String> = emptyList(),
    val feedbackType: CarStateFeedbackType = CarStateFeedbackType.values()[0],
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carRentalId)
        // Enums travel by name, so renaming a constant makes `valueOf` throw when reading older
        // parcels.
        out.writeString(sectionGroup.name)
        // Photo count precedes the photos themselves
        out.writeInt(photos.size)
        photos.forEach { it.writeToParcel(out, flags) }
        out.writeString(memo)
        out.writeStringList(tags)
        out.writeString(feedbackType.name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ReportCarStateParams> {

        /**
         * The reads mirror the write order exactly. The `!!` throws if any string or list is read
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): ReportCarStateParams = ReportCarStateParams(
            carRentalId = parcel.readString()!!,
            sectionGroup = CarStateSectionGroup.valueOf(parcel.readString()!!),
            photos = List(parcel.readInt()) { CarStatePhotoRequest.CREATOR.createFromParcel(parcel) },
            memo = parcel.readString()!!,
            tags = parcel.createStringArrayList()!!,
            feedbackType = CarStateFeedbackType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<ReportCarStateParams?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReportCarStateParams> = Creator()
    }
}
