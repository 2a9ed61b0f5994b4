/*
 * Reads and writes GetOldCorpResult as JSON with Moshi, passing the nested corp value to an
 * OldCorp adapter from the given Moshi instance. While reading, a bitmask records which fields
 * appeared. The result is then built with the plain constructor, or with the reflective
 * default-argument constructor, which is cached.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOldCorpResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOldCorpResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corp")

    private val nullableOldCorpAdapter: JsonAdapter<OldCorp?> = moshi.adapter<OldCorp?>(OldCorp::class.java,
            emptySet(), "corp")

    @Volatile
    private var constructorRef: Constructor<GetOldCorpResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetOldCorpResult)"

    override fun fromJson(reader: JsonReader): GetOldCorpResult {
        var corp: OldCorp? = null
        // All bits start set; a set bit 0 means corp was never read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    corp = nullableOldCorpAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means corp was read, so no default values are needed.
        if (mask0 == -2) {
            return GetOldCorpResult(corp)
        } else {
            // The constructor takes the mask plus a marker and uses default values for the set
            // bits; once looked up, it is stored for reuse.
            val constructorRef = this.constructorRef ?:
                GetOldCorpResult::class.java.getDeclaredConstructor(OldCorp::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it } 
            return constructorRef.newInstance(corp, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetOldCorpResult?) {
        if (value_ == null) {
            // Nullable values must go through nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corp")
        nullableOldCorpAdapter.toJson(writer, value_.corp)
        writer.endObject()
    }
}
