/*
 * Converts EditCarRentalParams to and from a JSON object with four keys, using Moshi adapters that
 * are obtained once when the adapter is built. Reading matches each key by its index in options
 * and records in a bit mask which defaulted fields were present. If all of them were present it
 * calls the primary constructor; otherwise it calls a synthetic constructor that fills in
 * defaults, which is found by reflection and cached. Writing emits all four keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

@Suppress("unused", "PropertyName", "MemberVisibilityCanBePrivate")
class EditCarRentalParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditCarRentalParams>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "interval",
        "carRentalId",
        "billingId",
        "payAuthToken"
    )

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
        moshi.adapter(Interval::class.java, emptySet(), "interval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "carRentalId")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "billingId")

    /**
     * Holds the constructor after the first reflective lookup; Volatile lets other threads see the
     * stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EditCarRentalParams>? = null

    override fun fromJson(reader: JsonReader): EditCarRentalParams {
        var interval: Interval? = null
        var carRentalId: String? = null
        var billingId: StringValue? = null
        var payAuthToken: StringValue? = null
        // Starts with every bit set; each set bit means that constructor parameter was not read
        // and should take its default (bit 0 interval, bit 2 billingId, bit 3 payAuthToken).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // interval
                interval = nullableIntervalAdapter.fromJson(reader)
                // Clears bit 0 even when the JSON value is null, since an explicit null still
                // counts as present.
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            // carRentalId has no default, so an explicit null fails here and its bit 1 is never
            // cleared.
            1 -> {
                // carRentalId
                carRentalId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("carRentalId",
                        "carRentalId", reader)
            }
            2 -> {
                // billingId
                billingId = nullableStringValueAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
                // payAuthToken
                payAuthToken = nullableStringValueAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Unknown keys are dropped together with their values.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared, so the match holds only when all three
        // defaulted fields appeared; for example, a missing billingId leaves bit 2 set and takes
        // the reflective path.
        return if (mask0 == 0xfffffff2.toInt()) {
            EditCarRentalParams(
                interval = interval,
                carRentalId = carRentalId
                    ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                billingId = billingId,
                payAuthToken = payAuthToken
            )
        } else {
            // The synthetic constructor takes the four fields plus the mask int and a marker, and
            // applies defaults for the bits that are still set.
            val localConstructor = this.constructorRef ?:
                    EditCarRentalParams::class.java.getDeclaredConstructor(Interval::class.java,
                    String::class.java, StringValue::class.java, StringValue::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                interval,
                carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
                    reader),
                billingId,
                payAuthToken,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EditCarRentalParams?) {
        if (value_ != null) {
        writer.beginObject()
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.name("billingId")
        nullableStringValueAdapter.toJson(writer, value_.billingId)
        writer.name("payAuthToken")
        nullableStringValueAdapter.toJson(writer, value_.payAuthToken)
        writer.endObject()
    } else {
    // A null value is rejected, so writing null needs the nullSafe wrapper.
    throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EditCarRentalParams").append(')')
    }
}
