/*
 * Converts GetDeliveryDetailResult to and from a JSON object with the keys deliveryState and
 * deliveryDetails, passing each value to an adapter from the Moshi instance. Reading records in a
 * bit mask which keys were seen. When both were present the object is built directly; otherwise a
 * reflective constructor fills the missing ones with the class defaults. Unknown keys are skipped,
 * and an explicit JSON null for either key throws.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetDeliveryDetailResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDeliveryDetailResult>() {
    /**
     * Positions here are what selectName returns: 0 for deliveryState, 1 for deliveryDetails, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryState", "deliveryDetails")

    private val deliveryStateAdapter: JsonAdapter<DeliveryState> =
        moshi.adapter<DeliveryState>(DeliveryState::class.java, emptySet(), "deliveryState")

    private val listOfDeliveryDetailAdapter: JsonAdapter<List<DeliveryDetail>> =
        moshi.adapter<List<DeliveryDetail>>(Types.newParameterizedType(List::class.java, DeliveryDetail::class.java), emptySet(), "deliveryDetails")

    /**
     * Caches the defaults constructor after its first lookup; it is volatile so a reference stored
     * by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<GetDeliveryDetailResult>? = null

    override fun fromJson(reader: JsonReader): GetDeliveryDetailResult {
        reader.beginObject()
        var deliveryState__ : DeliveryState? = null
        var deliveryDetails__ : List<DeliveryDetail>? = null
        // Bit 0 stands for deliveryState and bit 1 for deliveryDetails; a set bit means the
        // property was not read and must take its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    deliveryState__ = deliveryStateAdapter.fromJson(reader)
                    if (deliveryState__ == null) throw Util.unexpectedNull("deliveryState", "deliveryState", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    deliveryDetails__ = listOfDeliveryDetailAdapter.fromJson(reader)
                    if (deliveryDetails__ == null) throw Util.unexpectedNull("deliveryDetails", "deliveryDetails", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be used without defaults
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GetDeliveryDetailResult(
                deliveryState = deliveryState__ as DeliveryState,
                deliveryDetails = deliveryDetails__ as List<DeliveryDetail>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                GetDeliveryDetailResult::class.java.getDeclaredConstructor(DeliveryState::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            return localConstructor.newInstance(
                deliveryState__,
                deliveryDetails__,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetDeliveryDetailResult?) {
        // Null values are rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryState")
        deliveryStateAdapter.toJson(writer, value_.deliveryState)
        writer.name("deliveryDetails")
        listOfDeliveryDetailAdapter.toJson(writer, value_.deliveryDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetDeliveryDetailResult").append(')')
    }
}
