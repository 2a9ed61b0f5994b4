/*
 * Converts a JSON object with "items" and "nextToken" keys to and from GetJaltaLixHistoryResult.
 * fromJson records which keys appeared by clearing bits in a mask. When both keys were present it
 * calls the primary constructor. Otherwise it calls the synthetic defaults constructor with the
 * mask, so absent properties take the data class defaults. That constructor is found by reflection
 * once and cached in constructorRef.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue
import java.lang.reflect.Constructor

class GetJaltaLixHistoryResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetJaltaLixHistoryResult>() {
    /**
     * The order of these names fixes the indexes 0 and 1 that selectName returns in fromJson.
     */
    private val options = JsonReader.Options.of("items", "nextToken")
    private val listOfRidingHistoryItemAdapter =
        moshi.adapter<List<RidingHistoryItem>>(Types.newParameterizedType(List::class.java, RidingHistoryItem::class.java), emptySet(), "items")
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "nextToken")
    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<GetJaltaLixHistoryResult>? = null

    override fun fromJson(reader: JsonReader): GetJaltaLixHistoryResult {
        var items: List<RidingHistoryItem>? = null
        var nextToken: StringValue? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for items throws, whereas a missing items key falls
                    // back to the empty list default.
                    items = listOfRidingHistoryItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null here still counts as present and clears bit 1.
                    nextToken = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                else -> {
                    // Unknown keys are consumed together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared. For example, JSON containing only
        // nextToken leaves the mask at 0xfffffffd, and the else branch lets bit 0 select the
        // default for items.
        if (mask == 0xfffffffc.toInt()) {
            // items is non-null here because bit 0 is cleared only after a non-null assignment.
            return GetJaltaLixHistoryResult(items = items as List<RidingHistoryItem>, nextToken = nextToken)
        } else {
            val localConstructor = this.constructorRef ?: GetJaltaLixHistoryResult::class.java
                .getDeclaredConstructor(List::class.java, StringValue::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The mask fills the Int parameter and null fills the marker parameter; absent values
            // are passed as null and replaced by their defaults.
            return localConstructor.newInstance(items, nextToken, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetJaltaLixHistoryResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        // Both keys are always emitted; a null nextToken goes through the nullable adapter, and
        // the writer's null settings decide what appears.
        listOfRidingHistoryItemAdapter.toJson(writer, value_.items)
        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value_.nextToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetJaltaLixHistoryResult)"
}
