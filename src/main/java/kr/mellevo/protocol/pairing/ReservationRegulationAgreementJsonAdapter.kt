/*
 * Converts ReservationRegulationAgreement to and from a JSON object with the keys title and
 * description. fromJson reads each known key into a local and clears one bit of a mask for each
 * defaulted property it finds. It then calls the plain constructor if every property was present,
 * or otherwise a cached synthetic constructor that fills in defaults.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class ReservationRegulationAgreementJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationRegulationAgreement>() {
    private val options = JsonReader.Options.of(
        "title",
        "description",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val nullableStringValueAdapter = moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "description")

    /**
     * Reflective lookup of the synthetic defaults constructor, done on first need and then reused;
     * two threads that race here each find the same constructor, so either result can be stored.
     */
    @Volatile
    private var constructorRef: Constructor<ReservationRegulationAgreement>? = null

    /**
     * The capacity of 52 is the exact length: 21 characters for the prefix, 30 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(52) {
        append("GeneratedJsonAdapter(").append("ReservationRegulationAgreement").append(')')
    }

    override fun fromJson(reader: JsonReader): ReservationRegulationAgreement {
        var title: String? = null
        var description: StringValue? = null
        // Each defaulted property found in the JSON clears its bit
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title fails here at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )

                1 -> {
                    description = nullableStringValueAdapter.fromJson(reader)
                    // This clears bit 1, so -1 becomes 0xfffffffd; an explicit null still counts
                    // as present and gives null rather than the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only description carries a default bit, so this equality means it was read; title has no
        // bit and is checked separately.
        if (mask0 == 0xfffffffd.toInt()) {
            return ReservationRegulationAgreement(
                title = title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
                description = description,
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<ReservationRegulationAgreement> = this.constructorRef
                ?: ReservationRegulationAgreement::class.java.getDeclaredConstructor(
                    String::class.java,
                    StringValue::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Bits still set in mask0 tell the constructor which arguments to replace with
            // defaults, and the trailing null fills the marker parameter; a missing title throws
            // only after the whole object is consumed.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
                description,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, agreement: ReservationRegulationAgreement?) {
        if (agreement == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, agreement.title)
        writer.name("description")
        nullableStringValueAdapter.toJson(writer, agreement.description)
        writer.endObject()
    }
}
