/*
 * Reads and writes RentalTimeExpression as a JSON object with three named fields. fromJson matches
 * names through the options table, decodes values with shared string and boolean adapters, and
 * records in a bit mask which of the two defaulted string fields appeared. If both appeared, it
 * calls the plain constructor. Otherwise it calls, by reflection, a constructor that takes the
 * mask and fills in the declared defaults, and caches that constructor in constructorRef.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [RentalTimeExpression] with resolved type parameters.
 */
class RentalTimeExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<RentalTimeExpression>() {
    /**
     * selectName returns indices in this order, so the 0, 1 and 2 branches in fromJson depend on
     * it.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "totalRentTime",
        "totalRentTimeDetail",
        "deliveryTimeHelpVisible",
    )

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "totalRentTime",
    )

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "deliveryTimeHelpVisible",
    )

    /**
     * Filled on first use by fromJson to avoid repeating the reflective lookup; volatile so other
     * threads see the stored value.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<RentalTimeExpression>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RentalTimeExpression)"

    override fun fromJson(reader: JsonReader): RentalTimeExpression {
        var totalRentTime: String? = null
        var totalRentTimeDetail: String? = null
        var deliveryTimeHelpVisible: Boolean? = null
        // Every bit starts set; bit 0 stands for totalRentTime and bit 1 for totalRentTimeDetail,
        // and a bit still set at the end means that parameter takes its default. The boolean has
        // no default and so no bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error here, not a request for the default; a
                    // repeated key overwrites the earlier value.
                    totalRentTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalRentTime",
                        "totalRentTime",
                        reader,
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    totalRentTimeDetail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalRentTimeDetail",
                        "totalRentTimeDetail",
                        reader,
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> deliveryTimeHelpVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deliveryTimeHelpVisible",
                    "deliveryTimeHelpVisible",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is 0xfffffffc, so both strings were read.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters set
            @Suppress("UNCHECKED_CAST")
            return RentalTimeExpression(
                totalRentTime = totalRentTime!!,
                totalRentTimeDetail = totalRentTimeDetail!!,
                deliveryTimeHelpVisible = deliveryTimeHelpVisible ?: throw Util.missingProperty(
                    "deliveryTimeHelpVisible",
                    "deliveryTimeHelpVisible",
                    reader,
                ),
            )
        }
        // Example: only totalRentTime was present, so mask is 0xfffffffe with bit 1 still set, and
        // this constructor gives totalRentTimeDetail its default; the trailing Int and marker make
        // up Kotlin's defaults-constructor signature.
        val localConstructor: Constructor<RentalTimeExpression> = this.constructorRef ?: RentalTimeExpression::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            totalRentTime,
            totalRentTimeDetail,
            deliveryTimeHelpVisible ?: throw Util.missingProperty(
                "deliveryTimeHelpVisible",
                "deliveryTimeHelpVisible",
                reader,
            ),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RentalTimeExpression?) {
        // Nullable values need this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalRentTime")
        stringAdapter.toJson(writer, value.totalRentTime)
        writer.name("totalRentTimeDetail")
        stringAdapter.toJson(writer, value.totalRentTimeDetail)
        writer.name("deliveryTimeHelpVisible")
        booleanAdapter.toJson(writer, value.deliveryTimeHelpVisible)
        writer.endObject()
    }
}
