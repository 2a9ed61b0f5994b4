/*
 * Holds a single image URL so it can be sent between Android components as a Parcelable, with JSON
 * handled by a Moshi adapter and kotlinx serialization.
 */
package kr.mellevo.protocol.config.app

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class ImageFile(
    val url: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<ImageFile> {
        /**
         * Reads back the one string that writeToParcel wrote; if that string is null, the non-null
         * assertion throws.
         */
        override fun createFromParcel(parcel: Parcel): ImageFile {
            return ImageFile(
                url = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ImageFile?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageFile> = Creator()
    }
}
