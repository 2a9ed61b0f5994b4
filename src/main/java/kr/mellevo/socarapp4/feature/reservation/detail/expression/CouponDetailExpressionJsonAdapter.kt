/*
 * Converts CouponDetailExpression to and from JSON with Moshi without defaults or reflection. The
 * data class declares no defaults, so each value is read into a local and the constructor is
 * called directly. The three nullable strings share one adapter and stay null when absent, while
 * tags is required and reading fails whether it is null or missing. Writing emits all four keys in
 * a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.RentalDiscount

internal class CouponDetailExpressionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponDetailExpression>() {

    /**
     * The index order must match branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "couponName",
        "couponAmount",
        "couponTypeIconUrl",
        "tags"
    )

    /**
     * Nullable despite its name, so null strings pass through in both directions.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "couponName"
    )

    private val tagListAdapter: JsonAdapter<List<RentalDiscount.Tag>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RentalDiscount.Tag::class.java),
        emptySet(),
        "tags"
    )

    override fun fromJson(reader: JsonReader): CouponDetailExpression? {
        reader.beginObject()
        var couponName: String? = null
        var couponAmount: String? = null
        var couponTypeIconUrl: String? = null
        var tags: List<RentalDiscount.Tag>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values. A key repeated within the object
                    // overwrites the earlier value in any branch.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    couponName = stringAdapter.fromJson(reader)
                }

                1 -> {
                    couponAmount = stringAdapter.fromJson(reader)
                }

                2 -> {
                    couponTypeIconUrl = stringAdapter.fromJson(reader)
                }

                3 -> {
                    // An explicit null throws unexpectedNull here. A missing key is caught later
                    // by missingProperty when the object is built.
                    tags = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tags",
                        "tags",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        return CouponDetailExpression(
            couponName = couponName,
            couponAmount = couponAmount,
            couponTypeIconUrl = couponTypeIconUrl,
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponDetailExpression?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponName")
        stringAdapter.toJson(writer, value_.couponName)
        writer.name("couponAmount")
        stringAdapter.toJson(writer, value_.couponAmount)
        writer.name("couponTypeIconUrl")
        stringAdapter.toJson(writer, value_.couponTypeIconUrl)
        writer.name("tags")
        tagListAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length of the result: 21 for the prefix, 22 for the class name and 1 for
        // the closing parenthesis.
        return buildString(44) {
            this.append("GeneratedJsonAdapter(").append("CouponDetailExpression")
            this.append(')')
        }
    }
}
