/*
 * Carries a month range plus an optional group id and paging values, and moves them across Android
 * Parcels field by field. writeToParcel and Creator.createFromParcel must stay in lockstep. Each
 * nullable field is written as an int flag: 0 for null, or 1 followed by the value's own parcel
 * data. The fields are read back in the same order they were written.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
public data class MemberCarRentalParams(
  public val startMonth: String,
  public val endMonth: String,
  public val corpGroupId: StringValue? = null,
  public val page: Int32Value? = null,
  public val pageSize: Int32Value? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The order of writes here is the wire format, so adding or reordering a field requires the same
   * change in createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(startMonth)
    out.writeString(endMonth)
    if (corpGroupId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      corpGroupId.writeToParcel(out, flags)
    }
    if (page == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      page.writeToParcel(out, flags)
    }
    if (pageSize == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      pageSize.writeToParcel(out, flags)
    }
  }

  public class Creator : Parcelable.Creator<MemberCarRentalParams> {
    /**
     * The !! throws if a null string was parceled for either month.
     */
    override fun createFromParcel(parcel: Parcel): MemberCarRentalParams = MemberCarRentalParams(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<MemberCarRentalParams?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<MemberCarRentalParams> = Creator()
  }
}
