/*
 * Maps ListMobileVoucherAmountsResult to and from a JSON object with one key,
 * mobileVoucherAmounts. While parsing, a bit mask records whether the key was seen. If it was, the
 * primary constructor is called directly. If not, a reflective defaults constructor, cached in
 * constructorRef, applies the empty-list default. Writing always emits the key through the same
 * list adapter used for reading.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ListMobileVoucherAmountsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListMobileVoucherAmountsResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mobileVoucherAmounts")
    /**
     * Element conversion is left to whatever adapter Moshi supplies for List<MobileVoucherAmount>.
     */
    private val listOfMobileVoucherAmountAdapter: JsonAdapter<List<@JvmSuppressWildcards MobileVoucherAmount>> = moshi.adapter(Types.newParameterizedType(List::class.java, MobileVoucherAmount::class.java), emptySet(), "mobileVoucherAmounts")

    /**
     * The constructor is looked up once, on first need. The field is volatile so other threads see
     * the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ListMobileVoucherAmountsResult>? = null

    override fun fromJson(reader: JsonReader): ListMobileVoucherAmountsResult {
        reader.beginObject()
        var mobileVoucherAmounts: List<MobileVoucherAmount>? = null
        // -1 sets all bits, marking every parameter as defaulted. Reading the key clears bit 0,
        // which gives -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the list throws rather than falling back to the
                    // default.
                    mobileVoucherAmounts = listOfMobileVoucherAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileVoucherAmounts", "mobileVoucherAmounts", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the field was read; otherwise the defaults constructor fills it in
        return if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            ListMobileVoucherAmountsResult(
                mobileVoucherAmounts as List<MobileVoucherAmount>
            )
        } else {
            val localConstructor = constructorRef ?: ListMobileVoucherAmountsResult::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Passing mask -1 makes the constructor use listOf() for the list. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                mobileVoucherAmounts,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListMobileVoucherAmountsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileVoucherAmounts")
        listOfMobileVoucherAmountAdapter.toJson(writer, value_.mobileVoucherAmounts)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ListMobileVoucherAmountsResult").append(')')
    }
}
