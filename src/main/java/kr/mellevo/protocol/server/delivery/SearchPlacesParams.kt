package kr.mellevo.protocol.server.delivery

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

/**
 * 검색어를 이용하여 장소 리스트를 검색할 때 사용합니다.
 *
 * @property keyword 검색어
 * @property currentLocation 현재 위치
 * @property startLocation 시작 위치
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
public data class SearchPlacesParams(

    public val keyword: String,

    public val currentLocation: Location? = null,

    public val startLocation: Location? = null,
) : Parcelable
