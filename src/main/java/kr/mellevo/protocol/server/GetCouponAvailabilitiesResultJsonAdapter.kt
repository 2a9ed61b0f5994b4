/*
 * Maps GetCouponAvailabilitiesResult to and from a JSON object with one key, couponAvailabilities,
 * and passes the list itself to a List<CouponAvailability> adapter taken from the Moshi instance.
 * fromJson records whether the key was seen in a bitmask, then picks a constructor. If the key was
 * seen, it calls the primary constructor. If not, it calls a reflective constructor that fills in
 * the Kotlin default. toJson always writes the key, so output read back by fromJson takes the
 * direct path.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCouponAvailabilitiesResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCouponAvailabilitiesResult>() {
    /**
     * Cached on first use by the defaults path and reused afterwards; two threads racing here each
     * look up the same constructor, so the value stored is the same either way.
     */
    @Volatile
    private var constructorRef: Constructor<GetCouponAvailabilitiesResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("couponAvailabilities")
    /**
     * The name "couponAvailabilities" is passed so that errors from the list adapter can report
     * which property they came from.
     */
    private val listOfCouponAvailabilityAdapter: JsonAdapter<List<CouponAvailability>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CouponAvailability::class.java), emptySet(), "couponAvailabilities")

    /**
     * The capacity of 51 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 29 for
     * the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetCouponAvailabilitiesResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCouponAvailabilitiesResult {
        var couponAvailabilities: List<CouponAvailability>? = null
        // Bit 0 is cleared once couponAvailabilities has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default. If
                    // the key appears twice, the later value replaces the earlier one.
                    couponAvailabilities = listOfCouponAvailabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponAvailabilities", "couponAvailabilities", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 has every bit set, and clearing bit 0 gives -2, so -2 means the key was read. The
        // cast below holds because bit 0 is cleared only after a non-null list has been stored.
        return if (mask0 == -2) {
            GetCouponAvailabilitiesResult(couponAvailabilities = couponAvailabilities as List<CouponAvailability>)
        } else {
            // Missing fields take their defaults through the synthetic defaults constructor
            val localConstructor: Constructor<GetCouponAvailabilitiesResult> = constructorRef
                ?: GetCouponAvailabilitiesResult::class.java
                    .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(couponAvailabilities, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCouponAvailabilitiesResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("couponAvailabilities")
        listOfCouponAvailabilityAdapter.toJson(writer, value_.couponAvailabilities)
        writer.endObject()
    }
}
