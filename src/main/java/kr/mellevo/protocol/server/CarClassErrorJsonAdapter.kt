/*
 * Converts CarClassError to and from a JSON object with the keys recommendedInterval and message,
 * handing each value to an adapter taken from the Moshi instance. fromJson reads keys in any order
 * into locals and records in a one-bit mask whether the defaulted recommendedInterval arrived. It
 * then calls either the primary constructor or a defaults constructor that is found by reflection
 * and cached for later calls. toJson always writes both keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval

class CarClassErrorJsonAdapter(moshi: Moshi) : JsonAdapter<CarClassError>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson rely on
     * index 0 being recommendedInterval and index 1 being message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendedInterval", "message")
    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
            emptySet(), "recommendedInterval")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")
    @Volatile
    private var constructorRef: Constructor<CarClassError>? = null
    /**
     * The capacity 35 equals the length of the finished string.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CarClassError").append(')') }

    override fun fromJson(reader: JsonReader): CarClassError {
        var recommendedInterval: Interval? = null
        var message: String? = null
        // One cleared bit per defaulted property that was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recommendedInterval = nullableIntervalAdapter.fromJson(reader)
                    // Only bit 0 is used, so reading recommendedInterval turns -1 into -2. A JSON
                    // null also clears the bit, so an explicit null replaces the default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // message is required and non-null: a JSON null throws at once through
                // unexpectedNull, while an absent key is only caught after the loop by
                // missingProperty.
                1 ->
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            // Every defaulted property was read, so the primary constructor is enough.
            return CarClassError(
                recommendedInterval = recommendedInterval,
                message = message
                    ?: throw Util.missingProperty("message", "message", reader)
            )
        }
        // The synthetic constructor fills in defaults for the properties that were absent.
        val localConstructor: Constructor<CarClassError> = this.constructorRef
                ?: CarClassError::class.java.getDeclaredConstructor(Interval::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The Int argument is mask0, whose still-set bit 0 tells the constructor to use the
        // default for recommendedInterval. The final null fills the marker parameter.
        return localConstructor.newInstance(
            recommendedInterval,
            message ?: throw Util.missingProperty("message", "message", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarClassError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendedInterval")
        nullableIntervalAdapter.toJson(writer, value_.recommendedInterval)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
