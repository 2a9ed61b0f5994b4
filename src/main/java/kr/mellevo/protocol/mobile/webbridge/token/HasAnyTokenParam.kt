/*
 * A parameter object with no fields that can be sent through a Parcel and, given its annotations,
 * through Moshi or kotlinx JSON. writeToParcel writes one int and CREATOR reads exactly one int,
 * so the two must change together.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
public class HasAnyTokenParam : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<HasAnyTokenParam> = object : Parcelable.Creator<HasAnyTokenParam> {
            public override fun createFromParcel(parcel: Parcel): HasAnyTokenParam {
                // The value is discarded, but reading it keeps the parcel position aligned for any
                // data written after this object.
                parcel.readInt()
                return HasAnyTokenParam()
            }
            public override fun newArray(size: Int): Array<HasAnyTokenParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
