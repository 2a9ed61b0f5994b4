/*
 * Converts RepresentedCarModel to and from JSON objects with Moshi. fromJson matches each key to
 * its index in options and hands the value to a per-type adapter. It records in a bit mask whether
 * the defaulted fee field appeared. That mask chooses between the primary constructor and the
 * synthetic defaults constructor, which is found by reflection and cached in constructorRef.
 * toJson writes all five properties in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RepresentedCarModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<kr.mellevo.protocol.server.RepresentedCarModel>() {
    /**
     * The key order here fixes the indexes 0 to 4 that selectName returns in fromJson, so any
     * reordering must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modelName",
            "carClassId", "carName", "imageUrl", "carRentalFeeByDay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "modelName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "carClassId")

    private val nullableCarRentalFeeByDayAdapter: JsonAdapter<CarRentalFeeByDay?> =
            moshi.adapter<CarRentalFeeByDay?>(CarRentalFeeByDay::class.java, emptySet(),
            "carRentalFeeByDay")

    /**
     * Filled after the first reflective lookup and reused. Volatile makes a stored reference
     * visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<kr.mellevo.protocol.server.RepresentedCarModel>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RepresentedCarModel").append(')')
        }

    override fun fromJson(reader: JsonReader): kr.mellevo.protocol.server.RepresentedCarModel {
        var modelName: String? = null
        var carClassId: Int? = null
        var carName: String? = null
        var imageUrl: String? = null
        var carRentalFeeByDay: CarRentalFeeByDay? = null
        // All bits set means every defaulted parameter still takes its default. Bit 4 (value 16)
        // tracks carRentalFeeByDay, the fifth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here at once, while an absent key is
                // reported only after the object is read.
                0 -> modelName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("modelName", "modelName", reader)
                1 -> carClassId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("carClassId", "carClassId", reader)
                2 -> carName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("carName", "carName", reader)
                3 -> imageUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                4 -> {
                    carRentalFeeByDay = nullableCarRentalFeeByDayAdapter.fromJson(reader)
                    // Clears bit 4 even when the JSON value is null, so an explicit null is kept
                    // as given. For example, -1 and 0xffffffef gives 0xffffffef.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffef only when the fee key was read. JSON without that key leaves
        // the mask at -1 and takes the reflective branch.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return kr.mellevo.protocol.server.RepresentedCarModel(
                  modelName = modelName ?: throw Util.missingProperty("modelName", "modelName",
                    reader),
                  carClassId = carClassId ?: throw Util.missingProperty("carClassId", "carClassId",
                    reader),
                  carName = carName ?: throw Util.missingProperty("carName", "carName", reader),
                  imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl",
                    reader),
                  carRentalFeeByDay = carRentalFeeByDay
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    kr.mellevo.protocol.server.RepresentedCarModel::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                CarRentalFeeByDay::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor sees bit 4 still set and substitutes the declared default
            // null for the fee. A missing required key still throws missingProperty before the
            // call.
            return localConstructor.newInstance(
                    modelName ?: throw Util.missingProperty("modelName", "modelName", reader),
                    carClassId ?: throw Util.missingProperty("carClassId", "carClassId", reader),
                    carName ?: throw Util.missingProperty("carName", "carName", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                    carRentalFeeByDay,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: kr.mellevo.protocol.server.RepresentedCarModel?) {
        // Top-level nulls are rejected here, and callers wanting null output wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modelName")
        stringAdapter.toJson(writer, value_.modelName)
        writer.name("carClassId")
        intAdapter.toJson(writer, value_.carClassId)
        writer.name("carName")
        stringAdapter.toJson(writer, value_.carName)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("carRentalFeeByDay")
        // The fee key is always emitted, written as JSON null when absent, because the nullable
        // adapter accepts null.
        nullableCarRentalFeeByDayAdapter.toJson(writer, value_.carRentalFeeByDay)
        writer.endObject()
    }
}
