/*
 * Describes an image by an optional placeholder colour and optional image and Lottie sources, and
 * makes the object Parcelable. The sealed Data type gives a one-of view of the sources. The
 * secondary constructor unpacks a Data into the two fields, and the data property rebuilds a Data
 * from them. Parcel writing and the Creator must keep the same field order.
 */
package kr.mellevo.protocol.config.app

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class Image(
    val placeholderColor: StringValue? = null,
    val imageFile: ImageFile? = null,
    val lottieFile: LottieFile? = null,
) : Parcelable {
    /**
     * Only the field that matches Data's subtype is set, and passing null data leaves both sources
     * null.
     */
    constructor(placeholderColor: StringValue? = null, data: Data? = null) : this(
        placeholderColor,
        (data as? Data.ImageFile)?.imageFile,
        (data as? Data.LottieFile)?.lottieFile,
    )

    // Typed view of the set source; an image file takes precedence over a Lottie file.
    @Transient
    val data: Data? = when {
        imageFile != null -> Data.ImageFile(imageFile)
        lottieFile != null -> Data.LottieFile(lottieFile)
        else -> null
    }

    /**
     * Each subtype overrides the other accessor with a null of type Nothing?, so callers can read
     * both properties on any Data without a type check.
     */
    sealed class Data {
        open val imageFile: kr.mellevo.protocol.config.app.ImageFile? get() = null
        open val lottieFile: kr.mellevo.protocol.config.app.LottieFile? get() = null

        class ImageFile(override val imageFile: kr.mellevo.protocol.config.app.ImageFile) : Data() {
            override val lottieFile: Nothing? = null
        }
        class LottieFile(override val lottieFile: kr.mellevo.protocol.config.app.LottieFile) : Data() {
            override val imageFile: Nothing? = null
        }
    }

    override fun describeContents(): Int { return 0 }

    /**
     * Each field is preceded by a 0 or 1 presence flag. For example, when only lottieFile is set
     * this writes 0, then 0, then 1, followed by the Lottie data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (placeholderColor == null) { out.writeInt(0) } else { out.writeInt(1); placeholderColor.writeToParcel(out, flags) }
        if (imageFile == null) { out.writeInt(0) } else { out.writeInt(1); imageFile.writeToParcel(out, flags) }
        if (lottieFile == null) { out.writeInt(0) } else { out.writeInt(1); lottieFile.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(`in`: Parcel): Image {
            // Reads the flags and values in exactly the order writeToParcel wrote them, so
            // reordering either side would misread the parcel.
            return Image(
                if (`in`.readInt() == 0) { null } else { StringValue.CREATOR.createFromParcel(`in`) },
                if (`in`.readInt() == 0) { null } else { ImageFile.CREATOR.createFromParcel(`in`) },
                if (`in`.readInt() == 0) { null } else { LottieFile.CREATOR.createFromParcel(`in`) },
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls<Image?>(size)
        }
    }
}
