/*
 * Holds the member and card identifiers for a request to set a default payment card, carried
 * between processes as a Parcelable and as JSON. writeToParcel and the nested Creator must keep
 * the same field order: memberId, then cardId.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SetDefaultPaymentCardParams(
    val memberId: String,
    val cardId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberId)
        out.writeString(cardId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetDefaultPaymentCardParams> = Creator()
    }

    class Creator : Parcelable.Creator<SetDefaultPaymentCardParams> {

        override fun createFromParcel(parcel: Parcel): SetDefaultPaymentCardParams {
            // Reads the fields in writeToParcel's order. Each !! throws if a null string is read
            // back.
            return SetDefaultPaymentCardParams(memberId = parcel.readString()!!, cardId = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SetDefaultPaymentCardParams?> = arrayOfNulls(size)
    }
}
