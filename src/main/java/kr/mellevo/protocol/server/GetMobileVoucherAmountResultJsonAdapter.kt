/*
 * Converts GetMobileVoucherAmountResult to and from a JSON object with one optional key,
 * mobileVoucherAmount, whose value goes through a nullable MobileVoucherAmount adapter. fromJson
 * tracks in a bit mask whether the key is present. If it is present, even as JSON null, fromJson
 * calls the constructor directly. If it is absent, fromJson uses the cached synthetic defaults
 * constructor, so the declared default applies.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class GetMobileVoucherAmountResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMobileVoucherAmountResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobileVoucherAmount")

    /**
     * Declared nullable, so a JSON null is stored as null instead of being rejected.
     */
    private val nullableMobileVoucherAmountAdapter: JsonAdapter<MobileVoucherAmount?> =
        moshi.adapter(MobileVoucherAmount::class.java, emptySet(), "mobileVoucherAmount")

    @Volatile
    private var constructorRef: Constructor<GetMobileVoucherAmountResult>? = null

    override fun toString(): kotlin.String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GetMobileVoucherAmountResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMobileVoucherAmountResult {
        var mobileVoucherAmount: MobileVoucherAmount? = null
        // Example: when the key is present, bit 0 is cleared and mask0 becomes 0xfffffffe, which
        // matches the direct-call check; when the key is absent, mask0 stays all ones.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mobileVoucherAmount = nullableMobileVoucherAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetMobileVoucherAmountResult(
                mobileVoucherAmount = mobileVoucherAmount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetMobileVoucherAmountResult> = this.constructorRef ?:
                GetMobileVoucherAmountResult::class.java.getDeclaredConstructor(MobileVoucherAmount::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing the mask with bit 0 set tells the synthetic constructor to use the default
            // for mobileVoucherAmount; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                mobileVoucherAmount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetMobileVoucherAmountResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileVoucherAmount")
        // A null amount is passed to the nullable adapter, so whether the key appears in the
        // output depends on the writer's serializeNulls setting.
        nullableMobileVoucherAmountAdapter.toJson(writer, value_.mobileVoucherAmount)
        writer.endObject()
    }
}
