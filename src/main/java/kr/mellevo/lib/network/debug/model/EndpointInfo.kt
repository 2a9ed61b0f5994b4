/*
 * JSON model of an endpoint with a required host plus four optional strings that default to null.
 */
package kr.mellevo.lib.network.debug.model

import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
data class EndpointInfo(

    val host: String,

    val datetime: String? = null,

    val branch: String? = null,

    val user: String? = null,

    val desc: String? = null
)
