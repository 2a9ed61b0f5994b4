/*
 * Wraps an optional CreateCorpGroupRequest for Moshi, kotlinx.serialization and Android Parcel.
 * Parceling writes an int flag, 0 for null or 1 followed by the request's own parcel data. CREATOR
 * reads the flag first, so both sides must keep this order.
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
public data class CreateCorpGroupParams(
  public val corpGroup: CreateCorpGroupRequest? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (corpGroup == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The flags passed in are handed on unchanged to the nested request.
      corpGroup.writeToParcel(out, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CreateCorpGroupParams> = object :
        Parcelable.Creator<CreateCorpGroupParams> {
      override fun createFromParcel(input: Parcel): CreateCorpGroupParams {
        return CreateCorpGroupParams(
            corpGroup = if (input.readInt() == 0) null else CreateCorpGroupRequest.CREATOR.createFromParcel(input),
        )
      }

      // Every slot in the new array starts as null.
      override fun newArray(size: Int): Array<CreateCorpGroupParams?> = kotlin.arrayOfNulls(size)
    }

  }
}
