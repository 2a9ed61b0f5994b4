/*
 * Carries one card id string and moves it through an Android Parcel, writing it in writeToParcel
 * and reading it back in Creator.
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
data class DeleteCorpCardParams(
    val cardId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteCorpCardParams> = DeleteCorpCardParams.Creator()
    }

    class Creator : Parcelable.Creator<DeleteCorpCardParams> {
        /**
         * The !! throws if the Parcel holds a null string where the card id should be, so a null
         * id never reaches the constructor.
         */
        override fun createFromParcel(parcel: Parcel): DeleteCorpCardParams =
            DeleteCorpCardParams(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<DeleteCorpCardParams>(size)
    }
}
