/*
 * Reads and writes GetFaqResult as a JSON object with an optional, nullable "faq" field. When
 * "faq" is read, fromJson uses the primary constructor. Otherwise it uses a cached
 * default-arguments constructor that applies the declared default of null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [GetFaqResult].
 */
internal class GetFaqResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetFaqResult>() {

    /**
     * Set on the first fromJson call whose input lacks "faq", then reused.
     */
    @Volatile
    private var constructorRef: Constructor<GetFaqResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("faq")
    private val nullableFaqAdapter: JsonAdapter<Faq?> =
        moshi.adapter<Faq?>(Faq::class.java, emptySet(), "faq")

    override fun toString(): String = "GeneratedJsonAdapter(GetFaqResult)"

    override fun fromJson(reader: JsonReader): GetFaqResult {
        reader.beginObject()
        var faq: Faq? = null
        // Bit 0 is cleared once "faq" has been read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still counts as present, so it clears
                    // bit 0 like an object value would.
                    faq = nullableFaqAdapter.fromJson(reader)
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
        if (mask0 == 0xfffffffe.toInt()) {
            return GetFaqResult(faq = faq)
        }
        // Absent fields take their defaults through the synthetic default-arguments constructor.
        val localConstructor = this.constructorRef
            ?: GetFaqResult::class.java.getDeclaredConstructor(
                Faq::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For the input {}, mask0 stays -1, so the constructor applies faq's default, null.
        return localConstructor.newInstance(faq, mask0, null)
    }

    override fun toJson(writer: JsonWriter, result: GetFaqResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("faq")
        // The key is always written, even when faq is null. The value is left to the nullable
        // adapter.
        nullableFaqAdapter.toJson(writer, result.faq)
        writer.endObject()
    }
}
