/*
 * Converts UpdateDeviceParams to and from a JSON object with the keys device and appsflyerId,
 * delegating each value to the Device or StringValue adapter taken from the Moshi instance.
 * fromJson accepts the keys in any order, skips unknown ones and records which keys appeared in a
 * bit mask, which selects the constructor. toJson writes both keys even when a field is null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class UpdateDeviceParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDeviceParams>() {

    /**
     * selectName returns the index in this list: 0 for device, 1 for appsflyerId and -1 for any
     * other key, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device", "appsflyerId")
    private val nullableDeviceAdapter: JsonAdapter<Device?> = moshi.adapter(Device::class.java, emptySet(), "device")
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "appsflyerId")

    /**
     * Volatile, so that a constructor cached by one thread is visible to others; a race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateDeviceParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateDeviceParams)"

    override fun fromJson(reader: JsonReader): UpdateDeviceParams {
        reader.beginObject()
        var device: Device? = null
        var appsflyerId: StringValue? = null
        // Each property read clears its bit; -4 means both were present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    device = nullableDeviceAdapter.fromJson(reader)
                    // Example: -1 and 0xFFFFFFFE gives -2; reading appsflyerId then gives -2 and
                    // 0xFFFFFFFD, which is -4.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    appsflyerId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return UpdateDeviceParams(device, appsflyerId)
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            val constructor = constructorRef ?: UpdateDeviceParams::class.java.getDeclaredConstructor(
                    Device::class.java,
                    StringValue::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // An explicit JSON null still clears its bit, so only absent keys take defaults; a
            // mask of -2 leaves bit 1 set, and appsflyerId is defaulted.
            return constructor.newInstance(device, appsflyerId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, params: UpdateDeviceParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        nullableDeviceAdapter.toJson(writer, params.device)
        writer.name("appsflyerId")
        nullableStringValueAdapter.toJson(writer, params.appsflyerId)
        writer.endObject()
    }
}
