/*
 * Reads and writes CorpGroupRegulation as a JSON object with keys "type" and "terms", handing each
 * value to an adapter taken from the Moshi instance at construction. While reading, fromJson
 * records in a bit mask which keys appeared. It calls the plain constructor when both keys are
 * present and otherwise a reflective constructor that fills in the Kotlin defaults. toJson writes
 * both keys.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CorpGroupRegulationJsonAdapter(moshi: Moshi) : JsonAdapter<CorpGroupRegulation>() {

    /**
     * The constructor is looked up once and cached; it is volatile so a lookup made on one thread
     * is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CorpGroupRegulation>? = null

    /**
     * The positions of these names are the indices selectName returns, so their order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "terms")
    private val corpGroupRegulationTypeAdapter: JsonAdapter<CorpGroupRegulationType> = moshi.adapter<CorpGroupRegulationType>(CorpGroupRegulationType::class.java, emptySet(), "type")
    private val nullableCorpGroupRegulationTermsAdapter: JsonAdapter<CorpGroupRegulationTerms?> = moshi.adapter<CorpGroupRegulationTerms?>(CorpGroupRegulationTerms::class.java, emptySet(), "terms")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CorpGroupRegulation").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpGroupRegulation {
        var type: CorpGroupRegulationType? = null
        var terms: CorpGroupRegulationTerms? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for type is rejected here rather than replaced by the
                    // default.
                    type = corpGroupRegulationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // terms accepts null, and an explicit null still clears its mask bit, so the
                    // value counts as present.
                    terms = nullableCorpGroupRegulationTermsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read; with only "terms" present
        // the mask is -1 and ~2 = -3, which falls through to the reflective path.
        if (mask0 == -4) {
            return CorpGroupRegulation(
                type = type as CorpGroupRegulationType,
                terms = terms
            )
        }
        // Missing properties fall back to the defaults via the synthetic constructor
        val localConstructor: Constructor<CorpGroupRegulation> = this.constructorRef
            ?: CorpGroupRegulation::class.java.getDeclaredConstructor(CorpGroupRegulationType::class.java,
                CorpGroupRegulationTerms::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Bits still set in the mask tell the constructor which arguments to take from defaults;
        // with -3 the null type is ignored and the first enum constant is used.
        return localConstructor.newInstance(type, terms, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CorpGroupRegulation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        corpGroupRegulationTypeAdapter.toJson(writer, value.type)
        writer.name("terms")
        nullableCorpGroupRegulationTermsAdapter.toJson(writer, value.terms)
        writer.endObject()
    }
}
