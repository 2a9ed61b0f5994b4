/*
 * Reads and writes ClubCouponView as a JSON object with the keys "policy" and "coupon", handing
 * each value to Moshi's adapter for that type. fromJson records which keys appeared in a bitmask.
 * When both keys appear, it calls the constructor directly. Otherwise it reflects on the synthetic
 * default-arguments constructor, so absent fields get their Kotlin defaults. That constructor is
 * cached in a volatile field after the first lookup.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClubCouponViewJsonAdapter(moshi: Moshi) : JsonAdapter<ClubCouponView>() {

    private val options: Options = Options.of(
        "policy",
        "coupon"
    )

    private val nullableClubCouponPolicyAdapter: JsonAdapter<ClubCouponPolicy?> = moshi.adapter(
        ClubCouponPolicy::class.java,
        emptySet(),
        "policy"
    )

    private val nullableClubCouponAdapter: JsonAdapter<ClubCoupon?> = moshi.adapter(
        ClubCoupon::class.java,
        emptySet(),
        "coupon"
    )

    override fun fromJson(reader: JsonReader): ClubCouponView {
        var policy: ClubCouponPolicy? = null
        var coupon: ClubCoupon? = null

        // Bit 0 stands for policy and bit 1 for coupon, and a set bit means that key has not been
        // seen.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    policy = nullableClubCouponPolicyAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was JSON null, because it
                    // records that the key was present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    coupon = nullableClubCouponAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means both low bits are cleared. For example, {"coupon":{...}} alone leaves
        // mask0 at -3 (0xfffffffd), so reading takes the reflective path.
        return if (mask0 == 0xfffffffc.toInt()) {
            ClubCouponView(
                policy = policy,
                coupon = coupon,
            )
        } else {
            // The lookup runs once per adapter instance in the usual case, and concurrent first
            // calls would each store the same constructor.
            val localConstructor: Constructor<ClubCouponView> = this.constructorRef ?: ClubCouponView::class.java.getDeclaredConstructor(
                ClubCouponPolicy::class.java,
                ClubCoupon::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters to replace with defaults,
            // and the trailing null fills its marker parameter.
            localConstructor.newInstance(
                policy,
                coupon,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClubCouponView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, with null for absent fields, so JSON produced here is read
        // back through the direct-constructor branch.
        writer.beginObject()
        writer.name("policy")
        nullableClubCouponPolicyAdapter.toJson(writer, value_.policy)
        writer.name("coupon")
        nullableClubCouponAdapter.toJson(writer, value_.coupon)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("ClubCouponView").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<ClubCouponView>? = null
}
