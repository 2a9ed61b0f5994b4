/*
 * Carries one required Int, numberOfMembersSent, and makes it Parcelable by writing it as a single
 * int with no null flag, since the field cannot be null; its annotations also let Moshi and
 * kotlinx.serialization read it from JSON.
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
data class CreateCorpEmailModificationAlimtalkResult(
    val numberOfMembersSent: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel layout is just this one int, so any added field must be read back in
        // createFromParcel in the same order.
        parcel.writeInt(numberOfMembersSent)
    }

    class Creator : Parcelable.Creator<CreateCorpEmailModificationAlimtalkResult> {
        override fun createFromParcel(parcel: Parcel): CreateCorpEmailModificationAlimtalkResult {
            return CreateCorpEmailModificationAlimtalkResult(parcel.readInt())
        }

        override fun newArray(size: Int): Array<CreateCorpEmailModificationAlimtalkResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCorpEmailModificationAlimtalkResult> = Creator()
    }
}
