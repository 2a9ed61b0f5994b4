/*
 * A Moshi adapter for CreditDiscountOption. fromJson reads the known names into locals and uses a
 * bit mask to record which defaulted parameters were present in the JSON. It then builds the
 * object either with the normal constructor or, when the defaulted field was absent, with Kotlin's
 * synthetic default-argument constructor. That constructor is looked up once by reflection and
 * cached. toJson writes both fields in declaration order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue

class CreditDiscountOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CreditDiscountOption>() {

    /**
     * Order here sets the selectName indices: 0 is creditUsage and 1 is useCreditAfterBoarding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creditUsage", "useCreditAfterBoarding")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "creditUsage")

    /**
     * A nullable adapter, so an explicit JSON null is accepted for this key. creditUsage does not
     * accept one.
     */
    private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> = moshi.adapter(BoolValue::class.java, emptySet(), "useCreditAfterBoarding")

    // Cached synthetic constructor that fills in default parameter values
    @Volatile
    private var constructorRef: Constructor<CreditDiscountOption>? = null

    override fun toString(): String = buildString (42) {
        append("GeneratedJsonAdapter").append('(').append("CreditDiscountOption").append(')')
    }

    override fun fromJson(reader: JsonReader): CreditDiscountOption {
        var creditUsage: Int? = null
        var useCreditAfterBoarding: BoolValue? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    creditUsage = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("creditUsage", "creditUsage", reader)
                1 -> {
                    useCreditAfterBoarding = nullableBoolValueAdapter.fromJson(reader)
                    // Bit 1 (value 2) tracks useCreditAfterBoarding, the second constructor
                    // parameter. Clearing it takes mask from -1 to -3.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -3 means the only defaulted parameter was present, so the plain constructor
        // can be used. If the key was absent, mask is still -1.
        if (mask == -3) {
            return CreditDiscountOption(
                creditUsage = creditUsage ?: throw Util.missingProperty("creditUsage", "creditUsage",
                        reader),
                useCreditAfterBoarding = useCreditAfterBoarding
            )
        }

        // Some defaulted parameters were absent: let the synthetic constructor apply their defaults
        val localConstructor: Constructor<CreditDiscountOption> = this.constructorRef
            ?: CreditDiscountOption::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                BoolValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask at -1, bit 1 is still set, so the synthetic constructor ignores the null
        // passed for useCreditAfterBoarding and applies its default. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            creditUsage ?: throw Util.missingProperty("creditUsage", "creditUsage", reader),
            useCreditAfterBoarding,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreditDiscountOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creditUsage")
        intAdapter.toJson(writer, value_.creditUsage)
        writer.name("useCreditAfterBoarding")
        nullableBoolValueAdapter.toJson(writer, value_.useCreditAfterBoarding)
        writer.endObject()
    }

}
