/*
 * Converts CarRentalMetadata to and from JSON with Moshi, handing each field to an adapter fetched
 * from the Moshi instance at construction. fromJson reads keys in any order into locals and tracks
 * in a bitmask which optional fields appeared. It then builds the object either through the
 * primary constructor or through Kotlin's synthetic defaults constructor, which is cached after
 * its first lookup. toJson writes all three fields in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.corp.CorpCompactView

class CarRentalMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarRentalMetadata>() {
    /**
     * Name order here fixes the indexes selectName returns: 0 for isBusiness, 1 for
     * businessOption, 2 for corpCompactView.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isBusiness",
        "businessOption",
        "corpCompactView")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isBusiness")

    private val nullableBusinessOptionAdapter: JsonAdapter<BusinessOption?> =
        moshi.adapter(BusinessOption::class.java, emptySet(), "businessOption")

    private val nullableCorpCompactViewAdapter: JsonAdapter<CorpCompactView?> =
        moshi.adapter(CorpCompactView::class.java, emptySet(), "corpCompactView")

    /**
     * Cached defaults constructor; concurrent first calls may each look it up, and whichever is
     * stored last is reused.
     */
    @Volatile
    private var constructorRef: Constructor<CarRentalMetadata>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CarRentalMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): CarRentalMetadata {
        var isBusiness: Boolean? = null
        var businessOption: BusinessOption? = null
        var corpCompactView: CorpCompactView? = null
        // All bits start set; bit 1 and bit 2 are cleared when businessOption or corpCompactView
        // is read, so a set bit means that parameter should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values rather than failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for the non-nullable flag fails here, while an absent
                    // key fails later as a missing property.
                    isBusiness =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBusiness",
                            "isBusiness",
                            reader)

                }
                1 -> {
                    businessOption = nullableBusinessOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    corpCompactView = nullableCorpCompactViewAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, meaning both optional fields were present and no
        // defaults are needed; seeing only businessOption leaves mask0 at -3, which falls through.
        if (mask0 == -7) {
            return CarRentalMetadata(isBusiness = isBusiness ?: throw Util.missingProperty("isBusiness",
                "isBusiness",
                reader),
                businessOption = businessOption,
                corpCompactView = corpCompactView)
        }
        // The synthetic constructor takes the three values, the mask and a marker; set mask bits
        // make it substitute the declared null defaults.
        val localConstructor: Constructor<CarRentalMetadata> =
            this.constructorRef ?: CarRentalMetadata::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                BusinessOption::class.java,
                CorpCompactView::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With no optional keys mask0 stays -1, so both optional properties receive their
        // defaults.
        return localConstructor.newInstance(
            isBusiness ?: throw Util.missingProperty("isBusiness", "isBusiness", reader),
            businessOption,
            corpCompactView,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarRentalMetadata?) {
        if (value_ == null) {
            // Null is rejected instead of written, so callers needing nullable output must wrap
            // the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isBusiness")
        booleanAdapter.toJson(writer, value_.isBusiness)
        writer.name("businessOption")
        nullableBusinessOptionAdapter.toJson(writer, value_.businessOption)
        writer.name("corpCompactView")
        nullableCorpCompactViewAdapter.toJson(writer, value_.corpCompactView)
        writer.endObject()
    }
}
