/*
 * Holds the riding ID and target tab, and carries them through an Android Parcel. writeToParcel
 * stores ridingId, then tab's enum name. CREATOR reads them back in the same order and rebuilds
 * the tab with valueOf, so the two sides must stay in step.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 라이딩 상세 URL 조회에 쓰는 파라미터입니다.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
public data class GetJaltaLixDetailUrlParams(
  /**
   * 라이딩 ID
   */
  val ridingId: String,
  /**
   * 이동할 탭 정보
   */
  val tab: GetJaltaLixDetailUrlParams.DetailTab = GetJaltaLixDetailUrlParams.DetailTab.UNKNOWN_VALUE
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(ridingId)
    // The tab is stored by name, not ordinal; valueOf on the read side throws
    // IllegalArgumentException for a name missing from DetailTab.
    dest.writeString(tab.name)
  }

  @KeepClassMembers
  public enum class DetailTab {
    /**
     * Also the constructor default when no tab is given.
     */
    @DefaultEnumValue
    UNKNOWN_VALUE,
    /**
     * 사용 내역 탭
     */
    USAGE,
    /**
     * 결제 탭
     */
    BILLING
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetJaltaLixDetailUrlParams> = object :
        Parcelable.Creator<GetJaltaLixDetailUrlParams> {
      override fun createFromParcel(parcel: Parcel): GetJaltaLixDetailUrlParams {
        // Reads ridingId first, then the tab name; !! throws if the parcel yields a null string.
        return GetJaltaLixDetailUrlParams(parcel.readString()!!,
            GetJaltaLixDetailUrlParams.DetailTab.valueOf(parcel.readString()!!))
      }

      override fun newArray(size: Int): Array<GetJaltaLixDetailUrlParams?> = arrayOfNulls(size)
    }
  }
}
