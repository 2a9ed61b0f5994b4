/*
 * Reads and writes CheckPromotionConditionsParams as a JSON object with Moshi, using enum adapters
 * taken from the Moshi instance at construction. fromJson matches each name against a fixed
 * options table, collects values in nullable locals, then builds the data class. toJson always
 * writes both fields in the same order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CheckPromotionConditionsParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckPromotionConditionsParams>() {

    /**
     * These indexes must match the when branches in fromJson: 0 is promotionType and 1 is channel.
     */
    private val options = JsonReader.Options.of("promotionType", "channel")
    private val promotionTypeAdapter = moshi.adapter<PromotionType>(PromotionType::class.java, emptySet(), "promotionType")
    private val channelAdapter = moshi.adapter<CheckPromotionConditionsParams.Channel>(
        CheckPromotionConditionsParams.Channel::class.java,
        emptySet(),
        "channel",
    )

    override fun fromJson(reader: JsonReader): CheckPromotionConditionsParams {
        reader.beginObject()
        var promotionType: PromotionType? = null
        var channel: CheckPromotionConditionsParams.Channel? = null
        // If a key repeats, the last value read overwrites the earlier one.
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws instead of using the default. For
            // example, {"channel":null} fails, while {} yields UNKNOWN_CHANNEL.
            when (reader.selectName(options)) {
                0 -> promotionType = promotionTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promotionType", "promotionType", reader)
                1 -> channel = channelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channel", "channel", reader)
                else -> {
                    // Unknown names and their values are both consumed, so extra keys are skipped
                    // without stopping the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent properties take the constructor defaults.
        return CheckPromotionConditionsParams(
            promotionType = promotionType ?: PromotionType.entries.first(),
            channel = channel ?: CheckPromotionConditionsParams.Channel.entries.first(),
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckPromotionConditionsParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotionType")
        promotionTypeAdapter.toJson(writer, value.promotionType)
        writer.name("channel")
        channelAdapter.toJson(writer, value.channel)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CheckPromotionConditionsParams)"
}
