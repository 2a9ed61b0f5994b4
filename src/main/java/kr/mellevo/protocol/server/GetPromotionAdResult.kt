package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * @property deepLink 딥링크
 */
@Serializable()
@Parcelize()
@JsonClass(generateAdapter = true)
@KeepClassMembers()
public data class GetPromotionAdResult(
    public val deepLink : StringValue? = null,
) : Parcelable
