/*
 * Converts ReservationRegulation to and from a JSON object with the keys type, rule, agreement and
 * terms. Each nested value goes through an adapter taken from Moshi once, at construction, so
 * nested objects such as the agreement are handled by their own adapters. fromJson tracks which of
 * the four defaulted properties appeared in a bit mask, one bit per property in declaration order.
 * It chooses the direct constructor when all four appeared and a cached synthetic constructor
 * otherwise.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReservationRegulationJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationRegulation>() {
    private val options = JsonReader.Options.of(
        "type",
        "rule",
        "agreement",
        "terms",
    )

    private val typeAdapter = moshi.adapter<ReservationRegulation.Type>(ReservationRegulation.Type::class.java, emptySet(), "type")
    private val nullableReservationRegulationRuleAdapter =
        moshi.adapter<ReservationRegulationRule?>(ReservationRegulationRule::class.java, emptySet(), "rule")
    private val nullableReservationRegulationAgreementAdapter =
        moshi.adapter<ReservationRegulationAgreement?>(ReservationRegulationAgreement::class.java, emptySet(), "agreement")
    private val nullableReservationRegulationTermsAdapter =
        moshi.adapter<ReservationRegulationTerms?>(ReservationRegulationTerms::class.java, emptySet(), "terms")

    /**
     * Filled lazily on the first object that lacks a property, then reused by every later read.
     */
    @Volatile
    private var constructorRef: Constructor<ReservationRegulation>? = null

    /**
     * 43 is 21 characters of prefix plus 21 for the type name plus 1 for the parenthesis.
     */
    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReservationRegulation").append(')')
    }

    override fun fromJson(reader: JsonReader): ReservationRegulation {
        var type: ReservationRegulation.Type? = null
        var rule: ReservationRegulationRule? = null
        var agreement: ReservationRegulationAgreement? = null
        var terms: ReservationRegulationTerms? = null
        // Each defaulted property found in the JSON clears its bit
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // type is not nullable, so an explicit JSON null throws, while an absent key
                    // is left to the default logic.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                    // Bit 0 stands for type, and bits 1, 2 and 3 below stand for rule, agreement
                    // and terms.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // An explicit null is accepted and clears the bit, so the property ends up
                    // null instead of taking its default.
                    rule = nullableReservationRegulationRuleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    agreement = nullableReservationRegulationAgreementAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    terms = nullableReservationRegulationTermsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are skipped whole, which keeps the reader
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four low bits cleared means every property was read; because type cleared its bit
        // only with a non-null value, the cast below cannot fail.
        if (mask0 == 0xfffffff0.toInt()) {
            return ReservationRegulation(
                type = type as ReservationRegulation.Type,
                rule = rule,
                agreement = agreement,
                terms = terms,
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<ReservationRegulation> = this.constructorRef
                ?: ReservationRegulation::class.java.getDeclaredConstructor(
                    ReservationRegulation.Type::class.java,
                    ReservationRegulationRule::class.java,
                    ReservationRegulationAgreement::class.java,
                    ReservationRegulationTerms::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Example: JSON without terms leaves mask0 at 0xfffffff7, and bit 3 makes the
            // constructor use the declared default for terms; a missing type is passed as null
            // with bit 0 set in the same way.
            return localConstructor.newInstance(
                type,
                rule,
                agreement,
                terms,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, regulation: ReservationRegulation?) {
        // A null value is rejected here; nullable values have to go through the nullSafe wrapper.
        if (regulation == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is written on each call, including null rule, agreement and terms, which the
        // nullable adapters emit as JSON null.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, regulation.type)
        writer.name("rule")
        nullableReservationRegulationRuleAdapter.toJson(writer, regulation.rule)
        writer.name("agreement")
        nullableReservationRegulationAgreementAdapter.toJson(writer, regulation.agreement)
        writer.name("terms")
        nullableReservationRegulationTermsAdapter.toJson(writer, regulation.terms)
        writer.endObject()
    }
}
