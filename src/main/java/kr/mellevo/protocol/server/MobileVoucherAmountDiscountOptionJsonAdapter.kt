/*
 * Reads and writes MobileVoucherAmountDiscountOption as JSON with Moshi, passing the list value to
 * a list adapter obtained from the Moshi instance. fromJson records in a bit mask whether the list
 * key appeared. It then builds the object through the plain constructor, or through Kotlin's
 * default-argument constructor so that the property default applies.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MobileVoucherAmountDiscountOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileVoucherAmountDiscountOption>() {
    /**
     * Holds the default-argument constructor after its first reflective lookup; it is volatile so
     * a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<MobileVoucherAmountDiscountOption>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("mobileVoucherAmounts")

    private val listOfMobileVoucherAmountAdapter: JsonAdapter<List<MobileVoucherAmountDiscountOption.MobileVoucherAmount>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MobileVoucherAmountDiscountOption.MobileVoucherAmount::class.java), emptySet(),
            "mobileVoucherAmounts")

    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("MobileVoucherAmountDiscountOption").append(')') }

    public override fun fromJson(reader: JsonReader): MobileVoucherAmountDiscountOption {
        var mobileVoucherAmounts: List<MobileVoucherAmountDiscountOption.MobileVoucherAmount>? =
                null
        // A set bit 0 means mobileVoucherAmounts was absent and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the list raises an exception instead of falling
                    // back to the default.
                    mobileVoucherAmounts = listOfMobileVoucherAmountAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("mobileVoucherAmounts",
                            "mobileVoucherAmounts", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"mobileVoucherAmounts":[]}, -1 and ~1 gives 0xfffffffe, so the plain constructor
        // runs; with {}, the mask stays -1, so the else branch uses the default empty list.
        if (mask0 == 0xfffffffe.toInt()) {
            return MobileVoucherAmountDiscountOption(
                mobileVoucherAmounts = mobileVoucherAmounts as
                        List<MobileVoucherAmountDiscountOption.MobileVoucherAmount>
            )
        } else {
            val localConstructor: Constructor<MobileVoucherAmountDiscountOption> =
                    this.constructorRef ?:
                    MobileVoucherAmountDiscountOption::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing null fills the marker parameter of the default-argument constructor.
            return localConstructor.newInstance(mobileVoucherAmounts, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MobileVoucherAmountDiscountOption?) {
        // Null values are refused here; wrapping the adapter with nullSafe() writes them as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileVoucherAmounts")
        listOfMobileVoucherAmountAdapter.toJson(writer, value_.mobileVoucherAmounts)
        writer.endObject()
    }
}
