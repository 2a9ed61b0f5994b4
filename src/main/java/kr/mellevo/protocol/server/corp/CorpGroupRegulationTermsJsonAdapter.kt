/*
 * Converts CorpGroupRegulationTerms to and from JSON objects keyed "confirmMessage" and "terms",
 * handing each value to an adapter taken from Moshi at construction. Reading gathers fields in any
 * order. It then builds through the primary constructor when "terms" was read, or through a
 * reflectively found defaults constructor, cached in constructorRef, when it was absent.
 */
package kr.mellevo.protocol.server.corp

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class CorpGroupRegulationTermsJsonAdapter(moshi: Moshi) : JsonAdapter<CorpGroupRegulationTerms>() {
    /**
     * Index order must match the when branches in fromJson: 0 is confirmMessage, 1 is terms.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("confirmMessage", "terms")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "confirmMessage")
    private val listOfCorpGroupRegulationTermAdapter: JsonAdapter<List<CorpGroupRegulationTerm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CorpGroupRegulationTerm::class.java),
      emptySet(), "terms")

    /**
     * Filled on the first read that lacks "terms"; concurrent first reads may each look it up, and
     * the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CorpGroupRegulationTerms>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CorpGroupRegulationTerms").append(')') }

    override fun fromJson(reader: JsonReader): CorpGroupRegulationTerms {
        var confirmMessage: String? = null
        var terms: List<CorpGroupRegulationTerm>? = null
        // Bit 1 stays set while "terms" is absent and needs its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> confirmMessage = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("confirmMessage", "confirmMessage", reader)
                1 -> {
                    // An explicit JSON null for terms throws here instead of falling back to the
                    // default.
                    terms = listOfCorpGroupRegulationTermAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("terms", "terms", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "terms" present, mask0 goes from -1 to -3, which equals 2.inv(), so this
        // branch runs; without "terms", mask0 stays -1.
        if (mask0 == 2.inv()) {
            // Every defaulted parameter was read, so the primary constructor can be used.
            return CorpGroupRegulationTerms(
                confirmMessage = confirmMessage ?: throw Util.missingProperty("confirmMessage", "confirmMessage", reader),
                terms = terms as List<CorpGroupRegulationTerm>
            )
        }
        // The synthetic defaults constructor fills in the parameters marked in the mask.
        val localConstructor: Constructor<CorpGroupRegulationTerms> = this.constructorRef
            ?: CorpGroupRegulationTerms::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Terms arrives here as null, and the set bit in mask0 makes the constructor use emptyList
        // instead.
        return localConstructor.newInstance(
            confirmMessage ?: throw Util.missingProperty("confirmMessage", "confirmMessage", reader),
            terms,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CorpGroupRegulationTerms?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, so an empty terms list is written as [] rather than left
        // out.
        writer.beginObject()
        writer.name("confirmMessage")
        stringAdapter.toJson(writer, value.confirmMessage)
        writer.name("terms")
        listOfCorpGroupRegulationTermAdapter.toJson(writer, value.terms)
        writer.endObject()
    }
}
