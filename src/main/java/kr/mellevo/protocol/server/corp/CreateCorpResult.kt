/*
 * Holds the optional corp returned when a corporation is created, and carries it across Android
 * Parcels and JSON. writeToParcel writes a presence flag before the Corp data, and CREATOR must
 * read them back in the same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 법인생성 Result
 *
 * @property [corp] 법인
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
public data class CreateCorpResult(
  val corp: Corp? = null,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * 0 marks a null corp. 1 is followed by Corp's own fields, which Corp.CREATOR reads back.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (corp == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      corp.writeToParcel(out, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CreateCorpResult> = object :
        Parcelable.Creator<CreateCorpResult> {
      // Only a flag of exactly 0 means null; any other value makes it read a Corp from the
      // following data.
      override fun createFromParcel(parcel: Parcel): CreateCorpResult =
          CreateCorpResult(
            corp = if (parcel.readInt() ==
                0
            ) null else Corp.CREATOR.createFromParcel(parcel)
          )

      override fun newArray(size: Int): Array<CreateCorpResult?> = arrayOfNulls(size)
    }
  }
}
