/*
 * Holds the outcome of a password check, a strength plus an optional reason, and can be carried
 * through Android Parcels as well as JSON. writeToParcel and Creator.createFromParcel must agree
 * on layout: the strength's enum name first, then an int flag, then the reason only when the flag
 * is 1.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class CheckPasswordResult(
  public val passwordStrength: PasswordStrength = PasswordStrength.values()[0],
  public val reason: StringValue? = null,
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(passwordStrength.name)
    if (reason == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      reason.writeToParcel(dest, flags)
    }
  }

  override fun describeContents(): Int = 0

  public class Creator : Parcelable.Creator<CheckPasswordResult> {
    override fun newArray(size: Int): Array<CheckPasswordResult?> = arrayOfNulls(size)

    /**
     * Reads follow the same order as writeToParcel; a null string throws at the !!, and an unknown
     * name makes valueOf throw.
     */
    override fun createFromParcel(source: Parcel): CheckPasswordResult = CheckPasswordResult(
        PasswordStrength.valueOf(source.readString()!!),
        if (source.readInt() == 0) null else StringValue.CREATOR.createFromParcel(source),
    )
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CheckPasswordResult> = Creator()
  }
}
