/*
 * Holds the optional actionUrl returned by a bike check-in, as a StringValue. It can be parcelled
 * for Android and serialized as JSON. In the parcel, an int tag tells whether a StringValue
 * follows, and writeToParcel and createFromParcel must keep the same tag-then-payload order.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class PostBikeCheckInResult(
    val actionUrl: StringValue? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostBikeCheckInResult> = Creator()
    }

    class Creator : Parcelable.Creator<PostBikeCheckInResult> {
        override fun createFromParcel(parcel: Parcel): PostBikeCheckInResult {
            return PostBikeCheckInResult(
                actionUrl = when (parcel.readInt()) {
                    0 -> null
                    else -> StringValue.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<PostBikeCheckInResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only the int 0. A value writes 1 followed by the StringValue's own parcel
        // form, matching the reader above.
        actionUrl.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }
}
