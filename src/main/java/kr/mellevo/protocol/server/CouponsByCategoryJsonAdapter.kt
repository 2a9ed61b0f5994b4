/*
 * Converts CouponsByCategory to and from a JSON object with the keys category, categoryName, count
 * and coupons, handing each value to an adapter taken from the Moshi instance at construction.
 * Reading collects the fields into nullable locals and records in a bitmask which of the defaulted
 * fields were seen. If all of them were seen, the primary constructor is called directly;
 * otherwise a constructor found by reflection, and cached across calls, fills the gaps with
 * defaults. Writing emits all four fields in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class CouponsByCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponsByCategory>() {

    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson match, so reordering these names means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "category",
        "categoryName",
        "count",
        "coupons",
    )
    private val couponCategoryAdapter = moshi.adapter<CouponsByCategory.CouponCategory>(
        CouponsByCategory.CouponCategory::class.java,
        emptySet(),
        "category",
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "categoryName",
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "count",
    )
    private val listOfCouponAdapter = moshi.adapter<List<Coupon>>(
        Types.newParameterizedType(List::class.java, Coupon::class.java),
        emptySet(),
        "coupons",
    )

    @Volatile
    private var constructorRef: Constructor<CouponsByCategory>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CouponsByCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): CouponsByCategory {
        reader.beginObject()

        var category: CouponsByCategory.CouponCategory? = null
        var categoryName: String? = null
        var count: Int? = null
        var coupons: List<Coupon>? = null

        // Bits of the properties that have defaults; a cleared bit means the value was read
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields in the input do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    category = couponCategoryAdapter.fromJson(reader)
                    // A JSON null for any known key fails at once with that key's name, while an
                    // absent key is only detected after the object ends.
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                    // Clears bit 0 to mark category as read; categoryName and count get no bits
                    // because they are required whether or not bits are tracked.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    if (categoryName == null) {
                        throw Util.unexpectedNull("categoryName", "categoryName", reader)
                    }
                }
                2 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }
                3 -> {
                    coupons = listOfCouponAdapter.fromJson(reader)
                    if (coupons == null) {
                        throw Util.unexpectedNull("coupons", "coupons", reader)
                    }
                    // Clears bit 3 for coupons, so once both defaulted fields are read, mask is -1
                    // & ~1 & ~8 = 0xfffffff6.
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }

        reader.endObject()
        // Example: an object with all four keys arrives here with mask 0xfffffff6 and takes the
        // direct constructor, while one without coupons leaves 0xfffffffe and falls through to the
        // defaults constructor.
        if (mask == 0xfffffff6.toInt()) {
            return CouponsByCategory(
                category = category as CouponsByCategory.CouponCategory,
                categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader),
                coupons = coupons as List<Coupon>,
            )
        }
        // The trailing Int and marker parameters pick the constructor that takes a mask of which
        // arguments to replace with their declared defaults, so a null category or coupons passed
        // below is replaced because its bit is still set.
        val localConstructor = this.constructorRef
            ?: CouponsByCategory::class.java.getDeclaredConstructor(
                CouponsByCategory.CouponCategory::class.java,
                String::class.java,
                Integer.TYPE,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            category,
            categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
            count ?: throw Util.missingProperty("count", "count", reader),
            coupons,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponsByCategory?) {
        // Null is rejected rather than written as a JSON null; writing null needs this adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        couponCategoryAdapter.toJson(writer, value.category)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("coupons")
        listOfCouponAdapter.toJson(writer, value.coupons)
        writer.endObject()
    }
}
