/*
 * Converts LocationExpression to and from JSON with Moshi. Each field name in the JSON is matched
 * by its index in a fixed options table, and the value is read with an adapter for that field's
 * type. A bit mask records which properties that have defaults appeared. If all six appeared, the
 * object is built with the plain constructor. Otherwise it is built through Kotlin's synthetic
 * default-arguments constructor, which is looked up by reflection once and kept for later calls.
 * Writing emits all nine properties in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class LocationExpressionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationExpression>() {

    /**
     * The index of each name here is the number that selectName returns, so the order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "startLocation",
        "endLocation",
        "isRound",
        "wayType",
        "showReturnLocation",
        "returnChangeButtonVisible",
        "returnHighlight",
        "locationGuideMessage",
        "tooltipMessage"
    )

    /**
     * One adapter serves both location fields, one serves all four Boolean fields, and one serves
     * all three nullable String fields.
     */
    private val nullablePinLocationDetailAdapter: JsonAdapter<PinLocationDetail?> =
        moshi.adapter(PinLocationDetail::class.java, emptySet(), "startLocation")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isRound")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "wayType")

    /**
     * This is filled on the first read that lacks a defaultable property, and later reads reuse it
     * instead of repeating the reflection lookup.
     */
    @Volatile private var constructorRef: Constructor<LocationExpression>? = null

    override fun fromJson(reader: JsonReader): LocationExpression {
        var startLocation: PinLocationDetail? = null
        var endLocation: PinLocationDetail? = null
        // If isRound is absent, bit 2 stays set and the synthetic constructor uses the declared
        // default true, not this false.
        var isRound: Boolean? = false
        var wayType: String? = null
        var showReturn: Boolean? = null
        var changeButtonVisible: Boolean? = null
        var returnHighlight: Boolean? = null
        var guide: String? = null
        var tooltip: String? = null

        // Each bit cleared marks a defaultable property that was present in the JSON
        var mask = -1
        // Keys may come in any order, and a key that appears twice keeps its last value.
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name outside the options table, so the name and its whole value are
            // skipped without error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startLocation = nullablePinLocationDetailAdapter.fromJson(reader)
                    // Bit n is cleared for options index n; only indexes 0, 1, 2, 3, 7 and 8 have
                    // defaults, so only those bits are used.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    endLocation = nullablePinLocationDetailAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    // isRound has no nullable form, so a JSON null fails here rather than falling
                    // back to the default.
                    isRound = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRound", "isRound", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    wayType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                // These three Booleans have no default, so they clear no mask bit. A JSON null
                // throws at once, and an absent key throws later, after the object has been read.
                4 -> showReturn = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "showReturnLocation",
                        "showReturnLocation",
                        reader
                    )
                5 -> changeButtonVisible = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "returnChangeButtonVisible",
                        "returnChangeButtonVisible",
                        reader
                    )
                6 -> returnHighlight = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "returnHighlight",
                        "returnHighlight",
                        reader
                    )
                7 -> {
                    guide = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    tooltip = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
            }
        }
        // The check below compares against -400, which is -1 with bits 0, 1, 2, 3, 7 and 8 cleared
        // (1+2+4+8+128+256 = 399), so it matches only when all six defaultable keys were present.
        reader.endObject()

        // All defaultable properties were present, so the primary constructor can be used
        if (mask == -400) {
            // In this branch isRound was read and is non-null, so the elvis fallback is not
            // reached.
            val isRoundVal = isRound ?: false
            val showReturnVal = showReturn
                ?: throw Util.missingProperty("showReturnLocation", "showReturnLocation", reader)
            val changeBtn = changeButtonVisible
                ?: throw Util.missingProperty(
                    "returnChangeButtonVisible",
                    "returnChangeButtonVisible",
                    reader
                )
            val highlightVal = returnHighlight
                ?: throw Util.missingProperty("returnHighlight", "returnHighlight", reader)

            return LocationExpression(
                startLocation = startLocation,
                endLocation = endLocation,
                isRound = isRoundVal,
                wayType = wayType,
                showReturnLocation = showReturnVal,
                returnChangeButtonVisible = changeBtn,
                returnHighlight = highlightVal,
                locationGuideMessage = guide,
                tooltipMessage = tooltip
            )
        }

        // The synthetic constructor takes the nine properties in declaration order, then the Int
        // mask, then the default-constructor marker type. Primitive Boolean class objects are used
        // so that the parameter types match.
        val ctor = constructorRef ?: LocationExpression::class.java.getDeclaredConstructor(
            PinLocationDetail::class.java,
            PinLocationDetail::class.java,
            Boolean::class.java,
            String::class.java,
            Boolean::class.java,
            Boolean::class.java,
            Boolean::class.java,
            String::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Each parameter whose mask bit is still set gets its declared default from the
        // constructor, whatever value is passed here. The marker argument is passed as null.
        return ctor.newInstance(
            startLocation,
            endLocation,
            isRound ?: false,
            wayType,
            showReturn
                ?: throw Util.missingProperty("showReturnLocation", "showReturnLocation", reader),
            changeButtonVisible
                ?: throw Util.missingProperty(
                    "returnChangeButtonVisible",
                    "returnChangeButtonVisible",
                    reader
                ),
            returnHighlight
                ?: throw Util.missingProperty("returnHighlight", "returnHighlight", reader),
            guide,
            tooltip,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, instance: LocationExpression?) {
        // A null instance throws instead of writing JSON null; callers that need null must wrap
        // this adapter with nullSafe().
        if (instance == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null locations and strings are passed to the nullable adapters, and whether they are
        // emitted depends on the writer's null setting.
        writer.name("startLocation"); nullablePinLocationDetailAdapter.toJson(writer, instance.startLocation)
        writer.name("endLocation"); nullablePinLocationDetailAdapter.toJson(writer, instance.endLocation)
        writer.name("isRound"); booleanAdapter.toJson(writer, instance.isRound)
        writer.name("wayType"); nullableStringAdapter.toJson(writer, instance.wayType)
        writer.name("showReturnLocation"); booleanAdapter.toJson(writer, instance.showReturnLocation)
        writer.name("returnChangeButtonVisible"); booleanAdapter.toJson(writer, instance.returnChangeButtonVisible)
        writer.name("returnHighlight"); booleanAdapter.toJson(writer, instance.returnHighlight)
        writer.name("locationGuideMessage"); nullableStringAdapter.toJson(writer, instance.locationGuideMessage)
        writer.name("tooltipMessage"); nullableStringAdapter.toJson(writer, instance.tooltipMessage)
        writer.endObject()
    }

    /**
     * The capacity of 40 only presizes the builder for the short fixed text.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("LocationExpression").append(')') }
}
