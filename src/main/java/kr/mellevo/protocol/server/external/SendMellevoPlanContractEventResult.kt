/*
 * Defines an empty result payload that can travel between processes as a Parcelable and is marked
 * for Moshi and kotlinx.serialization. Because it has no fields, parcelling writes one placeholder
 * int, and the nested Creator reads it back and discards it before building a new instance.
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
class SendMellevoPlanContractEventResult : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Placeholder int: createFromParcel must read exactly this one value so the parcel
        // position stays aligned for any data written after it.
        out.writeInt(1)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SendMellevoPlanContractEventResult> = Creator()
    }

    class Creator : Parcelable.Creator<SendMellevoPlanContractEventResult> {

        override fun createFromParcel(parcel: Parcel): SendMellevoPlanContractEventResult {
            parcel.readInt()
            return SendMellevoPlanContractEventResult()
        }

        override fun newArray(size: Int): Array<SendMellevoPlanContractEventResult?> = arrayOfNulls(size)
    }
}
