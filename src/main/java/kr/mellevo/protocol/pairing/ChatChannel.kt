package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 채팅방 | Chatting channel
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ChatChannel(
    /**
     * 채팅 채널 아이디 | Chatting channel ID
     */
    val channelId: String,

    /**
     * 채팅 메시지 정보 | Chat Message
     */
    val message: ChatMessage? = null,

    /**
     * 읽지 않은 메시지 갯수 | Unread message count
     */
    val unreadMessageCount: Int,

    /**
     * 채팅방 활성화 여부 | Chatting channel activation status
     */
    val enabled: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel must read back in the same order.
     * Changing either side alone shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.channelId)
        // A leading 0/1 flag marks whether a message follows.
        val message = this.message
        if (message == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            message.writeToParcel(out, flags)
        }
        out.writeInt(this.unreadMessageCount)
        // A Boolean is written as an Int, and any nonzero value reads back as true.
        out.writeInt(if (this.enabled) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChatChannel> = Creator()
    }

    class Creator : Parcelable.Creator<ChatChannel> {
        /**
         * The non-null assertion fails if the parcel holds a null channelId.
         */
        override fun createFromParcel(parcel: Parcel): ChatChannel = ChatChannel(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else ChatMessage.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ChatChannel?> = arrayOfNulls(size)
    }
}
