/*
 * Reads and writes GetClubCouponsResult as JSON through Moshi, delegating the coupons array to a
 * List<ClubCouponView> adapter obtained once at construction. fromJson records in a bitmask
 * whether the key was present. When the key was missing, it builds the object through the Kotlin
 * default-arguments constructor so the declared default applies. That constructor is looked up
 * reflectively and cached.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetClubCouponsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetClubCouponsResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("coupons")

    private val listOfClubCouponViewAdapter: JsonAdapter<List<ClubCouponView>> = moshi.adapter(
        Types.newParameterizedType(
            kotlin.collections.List::class.java,
            ClubCouponView::class.java,
        ),
        emptySet(),
        "coupons",
    )

    override fun toString() = buildString(capacity = 42) {
        append("GeneratedJsonAdapter").append('(').append("GetClubCouponsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetClubCouponsResult {
        var coupons: List<ClubCouponView>? = null
        // Bit 0 set means coupons was not seen and should take its default; -1 starts with every
        // bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for coupons is an error, not a request for the
                    // default.
                    coupons = listOfClubCouponViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "coupons",
                        "coupons",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"coupons":[]} clears bit 0, giving -2 (0xfffffffe), so the primary constructor
        // runs; {} leaves -1 and takes the default path, producing an empty list.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            GetClubCouponsResult(
                coupons = coupons as List<ClubCouponView>,
            )
        } else {
            // The synthetic constructor takes the parameters, the mask and a marker argument; the
            // mask's set bits tell it which parameters to replace with their defaults.
            val localConstructor = this.constructorRef ?: GetClubCouponsResult::class.java.getDeclaredConstructor(
                kotlin.collections.List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                coupons,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetClubCouponsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupons")
        listOfClubCouponViewAdapter.toJson(
            writer,
            value_.coupons,
        )
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetClubCouponsResult>? = null
}
