/*
 * A result type with no fields that can still cross an Android Parcel and be read or written by
 * Moshi and kotlinx serialization.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class UpdateAuthFileResult : Parcelable {

    class Creator : Parcelable.Creator<UpdateAuthFileResult> {

        override fun createFromParcel(parcel: Parcel): UpdateAuthFileResult {
            // Consumes the int that writeToParcel writes, so the parcel position stays aligned for
            // whatever is read after this object; the value itself is ignored.
            parcel.readInt()
            return UpdateAuthFileResult()
        }

        override fun newArray(size: Int): Array<UpdateAuthFileResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateAuthFileResult> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
