/*
 * Converts ProcessMassCampaignPromotionEventResult to and from a three-key JSON object with Moshi.
 * fromJson accepts the keys in any order by matching each name against options, skips unknown
 * keys, and builds the record only after endObject. A missing result type falls back to the first
 * enum constant, while a missing creditAmount or surroundingZoneName throws. An explicit JSON null
 * for any key also throws. toJson always writes the three keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ProcessMassCampaignPromotionEventResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProcessMassCampaignPromotionEventResult>() {

    /**
     * The index of each name here is the branch number selectName returns in fromJson (0, 1, 2),
     * so both must be reordered together.
     */
    private val options = JsonReader.Options.of(
        "promotionEventResultType",
        "creditAmount",
        "surroundingZoneName"
    )

    private val promotionEventResultTypeAdapter =
        moshi.adapter<PromotionEventResultType>(PromotionEventResultType::class.java, emptySet(), "promotionEventResultType")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "creditAmount")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "surroundingZoneName")

    override fun fromJson(reader: JsonReader): ProcessMassCampaignPromotionEventResult {
        // A null here means the key has not been seen yet; if a key appears twice, the later value
        // wins.
        var promotionEventResultType: PromotionEventResultType? = null
        var creditAmount: Int? = null
        var surroundingZoneName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> promotionEventResultType = promotionEventResultTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionEventResultType", "promotionEventResultType", reader)
                1 -> creditAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditAmount", "creditAmount", reader)
                2 -> surroundingZoneName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surroundingZoneName", "surroundingZoneName", reader)
                -1 -> {
                    // Branch -1 means the name is not in options, so both the name and its value
                    // are consumed to move on to the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This fallback mirrors the constructor default, so JSON without a result type still
        // yields, for example, the first constant plus the given credit and zone.
        return ProcessMassCampaignPromotionEventResult(
            promotionEventResultType = promotionEventResultType ?: PromotionEventResultType.values().first(),
            creditAmount = creditAmount ?: throw Util.missingProperty("creditAmount", "creditAmount", reader),
            surroundingZoneName = surroundingZoneName ?: throw Util.missingProperty("surroundingZoneName", "surroundingZoneName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProcessMassCampaignPromotionEventResult?) {
        // Writing a null record is rejected instead of emitting JSON null.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("promotionEventResultType")
        promotionEventResultTypeAdapter.toJson(writer, value_.promotionEventResultType)

        writer.name("creditAmount")
        intAdapter.toJson(writer, value_.creditAmount)

        writer.name("surroundingZoneName")
        stringAdapter.toJson(writer, value_.surroundingZoneName)

        writer.endObject()
    }

    /**
     * This fixed label identifies the adapter when it is printed, for example in error or debug
     * output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ProcessMassCampaignPromotionEventResult)"
    }
}
