/*
 * Holds product details both as raw JSON text and as a parsed object. The raw text is used for
 * equality, hashing and printing, and the getters read from the parsed object by key.
 */
package com.kakao.ad.billing

import org.json.JSONObject

class SkuDetails(jsonData: String) {

    private val rawJson = jsonData
    /**
     * Any parse failure yields an empty object, so the getters return empty strings or zero rather
     * than throwing.
     */
    private val json = try {
        JSONObject(jsonData)
    } catch (t: Throwable) {
        JSONObject()
    }

    @Suppress("unused")
    private val rewardToken = json.optString("rewardToken")

    /**
     * A missing key reads as 0.
     */
    fun getPriceAmountMicros(): Long = json.optLong("price_amount_micros")

    fun getPriceCurrencyCode(): String = json.optString("price_currency_code")

    fun getProductId(): String = json.optString("productId")

    fun getTitle(): String = json.optString("title")

    override fun equals(other: Any?) = this === other ||
            other is SkuDetails && rawJson == other.rawJson

    override fun hashCode() = rawJson.hashCode()

    override fun toString() = "SkuDetails: $rawJson"
}
