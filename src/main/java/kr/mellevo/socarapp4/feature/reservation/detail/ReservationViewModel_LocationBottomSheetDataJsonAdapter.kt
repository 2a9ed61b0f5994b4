/*
 * Converts between JSON objects and ReservationViewModel.LocationBottomSheetData using Moshi. Two
 * delegate adapters, one for PinLocationDetail and one for primitive Boolean, are built once from
 * the Moshi instance and shared by reading and writing. fromJson collects the five known fields
 * into nullable locals, skips unknown names, and builds the object only after the closing brace.
 * toJson writes the same five names in a fixed order. A field that is null or absent makes reading
 * fail with a JsonDataException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kr.mellevo.socarapp4.common.model.PinLocationDetail

class ReservationViewModel_LocationBottomSheetDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationViewModel.LocationBottomSheetData>() {
    /**
     * Each name's position in this list is the index selectName returns in fromJson, so reordering
     * the list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startLocation", "endLocation", "returnChangeAvailable", "zoneOnewayAvailable", "onewayBannerVisible")

    /**
     * One adapter serves both the start and end location fields.
     */
    private val locationAdapter: JsonAdapter<PinLocationDetail> = moshi.adapter(PinLocationDetail::class.java, emptySet(), "startLocation")

    /**
     * Shared by all three flag fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "returnChangeAvailable")

    override fun fromJson(reader: JsonReader): ReservationViewModel.LocationBottomSheetData {
        // Each local stays null until its name is read, so a null after the loop means that key
        // never appeared.
        var startLocation: PinLocationDetail? = null
        var endLocation: PinLocationDetail? = null
        var returnChangeAvailable: Boolean? = null
        var zoneOnewayAvailable: Boolean? = null
        var onewayBannerVisible: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins. An
                // explicit JSON null fails here as an unexpected null rather than being reported
                // as missing.
                0 -> startLocation = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLocation", "startLocation", reader)
                1 -> endLocation = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endLocation", "endLocation", reader)
                2 -> returnChangeAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("returnChangeAvailable", "returnChangeAvailable", reader)
                3 -> zoneOnewayAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zoneOnewayAvailable", "zoneOnewayAvailable", reader)
                4 -> onewayBannerVisible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("onewayBannerVisible", "onewayBannerVisible", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so if both startLocation and endLocation are missing, the
        // error names startLocation.
        return ReservationViewModel.LocationBottomSheetData(
                startLocation = startLocation ?: throw Util.missingProperty("startLocation", "startLocation", reader),
                endLocation = endLocation ?: throw Util.missingProperty("endLocation", "endLocation", reader),
                returnChangeAvailable = returnChangeAvailable ?: throw Util.missingProperty("returnChangeAvailable", "returnChangeAvailable", reader),
                zoneOnewayAvailable = zoneOnewayAvailable ?: throw Util.missingProperty("zoneOnewayAvailable", "zoneOnewayAvailable", reader),
                onewayBannerVisible = onewayBannerVisible ?: throw Util.missingProperty("onewayBannerVisible", "onewayBannerVisible", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReservationViewModel.LocationBottomSheetData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed no matter how the input was ordered: startLocation, endLocation,
        // then the three flags.
        writer.beginObject()
        writer.name("startLocation")
        locationAdapter.toJson(writer, value_.startLocation)
        writer.name("endLocation")
        locationAdapter.toJson(writer, value_.endLocation)
        writer.name("returnChangeAvailable")
        booleanAdapter.toJson(writer, value_.returnChangeAvailable)
        writer.name("zoneOnewayAvailable")
        booleanAdapter.toJson(writer, value_.zoneOnewayAvailable)
        writer.name("onewayBannerVisible")
        booleanAdapter.toJson(writer, value_.onewayBannerVisible)
        writer.endObject()
    }

    /**
     * The 66 only presizes the builder; the result is always the same label naming the target
     * type.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("ReservationViewModel.LocationBottomSheetData").append(')')
    }
}
