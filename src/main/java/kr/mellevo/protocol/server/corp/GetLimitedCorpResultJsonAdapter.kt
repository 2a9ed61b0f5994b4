/*
 * Converts GetLimitedCorpResult to and from a JSON object, reading only the key "corp" and passing
 * its value to Moshi's LimitedCorp adapter. A mask tracks whether "corp" was seen. If it was, the
 * plain constructor is called; otherwise a reflected Kotlin defaults constructor is used, stored
 * in constructorRef after its first lookup. Other keys are skipped.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetLimitedCorpResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetLimitedCorpResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corp")

    private val nullableLimitedCorpAdapter: JsonAdapter<LimitedCorp?> = moshi.adapter(LimitedCorp::class.java, emptySet(), "corp")

    /**
     * Volatile, so a constructor cached by one thread is visible to other threads reading the
     * field.
     */
    @Volatile
    private var constructorRef: Constructor<GetLimitedCorpResult>? = null

    override fun fromJson(reader: JsonReader): GetLimitedCorpResult {
        reader.beginObject()
        var corp: LimitedCorp? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    corp = nullableLimitedCorpAdapter.fromJson(reader)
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
        // Both {"corp":null} and {} end with corp null. The first input leaves the mask at -2 and
        // matches here. The second keeps the mask at -1, and the declared default of null is
        // applied below.
        if (mask == 1.inv()) {
            return GetLimitedCorpResult(
                corp = corp,
            )
        }
        // Some fields were absent: let the synthetic defaults constructor fill them in.
        val localConstructor: Constructor<GetLimitedCorpResult> = this.constructorRef
            ?: GetLimitedCorpResult::class.java.getDeclaredConstructor(
                LimitedCorp::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the constructor-marker parameter, and mask -1 marks corp for its
        // default.
        return localConstructor.newInstance(corp, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetLimitedCorpResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corp")
        nullableLimitedCorpAdapter.toJson(writer, value_.corp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetLimitedCorpResult)"
}
