package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 *
 * @param message 소카패스 가입 결과 메시지
 *
 */
@KeepClassMembers
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
data class SubscribeMellevoPassResult(
    val message: String,
) : Parcelable
