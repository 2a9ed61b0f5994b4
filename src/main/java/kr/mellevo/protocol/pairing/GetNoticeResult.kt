package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 공지사항 조회(상세) 결과
 *
 * @property notice 공지사항 데이터
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class GetNoticeResult(
    val notice: Notice? = null
) : Parcelable
