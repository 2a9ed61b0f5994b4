/*
 * Holds a single Lottie splash URL, which can be serialized as JSON or passed through an Android
 * Parcel.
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
data class LottieSplash(
    val url: String,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Only url is written; createFromParcel reads back exactly that one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LottieSplash> = Creator()
    }

    class Creator : Parcelable.Creator<LottieSplash> {
        override fun createFromParcel(parcel: Parcel): LottieSplash {
            // The !! throws if a null string was written at this position.
            return LottieSplash(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LottieSplash?> {
            return arrayOfNulls(size)
        }
    }
}
