/*
 * Moshi adapter that reads and writes SelectedTerms as a JSON object with a termsSet array and a
 * termsAllSelected boolean. Reading matches each name against a prebuilt options list, hands the
 * value to a field adapter taken from the Moshi instance, and skips unknown names. Both fields are
 * required: an explicit null throws unexpectedNull at once, and an absent one throws
 * missingProperty after the object closes. Writing emits both fields in a fixed order and throws
 * on a null value unless the adapter is wrapped with nullSafe.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class PassportMigrationViewModel_SelectedTermsJsonAdapter(moshi: Moshi) : JsonAdapter<PassportMigrationViewModel.SelectedTerms>() {
    /**
     * selectName returns indices in this order: 0 for termsSet, 1 for termsAllSelected, -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("termsSet", "termsAllSelected")

    private val termsSetAdapter: JsonAdapter<Set<SubscriptionRegulationTerm>> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, SubscriptionRegulationTerm::class.java),
            emptySet(), "termsSet")

    private val termsAllSelectedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "termsAllSelected")

    /**
     * 62 is only the builder's starting capacity; the text is
     * GeneratedJsonAdapter(PassportMigrationViewModel.SelectedTerms).
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PassportMigrationViewModel.SelectedTerms").append(')')
    }

    override fun fromJson(reader: JsonReader): PassportMigrationViewModel.SelectedTerms {
        var termsSet: kotlin.collections.Set<SubscriptionRegulationTerm>? = null
        var termsAllSelected: kotlin.Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"termsAllSelected":true,"x":1,"termsSet":[]} the branches run 1, -1, then 0; a
            // repeated name overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    termsSet = this.termsSetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsSet", "termsSet", reader)
                }
                1 -> {
                    termsAllSelected = this.termsAllSelectedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAllSelected", "termsAllSelected", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PassportMigrationViewModel.SelectedTerms(termsSet = termsSet ?: throw Util.missingProperty("termsSet", "termsSet", reader), termsAllSelected = termsAllSelected ?: throw
                Util.missingProperty("termsAllSelected", "termsAllSelected", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PassportMigrationViewModel.SelectedTerms?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("termsSet")
        this.termsSetAdapter.toJson(writer, value_.termsSet)
        writer.name("termsAllSelected")
        this.termsAllSelectedAdapter.toJson(writer, value_.termsAllSelected)
        writer.endObject()
    }
}
