/*
 * Reads and writes GetCouponPoliciesInCouponBookResult as a JSON object with the single key
 * couponPolicies, handing the list itself to a Moshi adapter for List<CouponPolicy>. While
 * reading, fromJson records in a bit mask whether the defaulted field appeared. If it did, the
 * normal constructor is called. If not, the Kotlin synthetic defaults constructor is found by
 * reflection, cached in constructorRef and called so the empty-list default applies. toJson always
 * writes the key and refuses a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCouponPoliciesInCouponBookResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCouponPoliciesInCouponBookResult>() {
    /**
     * selectName returns the index into these names, so 0 means couponPolicies and -1 means any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponPolicies")

    private val listOfCouponPolicyAdapter: JsonAdapter<List<CouponPolicy>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CouponPolicy::class.java), emptySet(),
                "couponPolicies")

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing just
     * both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetCouponPoliciesInCouponBookResult>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GetCouponPoliciesInCouponBookResult").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GetCouponPoliciesInCouponBookResult = with(reader) {
        beginObject()
        var couponPolicies: List<CouponPolicy>? = null
        // A set bit means that parameter was not read; bit 0 is couponPolicies, and -1 starts with
        // every bit set.
        var mask0 = -1
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the empty
                    // default; if the key repeats, the last value wins.
                    couponPolicies = listOfCouponPolicyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponPolicies",
                        "couponPolicies", reader)
                    // $mask = inv(1 shl $index)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // For {"couponPolicies":[]} the mask becomes 0xfffffffe (-2) and the direct path runs; for
        // {} it stays -1 and the defaults constructor supplies an empty list.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GetCouponPoliciesInCouponBookResult(
                couponPolicies = couponPolicies as List<CouponPolicy>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this@GetCouponPoliciesInCouponBookResultJsonAdapter.constructorRef ?:
                GetCouponPoliciesInCouponBookResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@GetCouponPoliciesInCouponBookResultJsonAdapter.constructorRef = it
            }
            // Bit 0 set in the mask makes the synthetic constructor use the default and ignore the
            // null couponPolicies; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                couponPolicies,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetCouponPoliciesInCouponBookResult?) {
        if (value == null) {
            // A nullable value can only be written through an adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponPolicies")
        listOfCouponPolicyAdapter.toJson(writer, value.couponPolicies)
        writer.endObject()
    }
}
