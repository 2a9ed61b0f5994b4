/*
 * Holds optional pagination input, a limit and a next-cursor token, and carries it through Android
 * Parcels as well as JSON and kotlinx serialization. writeToParcel and Creator.createFromParcel
 * must agree on the parcel layout. Each field is written as an int presence flag, followed by the
 * wrapper's own parcel data only when the flag is nonzero. The order is limit first, then
 * nextToken.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * Defines the desired pagination results.
 *
 * @param limit Maximum number of items to return, optional.
 * @param nextToken Next cursor token, optional.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class GetJaltaLixHistoryParams(
  public val limit: Int32Value? = null,
  public val nextToken: StringValue? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // A 0 flag marks an absent field, and the reading side then skips that wrapper entirely. For
    // example, a null limit with a set nextToken writes 0, then 1, then the token's data.
    if (this.limit == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.limit.writeToParcel(out, flags)
    }
    if (this.nextToken == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.nextToken.writeToParcel(out, flags)
    }
  }

  public class Creator : Parcelable.Creator<GetJaltaLixHistoryParams> {
    public override fun createFromParcel(input: Parcel): GetJaltaLixHistoryParams {
      // Named arguments are evaluated in source order, so the limit flag is read before the
      // nextToken flag, matching the write order. Swapping these two lines would misread the
      // parcel.
      return GetJaltaLixHistoryParams(
        limit = if (input.readInt() != 0) Int32Value.CREATOR.createFromParcel(input) else null,
        nextToken = if (input.readInt() != 0) StringValue.CREATOR.createFromParcel(input) else null)
    }

    public override fun newArray(size: Int): Array<GetJaltaLixHistoryParams?> =
        arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetJaltaLixHistoryParams> = Creator()
  }
}
