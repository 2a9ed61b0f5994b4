/*
 * An empty Parcelable used as ChatChannel's message type: nothing is parceled, and Creator returns
 * a new ChatMessage without reading anything.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class ChatMessage() : Parcelable {

  class Creator : Parcelable.Creator<ChatMessage> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ChatMessage {
      return ChatMessage()
    }

    override fun newArray(size: Int): Array<ChatMessage?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ChatMessage> = Creator()
  }
}
