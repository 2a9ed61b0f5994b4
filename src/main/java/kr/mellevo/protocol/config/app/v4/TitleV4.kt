package kr.mellevo.protocol.config.app.v4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import moshi.JsonClass
import serialization.Serializable
import kr.mellevo.protocol.config.app.Text
import proguard.annotation.KeepClassMembers

/**
 * With one defaulted field, an empty JSON object still yields an instance with null text.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class TitleV4(
    val text: Text? = null,
) : Parcelable
