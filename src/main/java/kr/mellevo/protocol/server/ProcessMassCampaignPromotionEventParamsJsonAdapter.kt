/*
 * Converts ProcessMassCampaignPromotionEventParams to and from a JSON object with Moshi, handing
 * each property to a String or PromotionEventCreditType adapter. fromJson tells fields apart by
 * their position in options and keeps a bit mask of whether creditType was present. If it was,
 * fromJson calls the primary constructor. If not, it calls Kotlin's defaults constructor, which it
 * looks up by reflection and caches. toJson writes both fields in a fixed order and rejects a null
 * value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ProcessMassCampaignPromotionEventParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProcessMassCampaignPromotionEventParams>() {

    @Volatile
    private var constructorRef: Constructor<ProcessMassCampaignPromotionEventParams>? = null

    /**
     * The order of these names fixes what selectName returns: 0 for zoneId, 1 for creditType and
     * -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("zoneId", "creditType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "zoneId")

    private val promotionEventCreditTypeAdapter: JsonAdapter<PromotionEventCreditType> =
        moshi.adapter<PromotionEventCreditType>(
            PromotionEventCreditType::class.java, emptySet(), "creditType"
        )

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ProcessMassCampaignPromotionEventParams")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProcessMassCampaignPromotionEventParams {
        var zoneId: String? = null
        var creditType: PromotionEventCreditType? = null
        // With all bits set, every default still applies; bit 1 (0x2) stands for creditType, the
        // second constructor parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result: String? = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull(
                            "zoneId", "zoneId", reader
                        )
                    } else {
                        zoneId = result
                    }
                }

                1 -> {
                    val result: PromotionEventCreditType? = promotionEventCreditTypeAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull(
                            "creditType", "creditType", reader
                        )
                    }
                    // Clears bit 1, so -1 becomes 0xfffffffd, marking creditType as supplied so
                    // that its default is not used.
                    mask0 = mask0 and 0xfffffffd.toInt()
                    creditType = result
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask equals this only when creditType was read, so the cast below never sees null;
        // zoneId has no default, so both branches require it.
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ProcessMassCampaignPromotionEventParams(
                zoneId = zoneId ?: throw Util.missingProperty(
                    "zoneId", "zoneId", reader
                ), creditType = creditType as PromotionEventCreditType
            )
        } else {
            @Suppress("LocalVariableName") var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef = ProcessMassCampaignPromotionEventParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    PromotionEventCreditType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The mask tells the synthetic constructor which arguments to replace; with bit 1
            // still set, the null creditType becomes the first enum entry.
            return constructorRef.newInstance(
                zoneId ?: throw Util.missingProperty(
                    "zoneId", "zoneId", reader
                ), creditType, mask0, /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProcessMassCampaignPromotionEventParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("creditType")
        promotionEventCreditTypeAdapter.toJson(writer, value.creditType)
        writer.endObject()
    }
}
