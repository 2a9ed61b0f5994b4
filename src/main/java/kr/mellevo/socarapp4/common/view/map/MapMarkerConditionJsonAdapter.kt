/*
 * Converts MapMarkerCondition to and from a JSON object with 38 named members: 35 booleans plus a
 * background, a text and a color. Reading walks the object once. It matches each name against a
 * fixed options table, reads the value through one of four delegate adapters, and clears that
 * member's bit in one of two int masks. At the end the masks choose the path: if every member
 * appeared, the public constructor is called with the values read. Otherwise the Kotlin
 * default-argument constructor is found by reflection, cached in constructorRef, and given the
 * masks so that absent members take the class's own defaults. Writing emits every member in a
 * fixed order and uses no masks.
 */
package kr.mellevo.socarapp4.common.view.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.MarkerBackground
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to resolve the four delegate adapters once; nothing keeps
 * a reference to it afterward.
 */
class MapMarkerConditionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapMarkerCondition>() {

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * rely on it: index n sets the matching local and clears bit n of mask0 for n below 32, or bit
     * n-32 of mask1 otherwise. Reordering or inserting a name without renumbering the branches and
     * bits would route values to the wrong members.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isSearchResult", "isPin", "isMarker", "isCarLocation", "isStartLocation",
        "hasCar", "isAirport", "isMellevo", "isTada", "isKtx", "isBikeVirtualZone",
        "isParkingLot", "isBikeBlueBatteryHigh", "isBikeBlueBatteryMiddle", "isBikeBlueBatteryLow",
        "isBikeRedBatteryHigh", "isBikeRedBatteryMiddle", "isBikeRedBatteryLow", "isBikeCluster2Plus",
        "isBikeCluster5Plus", "isBikeCluster10Plus", "isBikeCluster20Plus", "isBikeCluster50Plus",
        "isBikeCluster100Plus", "isBikeServiceRegionPin", "isBikeLock", "background",
        "annotatedText", "annotatedColor", "isSmall", "hasShadow", "withText", "isDeliveryServiceOn",
        "isDeliverableLocation", "isChosen", "isMoving", "isHidden", "isClickable",
    )
    /**
     * One Boolean adapter serves all 35 boolean members. Its result is still checked for null in
     * the read loop, so an explicit JSON null for any of them becomes an error instead of false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSearchResult")
    /**
     * Unlike the boolean members, a background value is stored without a null check, since its
     * local and constructor slot are nullable.
     */
    private val backgroundAdapter: JsonAdapter<MarkerBackground> = moshi.adapter(MarkerBackground::class.java, emptySet(), "background")
    /**
     * Used for annotatedText only; its result goes straight into a nullable local, so a null
     * string is accepted.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "annotatedText")
    /**
     * javaObjectType requests the boxed Integer type, so the value may be null; this matches the
     * nullable annotatedColor and the Integer parameter type used in the reflective constructor
     * lookup.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "annotatedColor")

    @Volatile
    private var constructorRef: Constructor<MapMarkerCondition>? = null

    /**
     * Only a label for logs and debugging; it plays no part in reading or writing.
     */
    override fun toString() = "GeneratedJsonAdapter(MapMarkerCondition)"

    /**
     * Requires the next token to be a JSON object. Members may appear in any order and may be
     * missing; unknown names are ignored. A repeated name keeps its last value, and clearing its
     * mask bit again changes nothing.
     */
    override fun fromJson(reader: JsonReader): MapMarkerCondition {
        // Both masks start with every bit set, meaning every parameter counts as absent until its
        // name is read. After the loop, each bit still set marks a parameter that should take its
        // default.
        var mask0 = -1
        var mask1 = -1

        // These starting values are only placeholders. On the reflective path, any member whose
        // mask bit is still set has this value ignored in favor of the class default, so false or
        // null here never overrides a default.
        var isSearchResult = false
        var isPin = false
        var isMarker = false
        var isCarLocation = false
        var isStartLocation = false
        var hasCar = false
        var isAirport = false
        var isMellevo = false
        var isTada = false
        var isKtx = false
        var isBikeVirtualZone = false
        var isParkingLot = false
        var isBikeBlueBatteryHigh = false
        var isBikeBlueBatteryMiddle = false
        var isBikeBlueBatteryLow = false
        var isBikeRedBatteryHigh = false
        var isBikeRedBatteryMiddle = false
        var isBikeRedBatteryLow = false
        var isBikeCluster2Plus = false
        var isBikeCluster5Plus = false
        var isBikeCluster10Plus = false
        var isBikeCluster20Plus = false
        var isBikeCluster50Plus = false
        var isBikeCluster100Plus = false
        var isBikeServiceRegionPin = false
        var isBikeLock = false
        var background: MarkerBackground? = null
        var annotatedText: String? = null
        var annotatedColor: Int? = null
        var isSmall = false
        var hasShadow = false
        var withText = false
        var isDeliveryServiceOn = false
        var isDeliverableLocation = false
        var isChosen = false
        var isMoving = false
        var isHidden = false
        var isClickable = false
        // Fails if the next token is not the start of an object, so a bare JSON null or an array
        // is rejected here before any member is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the current name against the prepared options table and returns
            // its index, or -1 when it matches none of the 38.
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull builds an exception naming the member and the reader's
                    // path. A JSON null for a required boolean therefore fails the whole read
                    // instead of leaving the placeholder false.
                    isSearchResult = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSearchResult", "isSearchResult", reader)
                    // 1.inv() has every bit set except bit 0, so the and clears only bit 0. For
                    // example, reading isSearchResult first takes mask0 from -1 to -2; each later
                    // case clears its own single power-of-two bit the same way.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isPin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPin", "isPin", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isMarker = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMarker", "isMarker", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    isCarLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCarLocation", "isCarLocation", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    isStartLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStartLocation", "isStartLocation", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    hasCar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasCar", "hasCar", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isAirport = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAirport", "isAirport", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    isMellevo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMellevo", "isMellevo", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    isTada = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTada", "isTada", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    isKtx = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isKtx", "isKtx", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    isBikeVirtualZone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeVirtualZone", "isBikeVirtualZone", reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    isParkingLot = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isParkingLot", "isParkingLot", reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    isBikeBlueBatteryHigh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeBlueBatteryHigh", "isBikeBlueBatteryHigh", reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    isBikeBlueBatteryMiddle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeBlueBatteryMiddle", "isBikeBlueBatteryMiddle", reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    isBikeBlueBatteryLow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeBlueBatteryLow", "isBikeBlueBatteryLow", reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    isBikeRedBatteryHigh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeRedBatteryHigh", "isBikeRedBatteryHigh", reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    isBikeRedBatteryMiddle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeRedBatteryMiddle", "isBikeRedBatteryMiddle", reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    isBikeRedBatteryLow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeRedBatteryLow", "isBikeRedBatteryLow", reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    isBikeCluster2Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster2Plus", "isBikeCluster2Plus", reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    isBikeCluster5Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster5Plus", "isBikeCluster5Plus", reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    isBikeCluster10Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster10Plus", "isBikeCluster10Plus", reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    isBikeCluster20Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster20Plus", "isBikeCluster20Plus", reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    isBikeCluster50Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster50Plus", "isBikeCluster50Plus", reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    isBikeCluster100Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster100Plus", "isBikeCluster100Plus", reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    isBikeServiceRegionPin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeServiceRegionPin", "isBikeServiceRegionPin", reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    isBikeLock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeLock", "isBikeLock", reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    // No null check here: a JSON null, like an absent member, leaves background
                    // null. Only presence is recorded in the mask, so an explicit null still
                    // counts as set and suppresses the default.
                    background = backgroundAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    // As with background, an explicit null is stored as null and still clears bit
                    // 27, so the constructor receives null rather than the default.
                    annotatedText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    // Bit 28 is cleared even when the JSON value is null, so the constructor
                    // receives null instead of any default annotatedColor has.
                    annotatedColor = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    isSmall = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSmall", "isSmall", reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    hasShadow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasShadow", "hasShadow", reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    withText = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withText", "withText", reader)
                    // Int.MIN_VALUE is bit 31 alone, and its inv() is Int.MAX_VALUE, so this
                    // clears the sign bit. Once all 32 first-word members are read, mask0 has no
                    // bits left and equals 0.
                    mask0 = mask0 and Int.MIN_VALUE.inv()
                }
                32 -> {
                    isDeliveryServiceOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeliveryServiceOn", "isDeliveryServiceOn", reader)
                    // Members from index 32 on do not fit in the first int, so they restart at bit
                    // 0 of mask1. isDeliveryServiceOn uses bit 0 and isClickable bit 5.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    isDeliverableLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeliverableLocation", "isDeliverableLocation", reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    isChosen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChosen", "isChosen", reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    isMoving = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMoving", "isMoving", reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden", "isHidden", reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    isClickable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClickable", "isClickable", reader)
                    mask1 = mask1 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched name, then skipValue discards its whole
                    // value, including any nested object or array. This leaves the reader at the
                    // next name whatever shape the unknown member had.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the loop has already read every member, so this fails only
        // on malformed input.
        reader.endObject()
        // mask1 uses only its low six bits, so "all present" there is -1 with bits 0 to 5 cleared:
        // -1 minus 63 gives -64. For example, an object missing only isPin ends with mask0 = 2 and
        // mask1 = -64, so it fails this test and takes the reflective path below.
        if (mask0 == 0 && mask1 == -64) {
            // All parameters with defaults are set, invoke the constructor directly
            return MapMarkerCondition(
                isSearchResult = isSearchResult,
                isPin = isPin,
                isMarker = isMarker,
                isCarLocation = isCarLocation,
                isStartLocation = isStartLocation,
                hasCar = hasCar,
                isAirport = isAirport,
                isMellevo = isMellevo,
                isTada = isTada,
                isKtx = isKtx,
                isBikeVirtualZone = isBikeVirtualZone,
                isParkingLot = isParkingLot,
                isBikeBlueBatteryHigh = isBikeBlueBatteryHigh,
                isBikeBlueBatteryMiddle = isBikeBlueBatteryMiddle,
                isBikeBlueBatteryLow = isBikeBlueBatteryLow,
                isBikeRedBatteryHigh = isBikeRedBatteryHigh,
                isBikeRedBatteryMiddle = isBikeRedBatteryMiddle,
                isBikeRedBatteryLow = isBikeRedBatteryLow,
                isBikeCluster2Plus = isBikeCluster2Plus,
                isBikeCluster5Plus = isBikeCluster5Plus,
                isBikeCluster10Plus = isBikeCluster10Plus,
                isBikeCluster20Plus = isBikeCluster20Plus,
                isBikeCluster50Plus = isBikeCluster50Plus,
                isBikeCluster100Plus = isBikeCluster100Plus,
                isBikeServiceRegionPin = isBikeServiceRegionPin,
                isBikeLock = isBikeLock,
                background = background,
                annotatedText = annotatedText,
                annotatedColor = annotatedColor,
                isSmall = isSmall,
                hasShadow = hasShadow,
                withText = withText,
                isDeliveryServiceOn = isDeliveryServiceOn,
                isDeliverableLocation = isDeliverableLocation,
                isChosen = isChosen,
                isMoving = isMoving,
                isHidden = isHidden,
                isClickable = isClickable,
            )
        } else {
            // Reflectively invoke the synthetic constructor
            val localConstructor: Constructor<MapMarkerCondition> = constructorRef ?: MapMarkerCondition::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                MarkerBackground::class.java, String::class.java, Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Arguments must follow the exact order and types of the getDeclaredConstructor
            // lookup: 26 booleans, background, text, color, 9 booleans, then the two masks and the
            // marker slot. Each set bit in mask0 or mask1 tells the constructor to compute that
            // parameter's default instead of using the placeholder passed here. The trailing null
            // fills the marker parameter, whose type only distinguishes this constructor's
            // signature.
            return localConstructor.newInstance(
                isSearchResult, isPin, isMarker, isCarLocation, isStartLocation, hasCar, isAirport,
                isMellevo, isTada, isKtx, isBikeVirtualZone, isParkingLot, isBikeBlueBatteryHigh,
                isBikeBlueBatteryMiddle, isBikeBlueBatteryLow, isBikeRedBatteryHigh,
                isBikeRedBatteryMiddle, isBikeRedBatteryLow, isBikeCluster2Plus, isBikeCluster5Plus,
                isBikeCluster10Plus, isBikeCluster20Plus, isBikeCluster50Plus, isBikeCluster100Plus,
                isBikeServiceRegionPin, isBikeLock, background, annotatedText, annotatedColor,
                isSmall, hasShadow, withText, isDeliveryServiceOn, isDeliverableLocation, isChosen,
                isMoving, isHidden, isClickable,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes one JSON object containing all 38 members. It does not skip members that are false or
     * null, so absent members never occur in the output.
     */
    override fun toJson(writer: JsonWriter, value_: MapMarkerCondition?) {
        // A null top-level value is refused, because this adapter always writes an object; callers
        // that need null must wrap the adapter as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, though readers do not depend
        // on that order, since fromJson matches by name.
        writer.beginObject()
        writer.name("isSearchResult")
        booleanAdapter.toJson(writer, value_.isSearchResult)
        writer.name("isPin")
        booleanAdapter.toJson(writer, value_.isPin)
        writer.name("isMarker")
        booleanAdapter.toJson(writer, value_.isMarker)
        writer.name("isCarLocation")
        booleanAdapter.toJson(writer, value_.isCarLocation)
        writer.name("isStartLocation")
        booleanAdapter.toJson(writer, value_.isStartLocation)
        writer.name("hasCar")
        booleanAdapter.toJson(writer, value_.hasCar)
        writer.name("isAirport")
        booleanAdapter.toJson(writer, value_.isAirport)
        writer.name("isMellevo")
        booleanAdapter.toJson(writer, value_.isMellevo)
        writer.name("isTada")
        booleanAdapter.toJson(writer, value_.isTada)
        writer.name("isKtx")
        booleanAdapter.toJson(writer, value_.isKtx)
        writer.name("isBikeVirtualZone")
        booleanAdapter.toJson(writer, value_.isBikeVirtualZone)
        writer.name("isParkingLot")
        booleanAdapter.toJson(writer, value_.isParkingLot)
        writer.name("isBikeBlueBatteryHigh")
        booleanAdapter.toJson(writer, value_.isBikeBlueBatteryHigh)
        writer.name("isBikeBlueBatteryMiddle")
        booleanAdapter.toJson(writer, value_.isBikeBlueBatteryMiddle)
        writer.name("isBikeBlueBatteryLow")
        booleanAdapter.toJson(writer, value_.isBikeBlueBatteryLow)
        writer.name("isBikeRedBatteryHigh")
        booleanAdapter.toJson(writer, value_.isBikeRedBatteryHigh)
        writer.name("isBikeRedBatteryMiddle")
        booleanAdapter.toJson(writer, value_.isBikeRedBatteryMiddle)
        writer.name("isBikeRedBatteryLow")
        booleanAdapter.toJson(writer, value_.isBikeRedBatteryLow)
        writer.name("isBikeCluster2Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster2Plus)
        writer.name("isBikeCluster5Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster5Plus)
        writer.name("isBikeCluster10Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster10Plus)
        writer.name("isBikeCluster20Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster20Plus)
        writer.name("isBikeCluster50Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster50Plus)
        writer.name("isBikeCluster100Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster100Plus)
        writer.name("isBikeServiceRegionPin")
        booleanAdapter.toJson(writer, value_.isBikeServiceRegionPin)
        writer.name("isBikeLock")
        booleanAdapter.toJson(writer, value_.isBikeLock)
        writer.name("background")
        // The nullable background, annotatedText and annotatedColor are passed to their adapters
        // unchanged, so how a null is written depends on those delegate adapters.
        backgroundAdapter.toJson(writer, value_.background)
        writer.name("annotatedText")
        stringAdapter.toJson(writer, value_.annotatedText)
        writer.name("annotatedColor")
        integerAdapter.toJson(writer, value_.annotatedColor)
        writer.name("isSmall")
        booleanAdapter.toJson(writer, value_.isSmall)
        writer.name("hasShadow")
        booleanAdapter.toJson(writer, value_.hasShadow)
        writer.name("withText")
        booleanAdapter.toJson(writer, value_.withText)
        writer.name("isDeliveryServiceOn")
        booleanAdapter.toJson(writer, value_.isDeliveryServiceOn)
        writer.name("isDeliverableLocation")
        booleanAdapter.toJson(writer, value_.isDeliverableLocation)
        writer.name("isChosen")
        booleanAdapter.toJson(writer, value_.isChosen)
        writer.name("isMoving")
        booleanAdapter.toJson(writer, value_.isMoving)
        writer.name("isHidden")
        booleanAdapter.toJson(writer, value_.isHidden)
        writer.name("isClickable")
        booleanAdapter.toJson(writer, value_.isClickable)
        // When every value writes out, the object carries all 38 names. Reading it back therefore
        // clears every mask bit and takes the direct constructor path, not the reflective one.
        writer.endObject()
    }
}
