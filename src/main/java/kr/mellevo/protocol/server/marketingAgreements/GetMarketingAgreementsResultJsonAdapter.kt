/*
 * Reads and writes a GetMarketingAgreementsResult as a JSON object with one key,
 * marketingAgreements, whose value goes through the MarketingAgreements adapter taken from the
 * Moshi instance. fromJson records in a bit mask whether that key appeared. If it did, the plain
 * constructor runs; if not, a defaults constructor, looked up by reflection and cached in
 * constructorRef, lets the class fill in its own default.
 */
package kr.mellevo.protocol.server.marketingAgreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetMarketingAgreementsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMarketingAgreementsResult>() {

    /**
     * selectName returns 0 for marketingAgreements, the only option, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "marketingAgreements",
    )

    private val nullableMarketingAgreementsAdapter: JsonAdapter<MarketingAgreements?> = moshi.adapter(
        MarketingAgreements::class.java,
        emptySet(),
        "marketingAgreements",
    )

    /**
     * Reflective constructor, cached by the first object that lacks the key; threads that race may
     * each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetMarketingAgreementsResult>? = null

    override fun fromJson(reader: JsonReader): GetMarketingAgreementsResult {
        reader.beginObject()
        var marketingAgreements: MarketingAgreements? = null
        // All bits set means every parameter takes its default; reading the key clears bit 0.
        var mask: Int = -1

        while (reader.hasNext()) {
            val selectName: Int = reader.selectName(options)

            when (selectName) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    marketingAgreements = nullableMarketingAgreementsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                else -> continue
            }
        }
        reader.endObject()

        // -2 is -1 with bit 0 cleared, so the key was present, even when its value was JSON null.
        if (mask == -2) {
            return GetMarketingAgreementsResult(marketingAgreements = marketingAgreements)
        }

        // Some fields were absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<GetMarketingAgreementsResult>? = constructorRef
        val constructor: Constructor<GetMarketingAgreementsResult>
        if (localConstructor == null) {
            constructor = GetMarketingAgreementsResult::class.java.getDeclaredConstructor(
                MarketingAgreements::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        } else {
            constructor = localConstructor
        }

        // With bit 0 still set, the constructor uses the parameter's declared default rather than
        // the null passed here; the final null fills the marker slot.
        return constructor.newInstance(
            marketingAgreements,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, result: GetMarketingAgreementsResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketingAgreements")
        nullableMarketingAgreementsAdapter.toJson(writer, result.marketingAgreements)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 50) {
            append("GeneratedJsonAdapter(GetMarketingAgreementsResult)")
        }
    }
}
