/*
 * Request model with no fields, so it is written as an empty JSON object.
 */
package kr.mellevo.lib.network.debug.model

import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
class GetDebugEndpointDictionaryParams
