/*
 * Converts ReturnFeeActivity.ResultItem to and from JSON with Moshi. fromJson matches keys against
 * options and hands each value to a per-type adapter. It also records in a bit mask which
 * defaulted fields appeared, and that mask picks between the plain constructor and a cached
 * default-arguments constructor. toJson writes the same four keys back in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity.ResultItem

class ReturnFeeActivity_ResultItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResultItem>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on it,
     * so reordering these names would route values to the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("startLocation", "endLocation", "price", "changedInterval")

    private val startLocationAdapter: JsonAdapter<PinLocationDetail> =
            moshi.adapter(PinLocationDetail::class.java, emptySet(), "startLocation")

    private val priceAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    private val changedIntervalAdapter: JsonAdapter<Interval> =
            moshi.adapter(Interval::class.java, emptySet(), "changedInterval")

    /**
     * Default-arguments constructor, found by reflection the first time it is needed and reused
     * afterwards; it is volatile so other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<ResultItem>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ReturnFeeActivity.ResultItem").append(')') }

    override fun fromJson(reader: JsonReader): ResultItem {
        // All bits start set, and clearing a bit marks that constructor parameter as supplied. Bit
        // 2 is price and bit 3 is changedInterval.
        var constructorMutableFlag = -1
        var startLocationVar: PinLocationDetail? = null
        var endLocationVar: PinLocationDetail? = null
        var priceVar: Int? = null
        var changedIntervalVar: Interval? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while an absent key is
                    // reported later as missingProperty.
                    startLocationVar = startLocationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startLocation", "startLocation", reader)

                }
                1 -> {
                    endLocationVar = startLocationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endLocation", "endLocation", reader)

                }
                2 -> {
                    priceVar = priceAdapter.fromJson(reader)
                    // The bit is cleared even if the value read is null, so an explicit null price
                    // stays null instead of taking the default.
                    constructorMutableFlag = constructorMutableFlag and 0x00000004.inv()
                }
                3 -> {
                    changedIntervalVar = changedIntervalAdapter.fromJson(reader)
                    constructorMutableFlag = constructorMutableFlag and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, so this branch needs both the price and
        // changedInterval keys. Example: with only price present, the mask is 0xfffffffb and the
        // else branch runs.
        if (constructorMutableFlag == 0xfffffff3.toInt()) {
            val startLocationTemp = startLocationVar
                    ?: throw Util.missingProperty("startLocation", "startLocation", reader)
            val endLocationTemp = endLocationVar
                    ?: throw Util.missingProperty("endLocation", "endLocation", reader)
            return ResultItem(
                    startLocation = startLocationTemp,
                    endLocation = endLocationTemp,
                    price = priceVar,
                    changedInterval = changedIntervalVar
            )
        } else {
            // Some defaulted properties are missing: use the synthetic default-arguments constructor
            val localConstructor = constructorRef ?: ResultItem::class.java.getDeclaredConstructor(PinLocationDetail::class.java, PinLocationDetail::class.java, Int::class.javaObjectType, Interval::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Each bit still set in the mask makes the constructor use that parameter's default,
            // so in the example above changedInterval gets its default. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                    startLocationVar ?: throw Util.missingProperty("startLocation",
                            "startLocation", reader),
                    endLocationVar ?: throw Util.missingProperty("endLocation",
                            "endLocation", reader),
                    priceVar,
                    changedIntervalVar,
                    constructorMutableFlag,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResultItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys use the same names that options lists, so this output carries the fields fromJson
        // looks for.
        writer.beginObject()
        writer.name("startLocation")
        startLocationAdapter.toJson(writer, value_.startLocation)

        writer.name("endLocation")
        startLocationAdapter.toJson(writer, value_.endLocation)

        writer.name("price")
        priceAdapter.toJson(writer, value_.price)

        writer.name("changedInterval")
        changedIntervalAdapter.toJson(writer, value_.changedInterval)

        writer.endObject()
    }
}
