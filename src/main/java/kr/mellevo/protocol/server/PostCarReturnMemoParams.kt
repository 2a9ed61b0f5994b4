/*
 * Holds an optional CarReturnMemoRequest as the one field of a request and makes it Parcelable, so
 * it can be passed between Android components, and also marks it for kotlinx and Moshi JSON.
 * writeToParcel and Creator.createFromParcel must keep the same order: an int presence flag first,
 * then the memo's own parcel data.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class PostCarReturnMemoParams(

    val memo: CarReturnMemoRequest? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means no memo follows, and createFromParcel then returns null without reading
        // further.
        if (memo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            memo.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCarReturnMemoParams> = Creator()
    }

    class Creator : Parcelable.Creator<PostCarReturnMemoParams> {

        override fun createFromParcel(parcel: Parcel): PostCarReturnMemoParams {
            return PostCarReturnMemoParams(
                if (parcel.readInt() == 0) null else CarReturnMemoRequest.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PostCarReturnMemoParams?> {
            return arrayOfNulls<PostCarReturnMemoParams>(size)
        }
    }
}
