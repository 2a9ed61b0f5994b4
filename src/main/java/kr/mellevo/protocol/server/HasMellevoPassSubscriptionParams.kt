/*
 * A request object with no fields, sent as an empty JSON object or passed through a Parcel.
 * writeToParcel puts exactly one int, and createFromParcel reads one int and discards it. Keeping
 * those counts equal keeps any data after it in a shared parcel readable.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class HasMellevoPassSubscriptionParams : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The constant carries no field value. It only matches the single readInt in
        // createFromParcel.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HasMellevoPassSubscriptionParams> = object : Parcelable.Creator<HasMellevoPassSubscriptionParams> {
            override fun createFromParcel(parcel: Parcel): HasMellevoPassSubscriptionParams {
                parcel.readInt()
                return HasMellevoPassSubscriptionParams()
            }

            override fun newArray(size: Int): Array<HasMellevoPassSubscriptionParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
