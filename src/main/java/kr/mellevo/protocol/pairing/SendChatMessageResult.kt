/*
 * Defines a chat-send result that carries no fields. It is parcelled as a single int, 1. CREATOR
 * reads that int back, discards it and returns a new instance, so writer and reader must keep this
 * one-int layout in step.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class SendChatMessageResult : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads exactly one int, so removing this write would shift the parcel
        // for whatever is read after this object.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendChatMessageResult> {
            override fun createFromParcel(source: Parcel): SendChatMessageResult {
                source.readInt()
                return SendChatMessageResult()
            }

            override fun newArray(size: Int): Array<SendChatMessageResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
