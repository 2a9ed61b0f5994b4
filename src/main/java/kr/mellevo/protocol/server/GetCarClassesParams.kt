/*
 * Holds the request filters for a car class lookup: an optional interval, location and corporate
 * group ID, and lists of rental options, car class IDs and filter IDs that default to empty. It
 * can be passed in a Parcel or converted with kotlinx.serialization or Moshi.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Parcelize
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
public data class GetCarClassesParams(
    /** 일정 */
    val interval: Interval? = null,
    /** 위치 */
    val location: RentalLocation? = null,
    /** 렌트 옵션 */
    val rentalOptions: List<CarRentalOption> = emptyList(),
    /** 차종 ID */
    val carClassIds: List<String> = emptyList(),
    /** 기업 그룹 ID */
    val corpGroupId: StringValue? = null,
    /** 필터 ID */
    val filterIds: List<String> = emptyList(),
) : Parcelable {

    public companion object
}
