/*
 * Reads and writes GetDebugEndpointDictionaryResult as a JSON object with six keys, all decoded by
 * one shared list adapter. fromJson matches each key to its index in options, stores the list in a
 * local and clears that key's bit in a mask; unknown keys are skipped. If every key was seen it
 * calls the normal constructor; otherwise it looks up the Kotlin defaults constructor by
 * reflection, caches it and passes it the mask.
 */
package kr.mellevo.lib.network.debug.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetDebugEndpointDictionaryResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetDebugEndpointDictionaryResult>() {
    /**
     * Key order here fixes the indexes selectName returns, which the when branches and bit
     * positions in fromJson depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "mellevo_server",
            "mellevo_server_pairing",
            "mellevo_server_frontend",
            "mellevo_pairing_frontend",
            "mellevo_api",
            "mellevo_mobile",
        )
    /**
     * One adapter serves all six keys because every property has the same List<EndpointInfo> type;
     * the field name is passed for the first key only.
     */
    private val endpointListAdapter: JsonAdapter<List<EndpointInfo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EndpointInfo::class.java),
            emptySet(),
            "mellevo_server",
        )

    @Volatile
    private var constructorRef: Constructor<GetDebugEndpointDictionaryResult>? = null

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(").append("GetDebugEndpointDictionaryResult").append(')')
        }

    override fun fromJson(reader: JsonReader): GetDebugEndpointDictionaryResult {
        // Starts with every bit set; bit i is cleared when the key at options index i is read, so
        // set bits mark keys the JSON lacked.
        var bitmask = -1
        var values0: List<EndpointInfo>? = null
        var values1: List<EndpointInfo>? = null
        var values2: List<EndpointInfo>? = null
        var values3: List<EndpointInfo>? = null
        var values4: List<EndpointInfo>? = null
        var values5: List<EndpointInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    values0 = endpointListAdapter.fromJson(reader)
                    bitmask = bitmask and 1.inv()
                }
                1 -> {
                    values1 = endpointListAdapter.fromJson(reader)
                    bitmask = bitmask and 2.inv()
                }
                2 -> {
                    values2 = endpointListAdapter.fromJson(reader)
                    bitmask = bitmask and 4.inv()
                }
                3 -> {
                    values3 = endpointListAdapter.fromJson(reader)
                    bitmask = bitmask and 8.inv()
                }
                4 -> {
                    values4 = endpointListAdapter.fromJson(reader)
                    bitmask = bitmask and 0x10.inv()
                }
                5 -> {
                    values5 = endpointListAdapter.fromJson(reader)
                    bitmask = bitmask and 0x20.inv()
                }
                -1 -> {
                    // selectName returned -1 for a key not in options, so both its name and its
                    // value are consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all six keys seen, bits 0 to 5 are cleared: -1 and not 0x3F gives -64. Example: if
        // only mellevo_server and mellevo_api are present, the result is -1 and not 0x11, which is
        // -18, so the defaults path runs.
        if (bitmask != -64) {
            val localConstructor = constructorRef ?: GetDebugEndpointDictionaryResult::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it }
            // The mask tells the defaults constructor which parameters take their declared
            // default; the final null fills the marker parameter.
            return localConstructor.newInstance(
                values0,
                values1,
                values2,
                values3,
                values4,
                values5,
                bitmask,
                null
            )
        }
        return GetDebugEndpointDictionaryResult(
            mellevo_server = values0,
            mellevo_server_pairing = values1,
            mellevo_server_frontend = values2,
            mellevo_pairing_frontend = values3,
            mellevo_api = values4,
            mellevo_mobile = values5,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetDebugEndpointDictionaryResult?) {
        // Null is rejected here; as the message says, nullable values need a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written every time, in the same order as options.
        writer.beginObject()
        writer.name("mellevo_server")
        endpointListAdapter.toJson(writer, value_.mellevo_server)
        writer.name("mellevo_server_pairing")
        endpointListAdapter.toJson(writer, value_.mellevo_server_pairing)
        writer.name("mellevo_server_frontend")
        endpointListAdapter.toJson(writer, value_.mellevo_server_frontend)
        writer.name("mellevo_pairing_frontend")
        endpointListAdapter.toJson(writer, value_.mellevo_pairing_frontend)
        writer.name("mellevo_api")
        endpointListAdapter.toJson(writer, value_.mellevo_api)
        writer.name("mellevo_mobile")
        endpointListAdapter.toJson(writer, value_.mellevo_mobile)
        writer.endObject()
    }
}
