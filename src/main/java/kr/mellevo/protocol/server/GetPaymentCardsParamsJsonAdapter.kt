/*
 * Reads and writes GetPaymentCardsParams with Moshi. A bit mask records which fields the JSON
 * actually supplied. When every field is present, the adapter calls the constructor directly.
 * Otherwise it calls the Kotlin synthetic defaults constructor through reflection, so the declared
 * defaults fill the missing fields.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue

public class GetPaymentCardsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetPaymentCardsParams>()
    {
    private val options: JsonReader.Options = JsonReader.Options.of("useBusinessProfile")

    private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> = moshi.adapter(BoolValue::class.java,
        emptySet(), "useBusinessProfile")

    @Volatile
    private var constructorRef: Constructor<GetPaymentCardsParams>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetPaymentCardsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPaymentCardsParams {
        var useBusinessProfile: BoolValue? = null
        // All bits start set, which means "use the default". Bit 0 stands for useBusinessProfile.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    useBusinessProfile = nullableBoolValueAdapter.fromJson(reader)
                    // Bit 0 is cleared even for an explicit JSON null, so a null value counts as
                    // supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was seen, the mask is 0xfffffffe. If it was absent, the mask stays -1
        // (0xffffffff), and the else branch passes that mask so the constructor applies the
        // default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetPaymentCardsParams(
                useBusinessProfile = useBusinessProfile
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetPaymentCardsParams> = this.constructorRef ?:
                    GetPaymentCardsParams::class.java.getDeclaredConstructor(BoolValue::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments: the field value, the mask, and null for the trailing
            // DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(
                useBusinessProfile,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPaymentCardsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("useBusinessProfile")
        // The field is always written, and a null value is handed to the nullable adapter.
        nullableBoolValueAdapter.toJson(writer, value_.useBusinessProfile)
        writer.endObject()
    }
}
