package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * FAQ 조회 결과 예요.
 *
 * @property faq 조회한 FAQ
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetFaqResult(

    val faq: Faq? = null,
) : Parcelable
