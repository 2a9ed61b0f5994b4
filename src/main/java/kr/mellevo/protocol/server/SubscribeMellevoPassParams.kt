/*
 * Wraps a single productId string so that it can pass through Moshi, kotlinx.serialization and
 * Android Parcel. It writes to the parcel and reads from it as one string.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class SubscribeMellevoPassParams(
    val productId: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
    }

    class Creator : Parcelable.Creator<SubscribeMellevoPassParams> {

        override fun createFromParcel(parcel: Parcel): SubscribeMellevoPassParams {
            // A null string in the parcel makes !! throw NullPointerException instead of building
            // the object.
            return SubscribeMellevoPassParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscribeMellevoPassParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeMellevoPassParams> = Creator()
    }
}
