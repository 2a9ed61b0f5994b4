/*
 * Holds the optional CorpGroupInvitation returned when an invitation is created, and can be
 * carried by Moshi, kotlinx.serialization or an Android Parcel. The parcel form is an int flag, 0
 * for null or 1 followed by the invitation's own parcel data. CREATOR reads in that same order, so
 * writer and reader must stay in step.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class CreateCorpGroupInvitationResult(
  public val corpGroupInvitation: CorpGroupInvitation? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (corpGroupInvitation == null) {
      // The flag lets the reader tell null from present without touching any invitation data.
      out.writeInt(0)
    } else {
      out.writeInt(1)
      corpGroupInvitation.writeToParcel(out, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CreateCorpGroupInvitationResult> =
        object : Parcelable.Creator<CreateCorpGroupInvitationResult> {
          override fun createFromParcel(input: Parcel): CreateCorpGroupInvitationResult {
            return CreateCorpGroupInvitationResult(
                corpGroupInvitation = if (input.readInt() == 0) null else CorpGroupInvitation.CREATOR.createFromParcel(input),
            )
          }

          override fun newArray(size: Int): Array<CreateCorpGroupInvitationResult?> =
              kotlin.arrayOfNulls(size)
        }

  }
}
