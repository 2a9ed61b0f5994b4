/*
 * Reads and writes PassportPaymentViewModel.SelectedTerm as a JSON object with termsSet and
 * termsAllSelected, delegating each field to a Moshi adapter built once in the constructor.
 * fromJson matches names against a prepared options table, accepts the fields in any order and
 * builds the object only after endObject, so a missing field fails with missingProperty and an
 * explicit null fails with unexpectedNull. toJson writes termsSet, then termsAllSelected, and
 * rejects a null value.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class PassportPaymentViewModel_SelectedTermJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassportPaymentViewModel.SelectedTerm>() {
    /**
     * The order of names here fixes the 0 and 1 branches in fromJson; reordering them would swap
     * which adapter reads which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "termsSet",
        "termsAllSelected"
    )
    private val termsSetAdapter: JsonAdapter<Set<SubscriptionRegulationTerm>> =
        moshi.adapter(
            Types.newParameterizedType(Set::class.java, SubscriptionRegulationTerm::class.java),
            emptySet(),
            "termsSet"
        )
    private val termsAllSelectedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "termsAllSelected")

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PassportPaymentViewModel.SelectedTerm {
        var termsSet: Set<SubscriptionRegulationTerm>? = null
        var termsAllSelected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> termsSet = termsSetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsSet", "termsSet", reader)
                1 -> termsAllSelected = termsAllSelectedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAllSelected", "termsAllSelected", reader)
                -1 -> {
                    // selectName returns -1 for an unknown name without consuming it, so both the
                    // name and its value are skipped and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PassportPaymentViewModel.SelectedTerm(
            termsSet = termsSet ?: throw Util.missingProperty("termsSet", "termsSet", reader),
            termsAllSelected = termsAllSelected ?: throw Util.missingProperty("termsAllSelected", "termsAllSelected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PassportPaymentViewModel.SelectedTerm?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("termsSet")
        termsSetAdapter.toJson(writer, value.termsSet)
        writer.name("termsAllSelected")
        termsAllSelectedAdapter.toJson(writer, value.termsAllSelected)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(59)
        .append("GeneratedJsonAdapter(").append("PassportPaymentViewModel.SelectedTerm").append(')')
        .toString()
}
