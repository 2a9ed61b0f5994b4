// Stand-in for Kakao Ad tracker (com.kakao.ad:tracker), not served on Maven Central: the event and payload types this app calls.
package com.kakao.ad.common.json

import org.json.JSONObject

/** Base of the payload types: each one writes its fields into a JSON object. */
abstract class JsonObjectBase {
    protected abstract fun fields(): Map<String, Any?>

    fun toJson(): JSONObject = JSONObject().apply {
        for ((key, value) in fields()) {
            if (value != null) put(key, if (value is JsonObjectBase) value.toJson() else value)
        }
    }
}

open class Event : JsonObjectBase() {
    override fun fields(): Map<String, Any?> = emptyMap()
}

class AppInstall : Event()

class AppLaunch : Event()

class CompleteRegistration : Event()

class Purchase : Event()

class InAppPurchase(var product_id: String? = null) : Event() {
    override fun fields() = mapOf("product_id" to product_id)
}

class Site : JsonObjectBase() {
    var identifier: String? = null
    var app_version: String? = null
    override fun fields() = mapOf("identifier" to identifier, "app_version" to app_version)
}

class Sdk : JsonObjectBase() {
    var type: String? = null
    var version: String? = null
    override fun fields() = mapOf("type" to type, "version" to version)
}

class Device : JsonObjectBase() {
    var dnt: String? = null
    var carrier: String? = null
    var network: String? = null
    override fun fields() = mapOf("dnt" to dnt, "carrier" to carrier, "network" to network)
}

class Page : JsonObjectBase() {
    var ref_url: String? = null
    override fun fields() = mapOf("ref_url" to ref_url)
}

class Tracker : JsonObjectBase() {
    var track_id: String? = null
    var ad_id: String? = null
    var event_code: String? = null
    var site: Site? = null
    var sdk: Sdk? = null
    var device: Device? = null
    var page: Page? = null
    var params: Event? = null
    override fun fields() = mapOf(
        "track_id" to track_id, "ad_id" to ad_id, "event_code" to event_code, "site" to site,
        "sdk" to sdk, "device" to device, "page" to page, "params" to params
    )
}
