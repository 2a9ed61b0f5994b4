/*
 * Converts PreviewSubscriptionProductViewParams to and from JSON objects with productId and type
 * fields. fromJson matches each key against the options table, reads the value through a Moshi
 * adapter and records in a bit mask whether type was present. That mask picks either the plain
 * constructor or a defaults constructor found by reflection and cached. toJson writes both fields
 * in a fixed order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.PromotionType

class PreviewSubscriptionProductViewParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewSubscriptionProductViewParams>() {

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("PreviewSubscriptionProductViewParams").append(')')
    }

    /**
     * A missing or null productId, or a null type, throws; if a key is repeated, the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): PreviewSubscriptionProductViewParams {
        var productId: String? = null
        var type: PromotionType? = null

        // Bit 1 is cleared once "type" has been read; otherwise the default constructor fills it in.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for productId, 1 for type) or -1
            // for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productId", "productId", reader)
                }

                1 -> {
                    type = promotionTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                    mask1 = mask1 and 2.inv()
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra input fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means type was read and is non-null, so the cast holds; {"productId":"a"} leaves
        // mask1 at -1 and takes the else branch.
        return if (mask1 == -3) {
            PreviewSubscriptionProductViewParams(
                productId = productId ?: throw missingProperty("productId", "productId", reader),
                type = type as PromotionType,
            )
        } else {
            // The synthetic constructor takes the values, a mask of the parameters to default and
            // a marker; a set bit makes it use type's declared default.
            val constructor = constructorRef ?: PreviewSubscriptionProductViewParams::class.java.getDeclaredConstructor(String::class.java, PromotionType::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Slot 3 stays null for the marker argument.
            val args = arrayOfNulls<Any>(4).apply {
                this[0] = productId ?: throw missingProperty("productId", "productId", reader)
                this[1] = type
                this[2] = mask1
            }
            constructor.newInstance(*args)
        }
    }

    /**
     * type is always written, even when it equals the default.
     */
    override fun toJson(writer: JsonWriter, value: PreviewSubscriptionProductViewParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("type")
        promotionTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("productId", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    private val promotionTypeAdapter: JsonAdapter<PromotionType> = moshi.adapter(PromotionType::class.java, emptySet(), "type")

    /**
     * Set on the first use of the defaults path and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<PreviewSubscriptionProductViewParams>? = null
}
