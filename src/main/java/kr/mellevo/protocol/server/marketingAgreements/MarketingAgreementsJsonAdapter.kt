/*
 * Reads and writes MarketingAgreements as a JSON object with keys sms, dm and push, each value
 * going through one shared BoolValue adapter. fromJson skips unknown keys and clears one mask bit
 * for each known key it reads. If all three keys appeared it calls the plain constructor;
 * otherwise it uses a defaults constructor, looked up by reflection once and cached in
 * constructorRef, so absent keys take the class's declared defaults. toJson writes all three keys
 * in a fixed order.
 */
package kr.mellevo.protocol.server.marketingAgreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.BoolValue

class MarketingAgreementsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingAgreements>() {

    /**
     * selectName returns 0, 1 or 2 in this order, which matches the when branches and the mask
     * bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sms",
        "dm",
        "push",
    )

    /**
     * One adapter serves all three fields, since they share the BoolValue? type.
     */
    private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> = moshi.adapter(
        BoolValue::class.java,
        emptySet(),
        "sms",
    )

    @Volatile
    private var constructorRef: Constructor<MarketingAgreements>? = null

    override fun fromJson(reader: JsonReader): MarketingAgreements {
        reader.beginObject()
        var sms: BoolValue? = null
        var dm: BoolValue? = null
        var push: BoolValue? = null
        // Bit 0 stands for sms, bit 1 for dm and bit 2 for push; a set bit means the parameter
        // takes its default.
        var mask: Int = -1

        while (reader.hasNext()) {
            val selectName: Int = reader.selectName(options)

            when (selectName) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    sms = nullableBoolValueAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    dm = nullableBoolValueAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    push = nullableBoolValueAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                else -> continue
            }
        }
        reader.endObject()

        // -8 is -1 with the low three bits cleared. For example, {"sms":..,"push":..} leaves mask
        // at -6 with dm's bit still set, so the defaults path below gives dm its default null.
        if (mask == -8) {
            return MarketingAgreements(
                sms = sms,
                dm = dm,
                push = push,
            )
        }

        // Some fields were absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<MarketingAgreements>? = constructorRef
        val constructor: Constructor<MarketingAgreements>
        if (localConstructor == null) {
            constructor = MarketingAgreements::class.java.getDeclaredConstructor(
                BoolValue::class.java,
                BoolValue::class.java,
                BoolValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        } else {
            constructor = localConstructor
        }

        // The trailing null fills the constructor's marker parameter.
        return constructor.newInstance(
            sms,
            dm,
            push,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, marketingAgreements: MarketingAgreements?) {
        if (marketingAgreements == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sms")
        nullableBoolValueAdapter.toJson(writer, marketingAgreements.sms)

        writer.name("dm")
        nullableBoolValueAdapter.toJson(writer, marketingAgreements.dm)

        writer.name("push")
        nullableBoolValueAdapter.toJson(writer, marketingAgreements.push)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 41) {
            append("GeneratedJsonAdapter(MarketingAgreements)")
        }
    }
}
