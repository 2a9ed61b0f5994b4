/*
 * Carries the data for showing a notification: an integer id, title and message, plus an optional
 * action URL and up to three optional button text/URL pairs, readable by kotlinx.serialization and
 * Moshi and passable as a Parcelable.
 */
package kr.mellevo.protocol.mobile.webbridge.notification

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * Nullable fields default to null, so input that omits them still decodes; each button's text and
 * URL are separate fields, and nothing here requires both to be set.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class ShowNotificationParams(
    val id: Int,
    val title: String,
    val message: String,
    val actionUrl: StringValue? = null,
    val actionButton1Text: StringValue? = null,
    val actionButton1Url: StringValue? = null,
    val actionButton2Text: StringValue? = null,
    val actionButton2Url: StringValue? = null,
    val actionButton3Text: StringValue? = null,
    val actionButton3Url: StringValue? = null,
) : Parcelable
