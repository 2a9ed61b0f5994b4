package kr.mellevo.lib.notification.push.model

import json.JsonClass

/**
 * data is required. time may be null but has no default.
 */
@JsonClass(generateAdapter = true)
internal data class RawPush(
    val data: Map<String, String>,
    val time: Long?
)
