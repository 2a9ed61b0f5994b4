/*
 * Moshi adapter that turns a JSON object with an optional "rentalId" key into
 * CarWashActivity.StartArgs and writes it back. fromJson reads the key into a local and records in
 * a bit mask whether it was seen. That mask then decides which constructor builds the result. The
 * reflective constructor is looked up once and cached in constructorRef.
 */
package kr.mellevo.socarapp4.feature.drive.wash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection",
"unused",
"KDeprecation",
"Deprecation"
)
class CarWashActivity_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<CarWashActivity.StartArgs>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rentalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rentalId")

    @Volatile
    private var constructorRef: Constructor<CarWashActivity.StartArgs>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CarWashActivity.StartArgs)"

    override fun fromJson(reader: JsonReader): CarWashActivity.StartArgs {
        var rentalId: String? = null
        // Every bit starts set, meaning "not supplied". Reading rentalId clears bit 0, so a JSON
        // object containing it leaves the mask at 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    rentalId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when rentalId was present, and then the ordinary
        // constructor is used.
        if (mask0 == 0xfffffffe.toInt()) {
            return CarWashActivity.StartArgs(rentalId)
        } else {
            // Kotlin's synthetic default-arguments constructor takes the mask and a marker.
            // Passing mask -1 makes StartArgs apply its own default for rentalId. The lookup
            // result is cached, and a race between threads only repeats the lookup.
            val constructor = this.constructorRef ?: CarWashActivity.StartArgs::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructor.newInstance(rentalId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarWashActivity.StartArgs?) {
        if (value_ == null) {
            // A null top-level value is rejected here; callers needing null support must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rentalId")
        this.stringAdapter.toJson(writer, value_.rentalId)
        writer.endObject()
    }
}
