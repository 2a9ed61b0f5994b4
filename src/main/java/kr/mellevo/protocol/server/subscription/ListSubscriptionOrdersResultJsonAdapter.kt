/*
 * Reads and writes ListSubscriptionOrdersResult as a JSON object with one optional orders key,
 * handing the list itself to Moshi's adapter for List<SubscriptionOrderView>. fromJson skips
 * unknown keys, throws on a null orders value and records in a bit mask whether orders was seen.
 * When orders is missing, it builds the object through Kotlin's synthetic defaults constructor,
 * which it looks up by reflection once and then caches.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListSubscriptionOrdersResultJsonAdapter(moshi: Moshi) : JsonAdapter<ListSubscriptionOrdersResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orders")

    private val listOfSubscriptionOrderViewAdapter: JsonAdapter<List<SubscriptionOrderView>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionOrderView::class.java), emptySet(), "orders")
    /**
     * Set by the first fromJson call that needs defaults; two threads racing here only repeat the
     * reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ListSubscriptionOrdersResult>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ListSubscriptionOrdersResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ListSubscriptionOrdersResult {
        var orders: List<SubscriptionOrderView>? = null
        // All bits start set and bit 0 is cleared once orders is read, so -1 means orders was
        // absent and 1.inv() (-2) means it was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orders = listOfSubscriptionOrderViewAdapter.fromJson(reader)
                    if (orders == null) {
                        throw Util.unexpectedNull("orders", "orders", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        return if (mask0 == 1.inv()) {
            ListSubscriptionOrdersResult(
                orders = orders!!
            )
        } else {
            // The synthetic constructor takes the values, the mask and a marker; bit 0 still set
            // makes Kotlin use emptyList(), so {} yields a result with no orders.
            val localConstructor = constructorRef ?: ListSubscriptionOrdersResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                orders,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ListSubscriptionOrdersResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        listOfSubscriptionOrderViewAdapter.toJson(writer, value.orders)
        writer.endObject()
    }
}
