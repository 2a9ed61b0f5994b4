/*
 * Moshi adapter that reads and writes CreateCorpDropRequestResult as a JSON object with one
 * corpDropRequest key, passing the nested value to a nullable CorpDropRequest adapter taken from
 * the Moshi instance. fromJson records in a bit mask which constructor parameters were present.
 * When the key is absent, it falls back to the Kotlin defaults constructor through reflection and
 * caches that Constructor for later calls.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CreateCorpDropRequestResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateCorpDropRequestResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corpDropRequest")

    private val nullableCorpDropRequestAdapter: JsonAdapter<CorpDropRequest?> =
        moshi.adapter(CorpDropRequest::class.java, emptySet(), "corpDropRequest")

    @Volatile
    private var constructorRef: Constructor<CreateCorpDropRequestResult>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateCorpDropRequestResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateCorpDropRequestResult {
        var corpDropRequest: CorpDropRequest? = null
        // Each set bit marks a parameter still missing; -1 starts with every bit set, and clearing
        // bit 0 records that corpDropRequest was read, even when its JSON value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    corpDropRequest = nullableCorpDropRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"corpDropRequest":null} leaves mask0 at 0xfffffffe and takes the direct
        // path, while {} leaves it at -1, so the defaults constructor supplies null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreateCorpDropRequestResult(corpDropRequest)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateCorpDropRequestResult> =
                this.constructorRef ?:
                    CreateCorpDropRequestResult::class.java.getDeclaredConstructor(
                        CorpDropRequest::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                corpDropRequest,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateCorpDropRequestResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpDropRequest")
        nullableCorpDropRequestAdapter.toJson(writer, value_.corpDropRequest)
        writer.endObject()
    }
}
