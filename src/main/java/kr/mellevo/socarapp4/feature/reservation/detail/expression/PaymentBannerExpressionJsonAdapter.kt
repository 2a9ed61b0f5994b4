/*
 * Reads and writes PaymentBannerExpression as a JSON object with six string fields. fromJson
 * tracks which names it saw in a bit mask. When all six appear it calls the primary constructor
 * directly. Otherwise it reflects once on Kotlin's synthetic defaults constructor, caches it, and
 * passes it the mask. toJson writes every field in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentBannerExpressionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentBannerExpression>() {

    /**
     * selectName returns the index in this list, so the order must match the 0..5 branches and
     * mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bannerId",
        "bannerTitle",
        "bannerImage",
        "bannerDescription",
        "bannerActionText",
        "bannerLink"
    )

    /**
     * One adapter is shared by all six fields; the "bannerId" name only labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bannerId")

    /**
     * Filled lazily on the first partial object. Two threads may each look it up, and either
     * result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentBannerExpression>? = null

    /**
     * A name present with an explicit JSON null still clears its bit, because the bit is cleared
     * after any read.
     */
    override fun fromJson(p0: JsonReader): PaymentBannerExpression {
        var bannerId: String? = null
        var bannerTitle: String? = null
        var bannerImage: String? = null
        var bannerDescription: String? = null
        var bannerActionText: String? = null
        var bannerLink: String? = null

        // Each property read clears its bit; -0x40 means all six were present.
        var mask = -0x1

        p0.beginObject()
        while (p0.hasNext()) {
            when (p0.selectName(options)) {
                0 -> {
                    bannerId = nullableStringAdapter.fromJson(p0)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    bannerTitle = nullableStringAdapter.fromJson(p0)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    bannerImage = nullableStringAdapter.fromJson(p0)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    bannerDescription = nullableStringAdapter.fromJson(p0)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    bannerActionText = nullableStringAdapter.fromJson(p0)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    bannerLink = nullableStringAdapter.fromJson(p0)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Names not in options, and duplicates of nothing known, are dropped along
                    // with their values.
                    p0.skipName()
                    p0.skipValue()
                }
            }
        }
        p0.endObject()
        // -0x40 is -1 with the low six bits cleared. Example: with only bannerId and bannerLink
        // present, the mask is -1 & ~0x01 & ~0x20 = -0x22, so control falls through to the
        // reflective path.
        if (mask == -0x40) return PaymentBannerExpression(
            bannerId,
            bannerTitle,
            bannerImage,
            bannerDescription,
            bannerActionText,
            bannerLink
        )
        // The synthetic constructor takes the six values, then an int whose set bits mark
        // parameters to replace with their declared defaults, then the marker type.
        val localConstructorRef = constructorRef ?: PaymentBannerExpression::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; its value is not used for selection.
        return localConstructorRef.newInstance(
            bannerId,
            bannerTitle,
            bannerImage,
            bannerDescription,
            bannerActionText,
            bannerLink,
            mask,
            null
        )
    }

    /**
     * Null values throw here; callers wanting nullable output must wrap the adapter with nullSafe.
     */
    override fun toJson(p0: JsonWriter, value: PaymentBannerExpression?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        p0.beginObject()
        p0.name("bannerId")
        this.nullableStringAdapter.toJson(p0, value.bannerId)

        p0.name("bannerTitle")
        this.nullableStringAdapter.toJson(p0, value.bannerTitle)

        p0.name("bannerImage")
        this.nullableStringAdapter.toJson(p0, value.bannerImage)

        p0.name("bannerDescription")
        this.nullableStringAdapter.toJson(p0, value.bannerDescription)

        p0.name("bannerActionText")
        this.nullableStringAdapter.toJson(p0, value.bannerActionText)

        p0.name("bannerLink")
        this.nullableStringAdapter.toJson(p0, value.bannerLink)

        p0.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("PaymentBannerExpression").append(')')
        }
    }
}
