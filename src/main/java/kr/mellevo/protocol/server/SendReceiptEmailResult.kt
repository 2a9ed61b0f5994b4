/*
 * An empty result for a receipt email request: it has no fields but still implements Parcelable
 * and carries the JSON annotations, so it can travel like the other results.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class SendReceiptEmailResult : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one placeholder int so the parcel entry is never empty.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<SendReceiptEmailResult> {
        override fun createFromParcel(parcel: Parcel): SendReceiptEmailResult {
            // Consumes the placeholder so any data after it in the same parcel stays aligned.
            parcel.readInt()
            return SendReceiptEmailResult()
        }

        override fun newArray(size: Int): Array<SendReceiptEmailResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendReceiptEmailResult> = Creator()
    }
}
