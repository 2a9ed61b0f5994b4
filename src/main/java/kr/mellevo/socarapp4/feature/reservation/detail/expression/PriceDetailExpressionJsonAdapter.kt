/*
 * Converts PriceDetailExpression to and from a JSON object with Moshi, using a String adapter for
 * the nullable total and a list adapter for the breakdown. fromJson collects both fields in any
 * order, skips unknown names and builds the object only after the closing brace.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import kr.mellevo.socarapp4.feature.reservation.detail.expression.PriceDetailExpression.PriceDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PriceDetailExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<PriceDetailExpression>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalPrice",
        "detailPriceList",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "totalPrice")

    /**
     * The parameterized type is needed because List::class.java alone carries no element type, so
     * Moshi could not choose the PriceDetail adapter.
     */
    private val listAdapter: JsonAdapter<List<PriceDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PriceDetail::class.java,
            ),
            emptySet(),
            "detailPriceList",
        )

    override fun fromJson(reader: JsonReader): PriceDetailExpression {
        var totalPrice: String? = null
        var detailPriceList: List<PriceDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // totalPrice may be absent or JSON null; either way it stays null and the object
                // is still built.
                0 -> totalPrice = stringAdapter.fromJson(reader)

                // The list is required: a JSON null throws unexpectedNull here, and a missing key
                // throws missingProperty when the object is built.
                1 -> detailPriceList = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("detailPriceList", "detailPriceList", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceDetailExpression(
            totalPrice = totalPrice,
            detailPriceList = detailPriceList
                ?: throw Util.missingProperty("detailPriceList", "detailPriceList", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceDetailExpression?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written, and a null totalPrice is passed to stringAdapter as it
        // is.
        writer.beginObject()
        writer.name("totalPrice")
        stringAdapter.toJson(writer, value_.totalPrice)
        writer.name("detailPriceList")
        listAdapter.toJson(writer, value_.detailPriceList)
        writer.endObject()
    }

    /**
     * 43 is 21 characters of prefix, 21 of type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PriceDetailExpression").append(')')
    }
}
