/*
 * Reads and writes GetFaqsResult as a JSON object with the keys "faqs" and "nextToken", passing
 * each value to a nested adapter taken from the Moshi instance. fromJson gathers the values into
 * locals and records in a bit mask which keys were seen. When both keys appear it calls the
 * ordinary constructor; otherwise it calls the Kotlin defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson always writes both keys in the same order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class GetFaqsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetFaqsResult>() {
    /**
     * The index order matters: selectName returns 0 for "faqs" and 1 for "nextToken", which
     * matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("faqs", "nextToken")

    private val listOfFaqAdapter: JsonAdapter<List<Faq>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Faq::class.java),
            emptySet(), "faqs")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java,
            emptySet(), "nextToken")

    /**
     * Holds the constructor after the first reflective lookup; Volatile makes the stored reference
     * visible to other threads, and threads that race here each do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetFaqsResult>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GetFaqsResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetFaqsResult {
        var faqs: List<Faq>? = null
        var nextToken: StringValue? = null
        // Each bit still set marks a parameter that should take its default, so -1 starts with
        // every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    faqs = listOfFaqAdapter.fromJson(reader)
                    // A "faqs" key whose value is JSON null is rejected here, while a missing
                    // "faqs" key is left to the defaults path.
                    if (faqs == null) {
                        throw Util.unexpectedNull("faqs", "faqs", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    nextToken = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared, so both keys appeared; for example, if
        // only "faqs" is present the mask is 0xfffffffe and control falls through to the
        // reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetFaqsResult(
                faqs = faqs!!,
                nextToken = nextToken
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<GetFaqsResult> = this.constructorRef ?:
                GetFaqsResult::class.java.getDeclaredConstructor(List::class.java,
                StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // The mask tells the defaults constructor which arguments to replace with their declared
        // defaults, and the trailing null fills its marker parameter.
        return localConstructor.newInstance(
            faqs,
            nextToken,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetFaqsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("faqs")
        listOfFaqAdapter.toJson(writer, value_.faqs)
        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value_.nextToken)
        writer.endObject()
    }
}
