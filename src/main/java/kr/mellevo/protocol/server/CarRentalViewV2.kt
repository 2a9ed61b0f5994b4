/*
 * Defines a rental view value with an optional rental summary, a title, two task lists, a progress
 * value, a smart key flag, an expiry and an optional power warning, and copies it through Android
 * Parcels. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * Any added or reordered field must change both methods together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.driving.CarRentalProgress
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * When omitted, progress defaults to the first declared CarRentalProgress constant.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarRentalViewV2(
    val carRental: CarRentalCompact? = null,
    val title: String,
    val mainTasks: List<CarRentalTask> = emptyList(),
    val subTasks: List<CarRentalTask> = emptyList(),
    val progress: CarRentalProgress = CarRentalProgress.values()[0],
    val smartKeyAvailable: Boolean,
    val expiresAt: Long,
    val powerSourceLevelWarning: PowerSourceLevelWarning? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRentalViewV2> = Creator()
    }

    class Creator : Parcelable.Creator<CarRentalViewV2> {
        override fun createFromParcel(source: Parcel): CarRentalViewV2 {
            // Reads in the order writeToParcel writes. The title read throws if the stored string
            // was null, and valueOf throws IllegalArgumentException for an unknown progress name.
            return CarRentalViewV2(
                carRental = if (source.readInt() == 0) null else CarRentalCompact.CREATOR.createFromParcel(source),
                title = source.readString()!!,
                mainTasks = source.readInt().let { size -> ArrayList<CarRentalTask>(size).apply { repeat(times = size) { add(element = CarRentalTask.CREATOR.createFromParcel(source)) } } },
                subTasks = source.readInt().let { size -> ArrayList<CarRentalTask>(size).apply { repeat(times = size) { add(element = CarRentalTask.CREATOR.createFromParcel(source)) } } },
                progress = CarRentalProgress.valueOf(source.readString()!!),
                smartKeyAvailable = source.readInt() != 0,
                expiresAt = source.readLong(),
                powerSourceLevelWarning = if (source.readInt() == 0) null else PowerSourceLevelWarning.CREATOR.createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<CarRentalViewV2?> {
            return arrayOfNulls<CarRentalViewV2?>(size = size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for null; otherwise writes 1 and then the nested object's own data, matching
        // the check in createFromParcel.
        carRental.let { carRental ->
            if (carRental == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                carRental.writeToParcel(dest, flags)
            }
        }
        title.let {
            dest.writeString(it)
        }
        mainTasks.let {
            // Writes the size first so the reader can presize the list and loop that many times;
            // an empty list writes only 0.
            dest.writeInt(it.size)
            for (task in it) {
                task.writeToParcel(dest, flags)
            }
        }
        subTasks.let {
            dest.writeInt(it.size)
            for (task in it) {
                task.writeToParcel(dest, flags)
            }
        }
        progress.let {
            // Stored by name, so renaming a constant breaks reading but reordering the constants
            // does not.
            dest.writeString(it.name)
        }
        smartKeyAvailable.let {
            dest.writeInt(if (it) 1 else 0)
        }
        expiresAt.let {
            dest.writeLong(it)
        }
        powerSourceLevelWarning.let { powerSourceLevelWarning ->
            if (powerSourceLevelWarning == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                powerSourceLevelWarning.writeToParcel(dest, flags)
            }
        }
    }
}
