/*
 * Converts GetCarConsumableInspectLogsParams to and from JSON with Moshi. Reading walks the
 * object's keys, sends each known key to a String or state-list adapter, skips unknown keys, and
 * records in a bit mask whether "states" appeared. If it did, the primary constructor is called
 * directly. Otherwise the Kotlin defaults constructor is looked up once by reflection, cached, and
 * called with the mask so the empty-list default applies. Writing always emits both fields.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetCarConsumableInspectLogsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarConsumableInspectLogsParams>() {
    /**
     * The indexes match the when branches in fromJson: 0 is carId and 1 is states.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carId", "states")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "carId"
    )

    private val listOfStateAdapter: JsonAdapter<List<CarConsumableInspectLog.State>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CarConsumableInspectLog.State::class.java
        ),
        emptySet(),
        "states"
    )

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarConsumableInspectLogsParams>? = null

    public override fun fromJson(reader: JsonReader): GetCarConsumableInspectLogsParams {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        var carId: String? = null
        var states: List<CarConsumableInspectLog.State>? = null
        // Bit 1 cleared once "states" has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here. An absent key is handled differently and
                // fails later as a missing property.
                0 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId",
                        reader)
                1 -> {
                    // A null list throws instead of falling back to the default; only an absent
                    // key gets emptyList().
                    states = listOfStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states",
                            "states", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading "states" changes the mask from -1 to ~2, so this branch runs only when the key
        // was present. For example, {"carId":"a"} leaves the mask at -1 and takes the reflective
        // path.
        if (mask == 2.inv()) {
            @Suppress("UNCHECKED_CAST")
            return GetCarConsumableInspectLogsParams(
                carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
                states = states as List<CarConsumableInspectLog.State>,
            )
        }
        // "states" was absent: use the synthetic defaults constructor
        val localConstructor: Constructor<GetCarConsumableInspectLogsParams> = this.constructorRef
            ?: GetCarConsumableInspectLogsParams::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot, and the set bits in the mask
        // tell the constructor which parameters get defaults.
        return localConstructor.newInstance(
            carId ?: throw Util.missingProperty("carId", "carId", reader),
            states,
            mask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetCarConsumableInspectLogsParams?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, value_.carId)
        writer.name("states")
        listOfStateAdapter.toJson(writer, value_.states)
        writer.endObject()
    }

    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("GetCarConsumableInspectLogsParams").append(')') } }
