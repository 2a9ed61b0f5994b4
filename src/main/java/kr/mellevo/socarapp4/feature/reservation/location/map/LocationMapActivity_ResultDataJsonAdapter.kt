/*
 * Converts LocationMapActivity.ResultData to and from a JSON object with five keys, using one
 * delegate adapter per value type; both locations share the PinLocationDetail adapter. fromJson
 * reads keys in any order into local nullable holders and records in a bit mask which optional
 * fields were present. It then calls either the primary constructor or, when an optional field was
 * absent, the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes all five keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * JSON Adapter for `LocationMapActivity.ResultData`.
 *
 * @property options Already known, reusable options for JSON reading and writing.
 * @property pinLocationDetailAdapter [JsonAdapter] for [PinLocationDetail].
 * @property booleanAdapter [JsonAdapter] for [kotlin.Boolean].
 * @property integerAdapter [JsonAdapter] for nullable [kotlin.Int].
 * @property intervalAdapter [JsonAdapter] for nullable [kr.mellevo.protocol.Interval].
 * @property constructorRef A reference to the [class-level constructor][java.lang.reflect.Constructor].
 */
public class LocationMapActivity_ResultDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationMapActivity.ResultData>() {

    @Volatile
    private var constructorRef: Constructor<LocationMapActivity.ResultData>? = null

    /**
     * The key order here fixes the indices that selectName returns, so it must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "startLocation",
        "endLocation",
        "isStartLocationChanged",
        "returnFee",
        "changedInterval",
    )

    private val pinLocationDetailAdapter = moshi.adapter<PinLocationDetail>(
        PinLocationDetail::class.java,
        emptySet(),
        "startLocation",
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isStartLocationChanged",
    )

    /**
     * Uses the boxed Int type so the delegate can yield null for returnFee.
     */
    private val integerAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "returnFee",
    )

    private val intervalAdapter = moshi.adapter<Interval>(
        Interval::class.java,
        emptySet(),
        "changedInterval",
    )

    override fun toString(): String = "GeneratedJsonAdapter(LocationMapActivity.ResultData)"

    /**
     * The required fields (both locations and the flag) throw on an explicit JSON null and on
     * absence, while the optional fields accept null. mask0 starts as -1, with all bits set, and
     * each optional key that appears clears its own bit: 0x08 for returnFee and 0x10 for
     * changedInterval.
     */
    override fun fromJson(reader: JsonReader): LocationMapActivity.ResultData {
        var startLocation = null as PinLocationDetail?
        var endLocation = null as PinLocationDetail?
        var isStartLocationChanged = null as Boolean?
        var returnFee = null as Int?
        var changedInterval = null as Interval?
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the name is not in options; the name and its value are skipped, so
            // unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startLocation = pinLocationDetailAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "startLocation",
                        "startLocation",
                        reader,
                    )
                }
                1 -> {
                    endLocation = pinLocationDetailAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "endLocation",
                        "endLocation",
                        reader,
                    )
                }
                2 -> {
                    isStartLocationChanged = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isStartLocationChanged",
                        "isStartLocationChanged",
                        reader,
                    )
                }
                3 -> {
                    returnFee = integerAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // as null rather than replaced by the default.
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    changedInterval = intervalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE7 is -1 with bits 0x08 and 0x10 cleared, which means both optional keys were
        // seen; every argument is known, so the plain constructor is used.
        if (mask0 == 0xFFFFFFE7.toInt()) {
            return LocationMapActivity.ResultData(
                startLocation = startLocation ?: throw missingProperty(
                    "startLocation",
                    "startLocation",
                    reader,
                ),
                endLocation = endLocation ?: throw missingProperty(
                    "endLocation",
                    "endLocation",
                    reader,
                ),
                isStartLocationChanged = isStartLocationChanged ?: throw missingProperty(
                    "isStartLocationChanged",
                    "isStartLocationChanged",
                    reader,
                ),
                returnFee = returnFee,
                changedInterval = changedInterval,
            )
        } else {
            // This branch runs when at least one optional key was absent. The synthetic
            // constructor takes the five values, the mask as an int and a marker, and each set bit
            // tells it to use that parameter's declared default. For example, if only returnFee is
            // present the mask is 0xFFFFFFF7; bit 0x10 is still set, so changedInterval takes its
            // default.
            val constructorRef = this.constructorRef ?: LocationMapActivity.ResultData::class.java.getDeclaredConstructor(PinLocationDetail::class.java, PinLocationDetail::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Interval::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            return constructorRef.newInstance(
                startLocation ?: throw missingProperty("startLocation", "startLocation", reader),
                endLocation ?: throw missingProperty("endLocation", "endLocation", reader),
                isStartLocationChanged ?: throw missingProperty("isStartLocationChanged", "isStartLocationChanged", reader),
                returnFee ?: null,
                changedInterval ?: null,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocationMapActivity.ResultData?) {
        // Null cannot be encoded here; callers writing a nullable value must wrap the adapter with
        // nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("startLocation")
        pinLocationDetailAdapter.toJson(writer, value_.startLocation)
        writer.name("endLocation")
        pinLocationDetailAdapter.toJson(writer, value_.endLocation)
        writer.name("isStartLocationChanged")
        booleanAdapter.toJson(writer, value_.isStartLocationChanged)
        writer.name("returnFee")
        integerAdapter.toJson(writer, value_.returnFee)
        writer.name("changedInterval")
        intervalAdapter.toJson(writer, value_.changedInterval)
        writer.endObject()
    }
}
