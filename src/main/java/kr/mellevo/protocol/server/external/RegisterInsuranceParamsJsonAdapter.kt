/*
 * Converts RegisterInsuranceParams to and from a JSON object, passing each value to an adapter
 * taken from Moshi at construction. fromJson accepts keys in any order, skips unknown ones and
 * tracks in a bitmask whether insurance appeared. When insurance did not appear, a cached
 * reflected constructor receives the mask so the class default applies.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RegisterInsuranceParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterInsuranceParams>() {
    /**
     * Index order matters: selectName returns 0 for carRentalId and 1 for insurance, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "insurance")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carRentalId")
    private val nullableInsuranceAdapter: JsonAdapter<Insurance?> = moshi.adapter(Insurance::class.java, emptySet(), "insurance")

    @Volatile
    private var constructorRef: Constructor<RegisterInsuranceParams>? = null

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(RegisterInsuranceParams)") }
    }

    override fun fromJson(reader: JsonReader): RegisterInsuranceParams {
        var carRentalId: String? = null
        var insurance: Insurance? = null
        // Bits still set mark parameters that were absent and take their default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with unexpectedNull, while an absent key fails later with
                // missingProperty.
                0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                1 -> {
                    insurance = nullableInsuranceAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) marks insurance as supplied, even when the value is
                    // an explicit null.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bit 1 cleared is -3, so insurance was present and the plain constructor
        // suffices; bit 0, for carRentalId, is never cleared.
        if (mask0 == -3) {
            return RegisterInsuranceParams(
                carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                insurance = insurance,
            )
        }

        // Some parameters were absent, so the synthetic defaults constructor fills them in
        val localConstructor: Constructor<RegisterInsuranceParams> = this.constructorRef
            ?: RegisterInsuranceParams::class.java.getDeclaredConstructor(
                String::class.java,
                Insurance::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: {"carRentalId":"a"} leaves mask0 at -1, so the set bit 1 makes insurance take
        // its default; the last null fills the marker parameter.
        return localConstructor.newInstance(
            carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
            insurance,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterInsuranceParams?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value.carRentalId)
        writer.name("insurance")
        nullableInsuranceAdapter.toJson(writer, value.insurance)
        writer.endObject()
    }
}
