/*
 * Holds a user's bike status reply as a single enum. It falls back to UNKNOWN_BIKE_USER_STATUS
 * when the constructor gets no status. The parcel form stores the constant's name as a string, and
 * Creator maps that string back with valueOf, so both sides must use the same set of constants.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
public data class GetBikeUserStatusResult(
  val status: BikeUserStatus = BikeUserStatus.UNKNOWN_BIKE_USER_STATUS,
) : Parcelable {
  @KeepClassMembers
  public enum class BikeUserStatus {
    @DefaultEnumValue
    UNKNOWN_BIKE_USER_STATUS,

    /**
     * 이용 가능
     */
    AVAILABLE,

    /**
     * 동의 필요
     */
    NON_AGREEMENT_OF_MANDATORY,

    /**
     * 주행 중
     */
    IN_RIDING,
  }

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(status.name)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetBikeUserStatusResult> = Creator()
  }

  public class Creator : Parcelable.Creator<GetBikeUserStatusResult> {
    public override fun createFromParcel(parcel: Parcel): GetBikeUserStatusResult {
      // This throws if the string is null (through !!) or is not a constant name (through valueOf,
      // which throws IllegalArgumentException).
      return GetBikeUserStatusResult(parcel.readString()!!.let(BikeUserStatus::valueOf))
    }

    public override fun newArray(size: Int): Array<GetBikeUserStatusResult?> = arrayOfNulls(size)
  }
}
