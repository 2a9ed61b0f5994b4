/*
 * Moshi adapter for GetMyCouponResult. toJson writes the single couponsListByCategory key through
 * a delegated list adapter. fromJson reads that key back and uses a bit mask to track whether it
 * appeared. When the key is present, the primary constructor is called directly; when it is
 * absent, a reflected defaults constructor is used so the declared emptyList() default applies.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetMyCouponResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMyCouponResult>() {

    @Volatile
    private var constructorRef: Constructor<GetMyCouponResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("couponsListByCategory")

    private val listOfCouponsByCategoryAdapter: JsonAdapter<List<CouponsByCategory>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CouponsByCategory::class.java),
        emptySet(),
        "couponsListByCategory",
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetMyCouponResult)"

    override fun fromJson(reader: JsonReader): GetMyCouponResult {
        var couponsListByCategory: List<CouponsByCategory>? = null
        // All bits start set. Reading couponsListByCategory clears bit 0, leaving -2.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    mask = mask and 1.inv()
                    // A JSON null for this key throws instead of falling back to the default.
                    couponsListByCategory = this.listOfCouponsByCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "couponsListByCategory",
                        "couponsListByCategory",
                        reader,
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the only field was read. For example, the input {} leaves mask at -1 and takes
        // the reflection path below.
        if (mask == -2) {
            return GetMyCouponResult(
                couponsListByCategory = couponsListByCategory as List<CouponsByCategory>,
            )
        }
        // A field was absent: go through the synthetic defaults constructor so its default applies
        val localConstructor: Constructor<GetMyCouponResult> = this.constructorRef
            ?: GetMyCouponResult::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in the mask tell the constructor to use defaults, so the null
        // couponsListByCategory here is replaced by emptyList().
        return localConstructor.newInstance(couponsListByCategory, mask, null)
    }

    override fun toJson(writer: JsonWriter, result: GetMyCouponResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponsListByCategory")
        this.listOfCouponsByCategoryAdapter.toJson(writer, result.couponsListByCategory)
        writer.endObject()
    }
}
