/*
 * Holds a reservation's id, photo type and image list, and writes them to an Android Parcel and
 * reads them back. writeToParcel writes the id, the type name, the image count and then each
 * image. Creator.createFromParcel reads the same fields in the same order, so the two methods must
 * change together.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.ImageFileDTO

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class ReservationPhoto(
    val reservationId: String,
    val type: Type = Type.values()[0],
    val images: List<ImageFileDTO> = emptyList(),
) : Parcelable {
    @KeepClassMembers
    public enum class Type {
        @DefaultEnumValue
        UNKNOWN_TYPE,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(reservationId)
        output.writeString(type.name)
        // The count comes before the images so the reader knows how many to read back.
        output.writeInt(images.size)
        for (t in images) {
            t.writeToParcel(output, flags)
        }
    }

    public class Creator : Parcelable.Creator<ReservationPhoto> {
        /**
         * The type is read by name, so valueOf throws if a parcel holds a name that is no longer a
         * constant.
         */
        override fun createFromParcel(input: Parcel): ReservationPhoto {
            return ReservationPhoto(
                reservationId = input.readString()!!,
                type = Type.valueOf(input.readString()!!),
                images = input.readInt().let { size ->
                    ArrayList<ImageFileDTO>(size).apply {
                        repeat(size) {
                            add(ImageFileDTO.CREATOR.createFromParcel(input))
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<ReservationPhoto?> = arrayOfNulls(size)
    }

    public companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationPhoto> = Creator()
    }
}
