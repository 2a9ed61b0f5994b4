/*
 * Reads and writes UpdateCorpResult as a JSON object with one "corp" key, passing the nested value
 * to a Corp adapter taken from the Moshi instance. fromJson records in a bitmask which keys it
 * saw. It then builds the result through the primary constructor or, when "corp" was absent,
 * through the defaults constructor, which is looked up once and cached in constructorRef.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateCorpResultJsonAdapter constructor(moshi: Moshi) : JsonAdapter<UpdateCorpResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corp")

    /**
     * This adapter is nullable, so a JSON null for "corp" is accepted and yields a null corp.
     */
    private val nullableCorpAdapter: JsonAdapter<Corp?> = moshi.adapter<Corp?>(Corp::class.java, emptySet(), "corp")

    @Volatile
    private var constructorRef: Constructor<UpdateCorpResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCorpResult)"

    override fun fromJson(reader: JsonReader): UpdateCorpResult {
        var corp: Corp? = null
        // Bit 0 is cleared once "corp" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    corp = nullableCorpAdapter.fromJson(reader)
                    // Starting from -1, clearing bit 0 gives -1 and -2, which is -2.
                    mask0 = mask0 and 1.inv()
                }
                else -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means every property was present, so the constructor is called directly
        // without reflection.
        if (mask0 == -2) {
            return UpdateCorpResult(
                corp = corp
            )
        }
        // Absent properties take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<UpdateCorpResult> = this.constructorRef
            ?: UpdateCorpResult::class.java.getDeclaredConstructor(Corp::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Here mask0 is still -1, and bit 0 being set tells the synthetic constructor to use the
        // default null for corp. The trailing null fills the marker parameter.
        return localConstructor.newInstance(corp, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCorpResult?) {
        if (value_ == null) {
            // Only non-null values are written. A null must go through a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corp")
        nullableCorpAdapter.toJson(writer, value_.corp)
        writer.endObject()
    }
}
