/*
 * Holds a car-return task type plus up to five optional task payloads, and can be sent through an
 * Android Parcel as well as serialized with kotlinx.serialization or Moshi. writeToParcel writes
 * the type's enum name, then for each payload a presence flag followed by that payload's own
 * fields. Creator.createFromParcel reads the same values in the same order, so any change to one
 * side must be mirrored in the other. CREATOR exposes Creator to the Android framework.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarReturnTask(
    val type: CarReturnTaskType = CarReturnTaskType.values()[0],
    val reportCarLocation: ReportCarLocationTask? = null,
    val question: ReturnLocationQuestionTask? = null,
    val showReturnLocation: ShowReturnLocationTask? = null,
    val carReturnAdvice: CarReturnAdviceTask? = null,
    val postReturnMemoTask: PostReturnMemoTask? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        with(parcel) {
            // The enum is stored by name, so valueOf on the reading side throws
            // IllegalArgumentException if the name is not a constant there.
            writeString(type.name)

            // Each nullable payload gets an int flag, 0 for absent and 1 for present, followed by
            // the payload's fields written inline. Because they are inline, no class name goes
            // into the parcel.
            if (reportCarLocation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                reportCarLocation.writeToParcel(this, flags)
            }

            if (question == null) {
                writeInt(0)
            } else {
                writeInt(1)
                question.writeToParcel(this, flags)
            }

            if (showReturnLocation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                showReturnLocation.writeToParcel(this, flags)
            }

            if (carReturnAdvice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                carReturnAdvice.writeToParcel(this, flags)
            }

            if (postReturnMemoTask == null) {
                writeInt(0)
            } else {
                writeInt(1)
                postReturnMemoTask.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarReturnTask> = Creator()
    }

    class Creator : Parcelable.Creator<CarReturnTask> {
        override fun createFromParcel(parcel: Parcel): CarReturnTask {
            // Kotlin evaluates these named arguments in the order written, which keeps the reads
            // aligned with writeToParcel. For example, with a null question, only its 0 flag is
            // consumed before the showReturnLocation flag.
            return CarReturnTask(
                type = parcel.readString()!!.let(CarReturnTaskType::valueOf),
                reportCarLocation = when (parcel.readInt()) {
                    // Any non-zero flag is treated as present, not only 1.
                    0 -> null
                    else -> ReportCarLocationTask.CREATOR.createFromParcel(parcel)
                },
                question = when (parcel.readInt()) {
                    0 -> null
                    else -> ReturnLocationQuestionTask.CREATOR.createFromParcel(parcel)
                },
                showReturnLocation = when (parcel.readInt()) {
                    0 -> null
                    else -> ShowReturnLocationTask.CREATOR.createFromParcel(parcel)
                },
                carReturnAdvice = when (parcel.readInt()) {
                    0 -> null
                    else -> CarReturnAdviceTask.CREATOR.createFromParcel(parcel)
                },
                postReturnMemoTask = when (parcel.readInt()) {
                    0 -> null
                    else -> PostReturnMemoTask.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<CarReturnTask?> {
            return arrayOfNulls(size)
        }
    }
}
