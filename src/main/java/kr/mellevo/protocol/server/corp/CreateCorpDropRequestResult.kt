/*
 * Holds an optional CorpDropRequest result and lets it pass between Android components as a
 * Parcelable, while its annotations also let Moshi and kotlinx.serialization read it from JSON.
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
data class CreateCorpDropRequestResult(
    val corpDropRequest: CorpDropRequest? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag, 0 for null and 1 for present, comes before the nested request;
        // createFromParcel reads this flag first, so both sides must keep the same order.
        if (corpDropRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            corpDropRequest.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<CreateCorpDropRequestResult> {
        override fun createFromParcel(parcel: Parcel): CreateCorpDropRequestResult {
            return CreateCorpDropRequestResult(
                if (parcel.readInt() == 0) null else CorpDropRequest.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreateCorpDropRequestResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCorpDropRequestResult> = Creator()
    }
}
