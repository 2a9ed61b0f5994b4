/*
 * Carries one web bridge message: a request code, an action name, and an optional error and body.
 */
package kr.mellevo.protocol.mobile.webbridge

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * error and body default to null, so JSON may omit either key.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class WebBridgeEnvelope(
    val requestCode: Long,
    val action: String,
    val error: WebBridgeErrorDTO? = null,
    val body: StringValue? = null,
) : Parcelable
