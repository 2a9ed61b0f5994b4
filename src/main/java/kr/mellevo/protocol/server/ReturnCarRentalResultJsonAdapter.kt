/*
 * Converts ReturnCarRentalResult to and from a JSON object through Moshi, handing each of the six
 * properties to an adapter obtained from the Moshi instance at construction. Reading collects
 * values into local nullables while a bitmask records which defaulted properties appeared. It then
 * calls the primary constructor directly, or, when some were absent, reflects Kotlin's synthetic
 * defaults constructor and caches it. Writing emits all six names in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.RentalPrice

class ReturnCarRentalResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReturnCarRentalResult>() {
    /**
     * Indexes here match the when branches in fromJson, from 0 for drivingDistance to 5 for
     * coupon; a name not in this list selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("drivingDistance", "additionalPrices", "carRental", "contents", "credit", "coupon")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "drivingDistance")
    private val listOfRentalPriceAdapter: JsonAdapter<List<RentalPrice>> = moshi.adapter(Types.newParameterizedType(List::class.java, RentalPrice::class.java), emptySet(), "additionalPrices")
    private val nullableCarRentalCompactAdapter: JsonAdapter<CarRentalCompact?> = moshi.adapter(CarRentalCompact::class.java, emptySet(), "carRental")
    private val listOfReturnCarRentalContentAdapter: JsonAdapter<List<ReturnCarRentalContent>> = moshi.adapter(Types.newParameterizedType(List::class.java, ReturnCarRentalContent::class.java), emptySet(), "contents")
    private val nullableReturnRewardCreditAdapter: JsonAdapter<ReturnRewardCredit?> = moshi.adapter(ReturnRewardCredit::class.java, emptySet(), "credit")
    private val nullableReturnRewardCouponAdapter: JsonAdapter<ReturnRewardCoupon?> = moshi.adapter(ReturnRewardCoupon::class.java, emptySet(), "coupon")

    /**
     * Holds the reflected defaults constructor after its first use; volatile makes the stored
     * reference visible to other threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReturnCarRentalResult>? = null
    override fun fromJson(reader: JsonReader): ReturnCarRentalResult {
        var drivingDistance: Int? = null
        var additionalPrices: List<RentalPrice>? = null
        var carRental: CarRentalCompact? = null
        var contents: List<ReturnCarRentalContent>? = null
        var credit: ReturnRewardCredit? = null
        var coupon: ReturnRewardCoupon? = null
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // drivingDistance has no mask bit, so it is never defaulted: a JSON null fails
                // here, and a missing key fails after the loop.
                0 -> {
                    drivingDistance =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drivingDistance", "drivingDistance", reader)
                }

                1 -> {
                    additionalPrices =
                        listOfRentalPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalPrices", "additionalPrices", reader)
                    // -3 clears bit 1 only; bits 1 through 5 stand for the five defaulted
                    // properties in declaration order.
                    mask0 = mask0 and -3
                }

                2 -> {
                    // An explicit JSON null is stored and still clears the bit, so it replaces the
                    // class default rather than falling back to it.
                    carRental = nullableCarRentalCompactAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    contents =
                        listOfReturnCarRentalContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    credit = nullableReturnRewardCreditAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    coupon = nullableReturnRewardCouponAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }

                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not, so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -63 has only bit 0 set, meaning all five defaulted keys arrived, so the list casts below
        // cannot see null because each list bit is cleared only after a non-null assignment. If
        // only coupon is missing, for example, mask0 ends at -31 and the reflective path runs.
        if (mask0 == -63) {
            @Suppress("UNCHECKED_CAST")
            return ReturnCarRentalResult(
                drivingDistance =
                    drivingDistance ?: throw Util.missingProperty("drivingDistance", "drivingDistance", reader),
                additionalPrices = additionalPrices as List<RentalPrice>,
                carRental = carRental,
                contents = contents as List<ReturnCarRentalContent>,
                credit = credit,
                coupon = coupon,
            )
        } else {
            // The parameter types mirror the Kotlin synthetic constructor: the six properties,
            // then the int mask whose set bits request defaults, then the marker, which is passed
            // as null below.
            val localConstructor = this.constructorRef ?: ReturnCarRentalResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, CarRentalCompact::class.java, List::class.java, ReturnRewardCredit::class.java, ReturnRewardCoupon::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                drivingDistance ?: throw Util.missingProperty("drivingDistance", "drivingDistance", reader),
                additionalPrices,
                carRental,
                contents,
                credit,
                coupon,
                mask0,
                null,
            )
        }
    }

    /**
     * The same six keys are written in order whether or not they were defaulted on read, so a
     * round trip can add keys that were absent from the source JSON.
     */
    override fun toJson(writer: JsonWriter, value_: ReturnCarRentalResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drivingDistance")
        intAdapter.toJson(writer, value_.drivingDistance)
        writer.name("additionalPrices")
        listOfRentalPriceAdapter.toJson(writer, value_.additionalPrices)
        writer.name("carRental")
        nullableCarRentalCompactAdapter.toJson(writer, value_.carRental)
        writer.name("contents")
        listOfReturnCarRentalContentAdapter.toJson(writer, value_.contents)
        writer.name("credit")
        nullableReturnRewardCreditAdapter.toJson(writer, value_.credit)
        writer.name("coupon")
        nullableReturnRewardCouponAdapter.toJson(writer, value_.coupon)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is exactly the length of GeneratedJsonAdapter(ReturnCarRentalResult), 21 + 21 + 1
        // characters, so the builder never has to grow.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ReturnCarRentalResult")
            append(')')
        }
    }
}
