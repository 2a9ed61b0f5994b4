/*
 * Converts BusinessProductCategoryWithProductResult to and from a JSON object with eight keys
 * using Moshi. fromJson reads the keys in any order into nullable locals and hands each value to
 * one of three shared child adapters. It then builds the result through the normal constructor, or
 * through a reflective constructor that takes a bitmask and a marker argument when
 * businessProducts is absent. That reflective constructor is looked up on first need and cached in
 * constructorRef for later calls. toJson writes all eight keys back in a fixed order.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessProductCategoryWithProductResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessProductCategoryWithProductResult>() {
    /**
     * Key order here fixes the indices returned by selectName, so the when branches 0 to 7 must
     * follow this order; adding or moving a key means renumbering them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "categoryName", "categoryNoticeTitle", "categoryNoticeUrl", "singleDiscountPrice", "packageDiscountPrice",
            "ageLimit", "businessProducts"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One String adapter serves categoryName, categoryNoticeTitle and categoryNoticeUrl; likewise
     * intAdapter serves all four Int fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")

    private val listOfBusinessProductInfoAdapter: JsonAdapter<List<BusinessProductInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BusinessProductInfo::class.java), emptySet(), "businessProducts")

    /**
     * Holds the result of the getDeclaredConstructor lookup; Volatile makes a value stored by one
     * thread visible to others, and concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessProductCategoryWithProductResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BusinessProductCategoryWithProductResult)"

    /**
     * Values are only held in locals until endObject, so a failure midway never yields a partly
     * built result.
     */
    override fun fromJson(reader: JsonReader): BusinessProductCategoryWithProductResult {
        var id: Int? = null
        var categoryName: String? = null
        var categoryNoticeTitle: String? = null
        var categoryNoticeUrl: String? = null
        var singleDiscountPrice: Int? = null
        var packageDiscountPrice: Int? = null
        var ageLimit: Int? = null
        var businessProducts: List<BusinessProductInfo>? = null
        // Bit 7 is cleared once businessProducts has been read; otherwise its default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, since each branch overwrites the
            // local; unknown keys give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any key fails here at once, unlike an absent key,
                    // which only fails after the object is closed.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                }

                1 -> {
                    categoryName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryName", "categoryName", reader)
                }

                2 -> {
                    categoryNoticeTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryNoticeTitle", "categoryNoticeTitle", reader)
                }

                3 -> {
                    categoryNoticeUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryNoticeUrl", "categoryNoticeUrl", reader)
                }

                4 -> {
                    singleDiscountPrice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("singleDiscountPrice", "singleDiscountPrice", reader)
                }

                5 -> {
                    packageDiscountPrice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageDiscountPrice", "packageDiscountPrice", reader)
                }

                6 -> {
                    ageLimit = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ageLimit", "ageLimit", reader)
                }

                7 -> {
                    businessProducts = listOfBusinessProductInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("businessProducts", "businessProducts", reader)
                    // Clearing bit 7 turns -1 (0xffffffff) into 0xffffff7f, the value the check
                    // after endObject looks for.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if all eight keys are read, mask0 equals 0xffffff7f and the plain constructor
        // is used; if businessProducts is missing, mask0 stays -1 and control falls through to the
        // reflective path. Either way a missing required key throws missingProperty, after the
        // whole object has been consumed.
        if (mask0 == 0xffffff7f.toInt()) {
            return BusinessProductCategoryWithProductResult(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                categoryNoticeTitle = categoryNoticeTitle ?: throw Util.missingProperty(
                    "categoryNoticeTitle", "categoryNoticeTitle", reader
                ),
                categoryNoticeUrl = categoryNoticeUrl ?: throw Util.missingProperty("categoryNoticeUrl", "categoryNoticeUrl", reader),
                singleDiscountPrice = singleDiscountPrice ?: throw Util.missingProperty(
                    "singleDiscountPrice", "singleDiscountPrice", reader
                ),
                packageDiscountPrice = packageDiscountPrice ?: throw Util.missingProperty(
                    "packageDiscountPrice", "packageDiscountPrice", reader
                ),
                ageLimit = ageLimit ?: throw Util.missingProperty("ageLimit", "ageLimit", reader),
                businessProducts = businessProducts as List<BusinessProductInfo>
            )
        }
        // businessProducts was absent: use the synthetic constructor so its default value applies.
        val localConstructor: Constructor<BusinessProductCategoryWithProductResult> =
            this.constructorRef ?: BusinessProductCategoryWithProductResult::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // businessProducts arrives as null and mask0 as -1 here, so bit 7 tells the constructor to
        // substitute the default; the final null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
            categoryNoticeTitle ?: throw Util.missingProperty("categoryNoticeTitle", "categoryNoticeTitle", reader),
            categoryNoticeUrl ?: throw Util.missingProperty("categoryNoticeUrl", "categoryNoticeUrl", reader),
            singleDiscountPrice ?: throw Util.missingProperty("singleDiscountPrice", "singleDiscountPrice", reader),
            packageDiscountPrice ?: throw Util.missingProperty("packageDiscountPrice", "packageDiscountPrice", reader),
            ageLimit ?: throw Util.missingProperty("ageLimit", "ageLimit", reader),
            businessProducts,
            mask0,
            null
        )
    }

    /**
     * Writes every key even when a value equals a default, so output always contains
     * businessProducts; fromJson accepts any key order, so the order written here is not required
     * for reading back.
     */
    override fun toJson(writer: JsonWriter, value: BusinessProductCategoryWithProductResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("categoryNoticeTitle")
        stringAdapter.toJson(writer, value.categoryNoticeTitle)
        writer.name("categoryNoticeUrl")
        stringAdapter.toJson(writer, value.categoryNoticeUrl)
        writer.name("singleDiscountPrice")
        intAdapter.toJson(writer, value.singleDiscountPrice)
        writer.name("packageDiscountPrice")
        intAdapter.toJson(writer, value.packageDiscountPrice)
        writer.name("ageLimit")
        intAdapter.toJson(writer, value.ageLimit)
        writer.name("businessProducts")
        listOfBusinessProductInfoAdapter.toJson(writer, value.businessProducts)
        writer.endObject()
    }
}
