/*
 * Reads and writes PaymentCardExpression as a JSON object holding a nullable cardName and a
 * non-null isSelecting flag. It uses the same bit-mask scheme as the banner adapter. The primary
 * constructor is used when both names are present, and the cached synthetic defaults constructor
 * otherwise.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentCardExpressionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardExpression>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cardName", "isSelecting")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardName")

    /**
     * Boolean::class.java resolves to the primitive boolean type, so JSON null yields null from
     * this adapter instead of being coerced.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSelecting")

    @Volatile
    private var constructorRef: Constructor<PaymentCardExpression>? = null

    override fun fromJson(reader: JsonReader): PaymentCardExpression {
        var cardName: String? = null
        var isSelecting: Boolean = false
        // Each property read clears its bit; -0x04 means both were present.
        var selecting = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardName = nullableStringAdapter.fromJson(reader)
                    selecting = selecting and 0x01.inv()
                }
                1 -> {
                    // An explicit null for isSelecting fails the parse, while an absent one leaves
                    // the false default.
                    isSelecting = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelecting", "isSelecting", reader)
                    selecting = selecting and 0x02.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with only cardName present the mask is -1 & ~0x01 = -2, so the defaults
        // constructor fills isSelecting.
        if (selecting == -0x04) return PaymentCardExpression(cardName, isSelecting)

        // The parameter list mirrors the constructor: String, primitive boolean, the int mask,
        // then the marker.
        val localConstructor = constructorRef ?: PaymentCardExpression::class.java.getDeclaredConstructor(
            java.lang.String::class.java,
            java.lang.Boolean.TYPE,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        return localConstructor.newInstance(
            cardName,
            isSelecting,
            selecting,
            null
        )
    }

    override fun toJson(
        p0: JsonWriter,
        value: PaymentCardExpression?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        p0.beginObject()

        p0.name("cardName")
        this.nullableStringAdapter.toJson(p0, value.cardName)

        p0.name("isSelecting")
        this.booleanAdapter.toJson(p0, value.isSelecting)

        p0.endObject()
    }

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("PaymentCardExpression").append(')')
        }
    }
}
