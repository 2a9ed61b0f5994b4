/*
 * Converts MigrateCorpResult to and from JSON with Moshi, handing the corp value to a Corp adapter
 * obtained from the given Moshi. Reading records in a bit mask which defaulted fields appeared. It
 * then builds the result directly, or through the Kotlin defaults constructor, which is found once
 * by reflection and cached. Writing emits the corp name followed by whatever the Corp adapter
 * writes for the value.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MigrateCorpResultJsonAdapter(moshi: Moshi) : JsonAdapter<MigrateCorpResult>() {
    /**
     * Options lets selectName match the key by index: 0 for corp, -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("corp")

    private val nullableCorpAdapter: JsonAdapter<Corp?> = moshi.adapter(Corp::class.java, emptySet(),
        "corp")

    @Volatile
    private var constructorRef: Constructor<MigrateCorpResult>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MigrateCorpResult").append(')')
    }

    override fun fromJson(reader: JsonReader): MigrateCorpResult {
        var corp: Corp? = null
        // Each set bit means that constructor parameter was absent, so -1 starts with every
        // defaulted parameter treated as missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    corp = nullableCorpAdapter.fromJson(reader)
                    // Clears bit 0 once corp appears, even as JSON null, so the value read takes
                    // the place of the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, meaning corp was seen. If corp is absent, the
        // mask stays -1 and the defaults constructor supplies null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return MigrateCorpResult(
                corp = corp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MigrateCorpResult> = this.constructorRef ?:
                MigrateCorpResult::class.java.getDeclaredConstructor(Corp::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The volatile cache lets later calls reuse the constructor; concurrent first
                // calls may each look it up, and the last write stays.
                this.constructorRef = it }
            return localConstructor.newInstance(
                corp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MigrateCorpResult?) {
        // Null values are rejected here, so callers that need null output must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corp")
        nullableCorpAdapter.toJson(writer, value_.corp)
        writer.endObject()
    }
}
