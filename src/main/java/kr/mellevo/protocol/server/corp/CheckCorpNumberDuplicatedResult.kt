package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 사업자 등록번호 중복 결과 조회
 *
 * @param duplicatedCorps 중복된 사업자들 정보
 * @param currentPage 현재 페이지
 * @param totalPage 총 페이지 수
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
public data class CheckCorpNumberDuplicatedResult(
  val duplicatedCorps: List<DuplicatedCorp> = emptyList(),
  val currentPage: Int,
  val totalPage: Int
) : Parcelable
