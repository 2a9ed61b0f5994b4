/*
 * Converts PaymentOwner to and from a JSON object with optional corporation and individual
 * members, each handled by its own adapter from Moshi. fromJson passes whatever it found straight
 * to the constructor, so both members, one or neither may be present.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentOwnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentOwner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corporation", "individual")

    private val nullableCorporationAdapter: JsonAdapter<PaymentOwner.Corporation?> =
            moshi.adapter(PaymentOwner.Corporation::class.java, emptySet(), "corporation")

    private val nullableIndividualAdapter: JsonAdapter<PaymentOwner.Individual?> =
            moshi.adapter(PaymentOwner.Individual::class.java, emptySet(), "individual")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentOwner)"

    override fun fromJson(reader: JsonReader): PaymentOwner {
        var corporation: PaymentOwner.Corporation? = null
        var individual: PaymentOwner.Individual? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key is accepted and leaves that member null, so
                // {"corporation": null} parses the same as {}.
                0 -> corporation = nullableCorporationAdapter.fromJson(reader)
                1 -> individual = nullableIndividualAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaults are null, so passing the read values directly matches the defaults.
        return PaymentOwner(
                corporation = corporation,
                individual = individual
        )
    }

    /**
     * Writes both names in the same order as options. A null member goes to its nullable adapter,
     * and whether that null appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentOwner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corporation")
        nullableCorporationAdapter.toJson(writer, value_.corporation)
        writer.name("individual")
        nullableIndividualAdapter.toJson(writer, value_.individual)
        writer.endObject()
    }
}
