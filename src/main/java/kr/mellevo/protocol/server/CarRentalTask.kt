/*
 * Holds one car rental task record and lets it travel between Android components as a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. Enums are
 * stored by constant name. Each nullable field is preceded by an int marker.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import app.annotate.DefaultEnumValue
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * When no type is given, it defaults to the first constant declared in CarRentalTaskType.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarRentalTask(
    val id: String,
    val type: CarRentalTaskType = CarRentalTaskType.values()[0],
    val name: String,
    val message: String,
    val tags: List<String> = listOf(),
    val action: CarRentalTaskAction? = null,
    val expiresAt: Int64Value? = null,
    val imageUrl: StringValue? = null,
    val color: Color = Color.UNKNOWN_COLOR,
    val warningMessage: StringValue? = null,
) : Parcelable {
    @KeepClassMembers
    @Suppress("unused")
    enum class Color {
        @DefaultEnumValue
        UNKNOWN_COLOR,
        BLUE,
        RED,
        GREY,
        DISABLED_BLUE,
        DISABLED_RED,
        DISABLED_GREY,
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If you add or reorder a write here, change createFromParcel to match, or every later field
     * is read from the wrong offset.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type.name)
        out.writeString(name)
        out.writeString(message)
        out.writeStringList(tags)

        // The marker is 0 for null and 1 when the nested value's own parcel data follows.
        if (action == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            action.writeToParcel(out, flags)
        }

        if (expiresAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            expiresAt.writeToParcel(out, flags)
        }

        if (imageUrl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            imageUrl.writeToParcel(out, flags)
        }

        // Stored by name, so renaming a constant breaks valueOf when an older parcel is read back.
        out.writeString(color.name)

        // The branches are the other way round, but the encoding is still 1 when present and 0
        // when null.
        if (warningMessage != null) {
            out.writeInt(1)
            warningMessage.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CarRentalTask> {
        override fun createFromParcel(source: Parcel): CarRentalTask {
            // Each !! throws a NullPointerException if a string or list was written as null.
            return CarRentalTask(
                id = source.readString()!!,
                type = CarRentalTaskType.valueOf(source.readString()!!),
                name = source.readString()!!,
                message = source.readString()!!,
                tags = source.createStringArrayList()!!,
                action = if (source.readInt() == 0) null else CarRentalTaskAction.CREATOR.createFromParcel(source),
                expiresAt = if (source.readInt() == 0) null else Int64Value.CREATOR.createFromParcel(source),
                imageUrl = if (source.readInt() == 0) null else StringValue.CREATOR.createFromParcel(source),
                color = Color.valueOf(source.readString()!!),
                warningMessage = if (source.readInt() != 0) StringValue.CREATOR.createFromParcel(source) else null,
            )
        }

        override fun newArray(size: Int): Array<CarRentalTask?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRentalTask> = Creator()
    }
}
