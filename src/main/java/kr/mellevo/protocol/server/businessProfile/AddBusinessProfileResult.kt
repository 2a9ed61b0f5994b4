package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

/**
 * @param businessProfile 사업자 등록 된 카드 한건
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class AddBusinessProfileResult(
    val businessProfile: BusinessProfile? = null,
) : Parcelable
