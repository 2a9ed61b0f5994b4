/*
 * Holds one image splash entry, a URL and a duration in milliseconds, which can be serialized as
 * JSON or passed through an Android Parcel.
 */
package kr.mellevo.protocol.config.app.splash

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ImageSplash(
    val url: String,
    val durationMillis: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * url is written first, then durationMillis; createFromParcel reads them in the same order, so
     * the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeLong(durationMillis)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSplash> = Creator()
    }

    class Creator : Parcelable.Creator<ImageSplash> {
        override fun createFromParcel(parcel: Parcel): ImageSplash {
            // The !! throws if the parcel holds a null string at this position.
            return ImageSplash(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<ImageSplash?> {
            return arrayOfNulls(size)
        }
    }
}
