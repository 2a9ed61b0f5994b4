/*
 * Holds the parameters for a promotion-conditions check. Each field defaults to the first entry of
 * its enum.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class CheckPromotionConditionsParams(
    val promotionType: PromotionType = PromotionType.entries.first(),
    val channel: Channel = Channel.entries.first(),
) : Parcelable {

    /**
     * Keep UNKNOWN_CHANNEL first, because the channel default here and in the JSON adapter is
     * entries.first().
     */
    @KeepClassMembers
    enum class Channel { @DefaultEnumValue UNKNOWN_CHANNEL, APP, WEB }
}
