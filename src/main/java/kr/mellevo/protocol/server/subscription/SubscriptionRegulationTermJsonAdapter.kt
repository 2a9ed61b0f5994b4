/*
 * Reads and writes SubscriptionRegulationTerm as a JSON object with keys title, descriptions and
 * url, handing each value to an adapter taken from the given Moshi instance. fromJson accepts the
 * keys in any order, skips unknown ones, and records in a bit mask which defaulted properties
 * appeared. When both appeared it calls the primary constructor; otherwise it reflectively calls
 * the defaults-aware constructor so the missing ones get their declared defaults. toJson always
 * writes all three keys, including a null url.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class SubscriptionRegulationTermJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionRegulationTerm>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "descriptions", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "descriptions"
    )
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<SubscriptionRegulationTerm>? = null

    override fun fromJson(reader: JsonReader): SubscriptionRegulationTerm {
        var title: String? = null
        var descriptions: List<String>? = null
        var url: StringValue? = null
        // Starts with all bits set; reading descriptions clears bit 1 and reading url clears bit
        // 2, so any bit still set tells the constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                1 -> {
                    descriptions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "descriptions",
                        "descriptions",
                        reader
                    )
                    // Clears only bit 1, marking descriptions as supplied.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    url = nullableStringValueAdapter.fromJson(reader)
                    // An explicit JSON null is accepted and still counts as supplied, clearing bit
                    // 2.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every optional property was read, so the primary constructor can be used directly.
        if (mask0 == 0xFFFFFFF9.toInt()) {
            return SubscriptionRegulationTerm(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                descriptions = descriptions as List<String>,
                url = url
            )
        }

        // The defaults-aware constructor is looked up once by reflection and cached; concurrent
        // first calls may each look it up, and the volatile write only replaces the cached
        // reference.
        val localConstructor: Constructor<SubscriptionRegulationTerm> = this.constructorRef
            ?: SubscriptionRegulationTerm::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                StringValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: JSON with only a title leaves mask0 at -1, so bits 1 and 2 stay set,
        // descriptions becomes an empty list and url becomes null.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            descriptions,
            url,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionRegulationTerm?) {
        // Null values are rejected here; callers that need null output wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("descriptions")
        listOfStringAdapter.toJson(writer, value_.descriptions)
        writer.name("url")
        nullableStringValueAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(48).apply {
            append("GeneratedJsonAdapter(")
            append("SubscriptionRegulationTerm")
            append(')')
        }.toString()
    }
}
