/*
 * Converts GetCreditStackResult to and from a JSON object with three required keys. fromJson
 * collects each value into a nullable local and rejects an explicit JSON null at once with
 * unexpectedNull. After the object ends, it reports the first absent key with missingProperty, so
 * the constructor only sees complete data. toJson writes the keys in declaration order through the
 * same two nested adapters.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * GetCreditStackResult(
 *   mellevoCardDesignCode: String,
 *   month: Int,
 *   accumulatedCredits: Int
 * )
 * ```
 */
class GetCreditStackResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCreditStackResult>() {

    /**
     * The indexes 0, 1 and 2 that selectName returns map to the three branches of fromJson below;
     * unknown keys give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mellevoCardDesignCode", "month", "accumulatedCredits")

    /**
     * ## JSON
     * - `false`
     * ## Kotlin
     * - `String`
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        /* type = */ String::class.java,
        /* annotations = */ emptySet(),
        /* name = */ "mellevoCardDesignCode"
    )

    /**
     * ## JSON
     * - `false`
     * ## Kotlin
     * - `Int`
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        /* type = */ Int::class.java,
        /* annotations = */ emptySet(),
        /* name = */ "month"
    )

    /**
     * A key that appears twice keeps its last value, because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): GetCreditStackResult {
        var mellevoCardDesignCodeValue: String? = null
        var monthValue: Int? = null
        var accumulatedCreditsValue: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JsonAdapter<String>, mellevoCardDesignCode
                    mellevoCardDesignCodeValue = stringAdapter.fromJson(reader)
                    if (mellevoCardDesignCodeValue == null) {
                        throw Util.unexpectedNull("mellevoCardDesignCode", "mellevoCardDesignCode", reader)
                    }
                }

                1 -> {
                    // JsonAdapter<Int>, month
                    monthValue = intAdapter.fromJson(reader)
                    if (monthValue == null) {
                        throw Util.unexpectedNull("month", "month", reader)
                    }
                }

                2 -> {
                    // JsonAdapter<Int>, accumulatedCredits
                    accumulatedCreditsValue = intAdapter.fromJson(reader)
                    if (accumulatedCreditsValue == null) {
                        throw Util.unexpectedNull("accumulatedCredits", "accumulatedCredits", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after endObject, so the whole object is consumed before a missing
        // key is reported. Their order decides which missing key is named: with both month and
        // accumulatedCredits absent, month is reported.
        if (mellevoCardDesignCodeValue == null) throw Util.missingProperty("mellevoCardDesignCode", "mellevoCardDesignCode", reader)
        if (monthValue == null) throw Util.missingProperty("month", "month", reader)
        if (accumulatedCreditsValue == null) {
            throw Util.missingProperty("accumulatedCredits", "accumulatedCredits", reader)
        }
        // No range check applies here, so month and accumulatedCredits accept any Int the JSON
        // holds.
        return GetCreditStackResult(
            mellevoCardDesignCode = mellevoCardDesignCodeValue,
            month = monthValue,
            accumulatedCredits = accumulatedCreditsValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCreditStackResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mellevoCardDesignCode")
        stringAdapter.toJson(writer, value_.mellevoCardDesignCode)
        writer.name("month")
        intAdapter.toJson(writer, value_.month)
        writer.name("accumulatedCredits")
        intAdapter.toJson(writer, value_.accumulatedCredits)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the 21 + 20 + 1 characters appended.
     */
    override fun toString(): String = buildString(32 + 10) {
        append("GeneratedJsonAdapter(")
        append("GetCreditStackResult")
        append(")")
    }
}
