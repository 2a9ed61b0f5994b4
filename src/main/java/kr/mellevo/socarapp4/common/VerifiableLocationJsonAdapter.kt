/*
 * Reads and writes VerifiableLocation as a JSON object with five keys, each handled by an adapter
 * taken from the given Moshi instance. fromJson gathers values into nullable locals and rejects an
 * explicit null for any of the four non-null fields as soon as it is read. After the object
 * closes, it rejects any of those four that never appeared. Only latLng may be null or absent.
 * toJson writes all five keys in declaration order.
 */
package kr.mellevo.socarapp4.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifiableLocationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VerifiableLocation>() {

    /**
     * This order fixes the indexes 0 to 4 that selectName returns, and the when branches in
     * fromJson match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latLng", "accuracy",
            "provider", "elapsedMillis", "isFromMockProvider")

    private val latLngAdapter: JsonAdapter<kr.mellevo.protocol.Location?> =
            moshi.adapter<kr.mellevo.protocol.Location?>(kr.mellevo.protocol.Location::class.java,
            emptySet(), "latLng")

    private val accuracyAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
            emptySet(), "accuracy")

    private val providerAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "provider")

    private val elapsedMillisAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "elapsedMillis")

    private val isFromMockProviderAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isFromMockProvider")

    override fun fromJson(reader: JsonReader): VerifiableLocation {
        // The nullable holders also act as presence flags: explicit nulls are rejected inside the
        // loop, so a null left after it means the key never arrived.
        var latLng: kr.mellevo.protocol.Location? = null
        var accuracy: Float? = null
        var provider: String? = null
        var elapsedMillis: Long? = null
        var isFromMockProvider: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // latLng accepts JSON null and absence alike, and both leave it null.
                0 -> latLng = latLngAdapter.fromJson(reader)
                1 -> {
                    accuracy = accuracyAdapter.fromJson(reader)
                    // For example, {"accuracy": null} fails here, and the error names the field
                    // and the reader's path.
                    if (accuracy == null) {
                        throw Util.unexpectedNull("accuracy", "accuracy", reader)
                    }
                }
                2 -> {
                    provider = providerAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }
                3 -> {
                    elapsedMillis = elapsedMillisAdapter.fromJson(reader)
                    if (elapsedMillis == null) {
                        throw Util.unexpectedNull("elapsedMillis", "elapsedMillis", reader)
                    }
                }
                4 -> {
                    isFromMockProvider = isFromMockProviderAdapter.fromJson(reader)
                    if (isFromMockProvider == null) {
                        throw Util.unexpectedNull("isFromMockProvider", "isFromMockProvider",
                                reader)
                    }
                }
            }
        }
        // The closing brace is consumed before the missing-field checks, so a malformed object
        // fails before a missing field is reported.
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several required fields are
        // missing, accuracy is reported first, then provider, and so on.
        return VerifiableLocation(
                latLng = latLng,
                accuracy = accuracy ?: throw Util.missingProperty("accuracy", "accuracy", reader),
                provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                elapsedMillis = elapsedMillis ?: throw Util.missingProperty("elapsedMillis",
                        "elapsedMillis", reader),
                isFromMockProvider = isFromMockProvider ?:
                        throw Util.missingProperty("isFromMockProvider", "isFromMockProvider",
                                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifiableLocation?) {
        // A null value is refused instead of being written as JSON null; callers that need null
        // support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("latLng")
        latLngAdapter.toJson(writer, value_.latLng)
        writer.name("accuracy")
        accuracyAdapter.toJson(writer, value_.accuracy)
        writer.name("provider")
        providerAdapter.toJson(writer, value_.provider)
        writer.name("elapsedMillis")
        elapsedMillisAdapter.toJson(writer, value_.elapsedMillis)
        writer.name("isFromMockProvider")
        isFromMockProviderAdapter.toJson(writer, value_.isFromMockProvider)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 40 is the 21 + 18 + 1 characters of the three appended pieces.
        return buildString(capacity = 40) {
            append("GeneratedJsonAdapter(").append("VerifiableLocation").append(')')
        }
    }
}
