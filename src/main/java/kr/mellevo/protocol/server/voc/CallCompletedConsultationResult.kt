package kr.mellevo.protocol.server.voc

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 통화 상담 설문 응답 클래스
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
class CallCompletedConsultationResult : Parcelable
