package kr.mellevo.protocol.server.voc

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 통화 상담 설문 파라미터 클래스
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
data class CallCompletedConsultationParams(
  val memberId: String,
  val surveyCampaignId: String,
  val surveyTargetId: String,
  val consultationId: String
) : Parcelable
