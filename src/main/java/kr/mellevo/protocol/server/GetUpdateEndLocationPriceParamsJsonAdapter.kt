/*
 * Converts GetUpdateEndLocationPriceParams to and from JSON with Moshi. fromJson matches each name
 * against a fixed option list, hands values to a String or nullable RentalLocation adapter, and
 * records in a bit mask whether endPoint appeared. If it did, the primary constructor is called;
 * if not, the defaults-aware constructor is called by reflection and kept in a volatile field for
 * later calls.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.RentalLocation

public class GetUpdateEndLocationPriceParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUpdateEndLocationPriceParams>() {
    /**
     * Indexes 0 and 1 are what selectName returns to the when branches in fromJson, so this order
     * must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "endPoint")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "carRentalId")

    private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
        moshi.adapter(RentalLocation::class.java, emptySet(), "endPoint")

    @Volatile
    private var constructorRef: Constructor<GetUpdateEndLocationPriceParams>? = null

    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetUpdateEndLocationPriceParams").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetUpdateEndLocationPriceParams {
        var carRentalId: String? = null
        var endPoint: RentalLocation? = null
        // Each set bit marks a constructor parameter that should take its default value; bit 1 is
        // endPoint.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carRentalId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while a missing key is only caught
                    // after the loop by missingProperty.
                    if (carRentalId == null) {
                        throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                    }
                }
                1 -> {
                    endPoint = nullableRentalLocationAdapter.fromJson(reader)
                    // Clears bit 1 even when the JSON value is null, so an explicit null counts as
                    // supplied.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3 (binary ...11111101).
        if (mask0 == -3) {
            // endPoint was present, so the primary constructor can be used without defaults
            return GetUpdateEndLocationPriceParams(
                carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                endPoint = endPoint
            )
        }

        val localConstructor = this.constructorRef
        return if (localConstructor == null) {
            // Kotlin's synthetic constructor takes the real arguments, then the default mask and a
            // marker; with mask -1, endPoint takes its default value.
            val constructorRef = GetUpdateEndLocationPriceParams::class.java.getDeclaredConstructor(
                String::class.java, RentalLocation::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
            constructorRef
        } else {
            localConstructor
        }.newInstance(carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
            endPoint,
            mask0,
            null)
    }

    public override fun toJson(writer: JsonWriter, value_: GetUpdateEndLocationPriceParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.name("endPoint")
        nullableRentalLocationAdapter.toJson(writer, value_.endPoint)
        writer.endObject()
    }
}
