/*
 * Holds a reservation id, a GOOD or BAD type, an optional memo and question ids; only
 * reservationId lacks a default, so the others may be omitted.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import app.annotate.DefaultEnumValue
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.StringValue
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
public data class SendReturnFeedbackParams(
  public val reservationId: String,
  public val type: FeedbackType = FeedbackType.values()[0],
  public val memo: StringValue? = null,
  public val questionIds: List<String> = emptyList()
) : Parcelable {
  @KeepClassMembers
  public enum class FeedbackType {
    @DefaultEnumValue
    GOOD,
    BAD,
  }
}
