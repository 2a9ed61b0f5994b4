/*
 * Represents a result with no fields; over a Parcel it writes a single int and reads it back,
 * discarding it, so each instance is rebuilt empty.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class DeleteCorpCardResult : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The constant carries no data; createFromParcel must read exactly this one int to keep
        // the Parcel position aligned.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteCorpCardResult> = DeleteCorpCardResult.Creator()
    }

    class Creator : Parcelable.Creator<DeleteCorpCardResult> {
        override fun createFromParcel(parcel: Parcel): DeleteCorpCardResult {
            parcel.readInt()
            return DeleteCorpCardResult()
        }

        override fun newArray(size: Int) = arrayOfNulls<DeleteCorpCardResult>(size)
    }
}
