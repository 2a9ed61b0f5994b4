/*
 * Holds one group of car-state photos with a required memo, tags and a feedback kind, and can be
 * serialized by Moshi, kotlinx.serialization and Android Parcel. The parcel form is hand-written:
 * writeToParcel emits the fields in a fixed sequence that Creator.createFromParcel reads back in
 * the same sequence, so any change to one must be mirrored in the other.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * The defaults pick each enum's first declared constant, which for feedbackType is
 * UNKNOWN_CAR_STATE_FEEDBACK_TYPE. memo has no default, so it must always be supplied.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CarStateGroup(

    val type: CarStateSectionGroup = CarStateSectionGroup.values()[0],

    val photos: List<CarStatePhoto> = emptyList(),

    val memo: String,

    val tags: List<String> = emptyList(),

    val feedbackType: CarStateFeedbackType = CarStateFeedbackType.values()[0]
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        // Photo count followed by each photo's own parcel data
        out.writeInt(photos.size)
        for (photo in photos) {
            photo.writeToParcel(out, flags)
        }
        out.writeString(memo)
        out.writeStringList(tags)
        out.writeString(feedbackType.name)
    }

    class Creator : Parcelable.Creator<CarStateGroup> {
        override fun newArray(size: Int): Array<CarStateGroup?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): CarStateGroup {
            // Enums travel as their names: a null string throws at !!, and a name that is not one
            // of the constants makes valueOf throw.
            val type = CarStateSectionGroup.valueOf(parcel.readString()!!)
            val photoCount = parcel.readInt()
            val photos1 = ArrayList<CarStatePhoto>(photoCount)
            var index = 0
            while (index != photoCount) {
                photos1.add(CarStatePhoto.CREATOR.createFromParcel(parcel))
                index++
            }
            val memo = parcel.readString()!!
            val tags = parcel.createStringArrayList()!!
            val feedbackType = CarStateFeedbackType.valueOf(parcel.readString()!!)
            return CarStateGroup(type, photos1, memo, tags, feedbackType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarStateGroup> = Creator()
    }
}
