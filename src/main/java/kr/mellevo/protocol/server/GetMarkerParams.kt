package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

/**
 * @param interval 특정 시간 범위의 마커를 조회하고자 할 경우 기간을 지정한다.
 * @param carClassIds 차종 클래스 ID 로 조회하고자 할 때 입력한다.
 * @param id 마커 고유ID
 * @param zoneId 구역 고유ID
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetMarkerParams(
  val interval: Interval? = null,
  val carClassIds: List<String> = listOf(),
  val id: String? = null,
  val zoneId: String? = null
) : Parcelable {

  /**
   * Builds from a Selector: an Id selector fills id, a ZoneId selector fills zoneId, and null
   * leaves both null.
   */
  constructor(
    interval: Interval? = null,
    carClassIds: List<String> = listOf(),
    selector: Selector? = null
  ) : this(interval, carClassIds, (selector as? Selector.Id)?.id, (selector as? Selector.ZoneId)?.zoneId)

  // Derived from id or zoneId; id takes precedence.
  @Transient
  val selector = when {
    // When both id and zoneId are set, only id is kept, so zoneId is lost from the selector.
    id != null -> Selector.Id(id)
    zoneId != null -> Selector.ZoneId(zoneId)
    else -> null
  }

  sealed class Selector {
    /**
     * Each subclass overrides the getter it does not own to return null, so callers can read
     * either without a type check.
     */
    open val id: String? get() = (this as? Id)?.id
    open val zoneId: String? get() = (this as? ZoneId)?.zoneId

    class Id(override val id: String = "") : Selector() {
      override val zoneId get() = null
    }

    class ZoneId(override val zoneId: String = "") : Selector() {
      override val id get() = null
    }
  }

}
