/*
 * Reads and writes GetBikeMePromotionBannerResult as a JSON object with the single key
 * promotionBanner, handing the nested value to a PromotionBanner adapter taken from the given
 * Moshi. fromJson notes in mask0 whether the key appeared. It then calls either the primary
 * constructor or, if the key was absent, the Kotlin default-argument constructor, which is found
 * by reflection and cached in constructorRef.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class GetBikeMePromotionBannerResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBikeMePromotionBannerResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("promotionBanner")

    private val nullablePromotionBannerAdapter: JsonAdapter<PromotionBanner?> =
            moshi.adapter<PromotionBanner?>(PromotionBanner::class.java, emptySet(), "promotionBanner")

    /**
     * Capacity 52 is the exact length of the result: 21 prefix characters, 30 for the class name
     * and one parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("GetBikeMePromotionBannerResult").append(')')
        }

    override fun fromJson(reader: JsonReader): GetBikeMePromotionBannerResult {
        var promotionBanner: PromotionBanner? = null
        // A set bit marks a parameter missing from the JSON, which must then take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promotionBanner = nullablePromotionBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so this branch runs whenever the key was present,
        // even when it held an explicit null.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetBikeMePromotionBannerResult(
                promotionBanner = promotionBanner
            )
        } else {
            // With the key absent the mask stays -1, and the synthetic constructor uses the
            // default, null, for every parameter whose bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetBikeMePromotionBannerResult> =
                this.constructorRef ?:
                    GetBikeMePromotionBannerResult::class.java.getDeclaredConstructor(PromotionBanner::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                promotionBanner,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetBikeMePromotionBannerResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotionBanner")
        nullablePromotionBannerAdapter.toJson(writer, value.promotionBanner)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<GetBikeMePromotionBannerResult>? = null
}
