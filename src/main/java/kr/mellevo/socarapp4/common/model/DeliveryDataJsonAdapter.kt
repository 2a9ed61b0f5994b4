/*
 * Converts DeliveryData to and from a two-key JSON object by handing each value to the adapters
 * Moshi supplies for Location and GetAddressResult. fromJson fills nullable locals while scanning
 * keys and skips unknown ones. After the closing brace it throws if either key was absent. toJson
 * always writes both keys, latLng first.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.GetAddressResult

class DeliveryDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryData>() {

    /**
     * Index 0 and 1 here are the branch numbers in fromJson, so the two lists must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latLng", "addressResult")

    /**
     * Nested values go through whatever adapters Moshi resolves for these types, so their JSON
     * shape is decided there, not in this class.
     */
    private val latLngAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
            emptySet(), "latLng")

    private val addressResultAdapter: JsonAdapter<GetAddressResult> =
        moshi.adapter(GetAddressResult::class.java, emptySet(), "addressResult")

    override fun fromJson(reader: JsonReader): DeliveryData {
        var latLng: Location? = null
        var addressResult: GetAddressResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latLng =
                        latLngAdapter.fromJson(reader) ?: throw unexpectedNull("latLng", "latLng", reader)
                // A JSON null for either key throws unexpectedNull at once; only a key that never
                // appears reaches missingProperty below.
                1 -> addressResult = addressResultAdapter.fromJson(reader)
                    ?: throw unexpectedNull("addressResult", "addressResult", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryData(
            latLng = latLng ?: throw missingProperty("latLng", "latLng", reader),
            addressResult = addressResult ?: throw missingProperty(
                "addressResult",
                "addressResult",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latLng")
        latLngAdapter.toJson(writer, value.latLng)
        writer.name("addressResult")
        addressResultAdapter.toJson(writer, value.addressResult)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 for "GeneratedJsonAdapter(", 12 for "DeliveryData" and 1
     * for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DeliveryData").append(')')
    }
}
