/*
 * Reads and writes PutPrefValueParams as a JSON object with the keys domainName, itemName, mapKey
 * and serialized. fromJson walks the object once and matches each name by index against options.
 * Both names must be non-null strings, and a bitmask tracks which optional keys appeared. If both
 * optional keys are present it calls the regular constructor; otherwise it uses the synthetic
 * defaults constructor, found by reflection once and cached in constructorRef. toJson writes all
 * four keys in declaration order.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

public class PutPrefValueParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PutPrefValueParams>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("domainName", "itemName",
            "mapKey", "serialized")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "domainName")

    /**
     * This one adapter instance serves both mapKey and serialized.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "mapKey")

    @Volatile
    private var constructorRef: Constructor<PutPrefValueParams>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PutPrefValueParams").append(')')
    }

    override fun fromJson(reader: JsonReader): PutPrefValueParams {
        var domainName: String? = null
        var itemName: String? = null
        var mapKey: StringValue? = null
        var serialized: StringValue? = null
        // a cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required name throws unexpectedNull here, while a
                // key that is absent altogether is caught later by missingProperty.
                0 -> domainName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("domainName", "domainName", reader)

                1 -> itemName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("itemName", "itemName", reader)

                2 -> {
                    mapKey = nullableStringValueAdapter.fromJson(reader)
                    // Bit positions follow constructor parameter positions, so mapKey at index 2
                    // clears bit 4 and serialized at index 3 clears bit 8.
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    serialized = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 4 and 8 cleared is -13. For example, JSON with both optional keys gives -13
        // and takes the plain constructor, while JSON with only mapKey leaves -5 and falls through
        // to the synthetic constructor.
        if (mask0 == -13) {
            return PutPrefValueParams(
                    domainName = domainName ?: throw Util.missingProperty("domainName", "domainName",
                            reader),
                    itemName = itemName ?: throw Util.missingProperty("itemName", "itemName", reader),
                    mapKey = mapKey,
                    serialized = serialized
            )
        } else {
            // missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<PutPrefValueParams> = this.constructorRef
                    ?: PutPrefValueParams::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, StringValue::class.java, StringValue::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Bits still set in mask0 make the constructor use the declared default, so with -5
            // serialized becomes null. Bits 0 and 1 also stay set, but those parameters have no
            // default, so the passed names are used.
            return localConstructor.newInstance(
                    domainName ?: throw Util.missingProperty("domainName", "domainName", reader),
                    itemName ?: throw Util.missingProperty("itemName", "itemName", reader),
                    mapKey,
                    serialized,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PutPrefValueParams?) {
        // Null results are never written here; callers wrap the adapter with nullSafe() to allow
        // them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domainName")
        stringAdapter.toJson(writer, value_.domainName)
        writer.name("itemName")
        stringAdapter.toJson(writer, value_.itemName)
        writer.name("mapKey")
        nullableStringValueAdapter.toJson(writer, value_.mapKey)
        writer.name("serialized")
        nullableStringValueAdapter.toJson(writer, value_.serialized)
        writer.endObject()
    }
}
