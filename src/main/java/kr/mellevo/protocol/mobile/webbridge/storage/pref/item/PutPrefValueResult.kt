/*
 * A result with no fields that can be sent through a Parcel and, given its annotations, through
 * Moshi or kotlinx JSON. writeToParcel and CREATOR must stay in step: the first writes a single
 * int and the second reads exactly one int back.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
public class PutPrefValueResult : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<PutPrefValueResult> = object : Parcelable.Creator<PutPrefValueResult> {
            public override fun createFromParcel(parcel: Parcel): PutPrefValueResult {
                // Reading the int that writeToParcel wrote moves the parcel position past this
                // object, so whatever was written after it still lines up.
                parcel.readInt()
                return PutPrefValueResult()
            }
            public override fun newArray(size: Int): Array<PutPrefValueResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
