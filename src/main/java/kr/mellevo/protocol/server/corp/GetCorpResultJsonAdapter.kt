/*
 * Converts GetCorpResult to and from a JSON object whose only read key is "corp", handing the
 * nested value to Moshi's adapter for Corp. fromJson records in a bit mask whether "corp"
 * appeared. It then calls the constructor directly, or, when the key was absent, calls a reflected
 * defaults constructor cached in constructorRef. Unknown keys are skipped.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCorpResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCorpResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corp")

    private val nullableCorpAdapter: JsonAdapter<Corp?> = moshi.adapter(Corp::class.java, emptySet(), "corp")

    @Volatile
    private var constructorRef: Constructor<GetCorpResult>? = null

    override fun fromJson(reader: JsonReader): GetCorpResult {
        reader.beginObject()
        var corp: Corp? = null
        // All bits start set. Reading "corp" clears bit 0, and any bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    corp = nullableCorpAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"corp":null} clears bit 0 of -1, giving 1.inv() = -2, so this matches with
        // corp null. {} leaves the mask at -1 and takes the reflective path below.
        if (mask == 1.inv()) {
            return GetCorpResult(
                corp = corp,
            )
        }
        // Some fields were absent: let the synthetic defaults constructor fill them in.
        val localConstructor: Constructor<GetCorpResult> = this.constructorRef
            ?: GetCorpResult::class.java.getDeclaredConstructor(
                Corp::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(corp, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetCorpResult?) {
        if (value_ == null) {
            // Null values are rejected here; callers that need them wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corp")
        nullableCorpAdapter.toJson(writer, value_.corp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCorpResult)"
}
