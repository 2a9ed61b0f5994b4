package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * FAQ 질문 하나를 조회해요.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetFaqParams(

    val id: String,
) : Parcelable
