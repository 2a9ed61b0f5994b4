/*
 * Holds the endpoint lists from a debug endpoint dictionary, one nullable list per JSON key, each
 * defaulting to null when the key is absent.
 */
package kr.mellevo.lib.network.debug.model

import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetDebugEndpointDictionaryResult(
    val mellevo_server: List<EndpointInfo>? = null,
    val mellevo_server_pairing: List<EndpointInfo>? = null,
    val mellevo_server_frontend: List<EndpointInfo>? = null,
    val mellevo_pairing_frontend: List<EndpointInfo>? = null,
    val mellevo_api: List<EndpointInfo>? = null,
    val mellevo_mobile: List<EndpointInfo>? = null,
)
