/*
 * Holds a purchase both as raw JSON text and as parsed JSON. The raw text is used for equality,
 * hashing and printing, and the parsed JSON for field lookups.
 */
package com.kakao.ad.billing

import org.json.JSONObject

class Purchase(jsonData: String) {

    private val rawJson = jsonData
    /**
     * Unparseable input falls back to an empty object, so lookups return empty values instead of
     * throwing.
     */
    private val json = try {
        JSONObject(jsonData)
    } catch (t: Throwable) {
        JSONObject()
    }


    fun getProductId(): String = json.optString("productId")

    override fun equals(other: Any?) = this === other ||
            other is Purchase && rawJson == other.rawJson

    override fun hashCode() = rawJson.hashCode()

    override fun toString() = "Purchase. Json: $rawJson"
}
