/*
 * Converts LocationMapActivity.SchemeArgs to and from a JSON object with the keys carRentalId and
 * isStartPage. fromJson tracks in a bit mask whether the optional carRentalId key appeared. If it
 * did, the primary constructor is called directly; otherwise a reflected defaults constructor,
 * cached in constructorRef, fills in its default. toJson always writes both keys.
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

/**
 * JSON Adapter for `LocationMapActivity.SchemeArgs`.
 *
 * @property options Already known, reusable options for JSON reading and writing.
 * @property stringAdapter [JsonAdapter] for nullable [kotlin.String].
 * @property booleanAdapter [JsonAdapter] for [kotlin.Boolean].
 * @property constructorRef A reference to the [class-level constructor][java.lang.reflect.Constructor].
 */
public class LocationMapActivity_SchemeArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationMapActivity.SchemeArgs>() {

    @Volatile
    private var constructorRef: Constructor<LocationMapActivity.SchemeArgs>? = null

    /**
     * Index 0 is carRentalId and index 1 is isStartPage, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carRentalId",
        "isStartPage",
    )

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "carRentalId",
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isStartPage",
    )

    override fun toString(): String = "GeneratedJsonAdapter(LocationMapActivity.SchemeArgs)"

    /**
     * isStartPage is required: an explicit null throws unexpectedNull and absence throws
     * missingProperty. carRentalId may be null or absent.
     */
    override fun fromJson(reader: JsonReader): LocationMapActivity.SchemeArgs {
        var carRentalId = null as String?
        var isStartPage = null as Boolean?
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    carRentalId = stringAdapter.fromJson(reader)
                    // Clearing bit 0x01 marks carRentalId as supplied even when its value is null,
                    // so an explicit null overrides any default.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    isStartPage = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isStartPage",
                        "isStartPage",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE is -1 with only bit 0x01 cleared, which means carRentalId was present.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return LocationMapActivity.SchemeArgs(
                carRentalId = carRentalId,
                isStartPage = isStartPage ?: throw missingProperty(
                    "isStartPage",
                    "isStartPage",
                    reader,
                ),
            )
        } else {
            // This branch runs only when carRentalId was absent, so mask0 is still -1. Its set bit
            // 0x01 tells the synthetic constructor (String, boolean, int mask, marker) to use
            // carRentalId's default and ignore the null passed in.
            val constructorRef = this.constructorRef ?: LocationMapActivity.SchemeArgs::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            return constructorRef.newInstance(
                carRentalId,
                isStartPage ?: throw missingProperty("isStartPage", "isStartPage", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocationMapActivity.SchemeArgs?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.name("isStartPage")
        booleanAdapter.toJson(writer, value_.isStartPage)
        writer.endObject()
    }
}
