/*
 * Converts HasCurrentCarRentalResult to and from a JSON object with the keys hasCurrentCarRental
 * and smartKeyAvailable, both handled by one shared BoolValue adapter. While reading, it records
 * in a bit mask which keys appeared. When both appeared it calls the primary constructor;
 * otherwise it calls the Kotlin default-argument constructor through reflection, so absent keys
 * take their declared defaults. That constructor is looked up once and then cached.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue

class HasCurrentCarRentalResultJsonAdapter(moshi: Moshi) : JsonAdapter<HasCurrentCarRentalResult>() {
    /**
     * Each name's position here is the index that selectName returns, and it matches the when
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hasCurrentCarRental",
            "smartKeyAvailable")

    private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
        moshi.adapter<BoolValue?>(BoolValue::class.java,
            emptySet<Annotation>(), "hasCurrentCarRental")

    @Volatile
    private var constructorRef: Constructor<HasCurrentCarRentalResult>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(HasCurrentCarRentalResult)"
    }

    override fun fromJson(reader: JsonReader): HasCurrentCarRentalResult {
        reader.beginObject()
        var hasCurrentCarRental: BoolValue? = null
        var smartKeyAvailable: BoolValue? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasCurrentCarRental = nullableBoolValueAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    smartKeyAvailable = nullableBoolValueAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    // An index of -1 means an unrecognised key, so its name and whole value are
                    // skipped and extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both bits cleared from -1, the mask is -4; if only hasCurrentCarRental appeared,
        // the mask is -2 and control falls to the reflective path.
        if (mask == -4) {
            return HasCurrentCarRentalResult(
                hasCurrentCarRental = hasCurrentCarRental,
                smartKeyAvailable = smartKeyAvailable
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val constructor: Constructor<HasCurrentCarRentalResult> = this.constructorRef
            ?: HasCurrentCarRentalResult::class.java.getDeclaredConstructor(
                BoolValue::class.java, BoolValue::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask tell the default-argument constructor which parameters to replace
        // with defaults, and the trailing null fills its marker parameter.
        return constructor.newInstance(hasCurrentCarRental, smartKeyAvailable, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: HasCurrentCarRentalResult?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Both keys are always written, even when a field is null.
        writer.beginObject()
        writer.name("hasCurrentCarRental")
        nullableBoolValueAdapter.toJson(writer, value.hasCurrentCarRental)
        writer.name("smartKeyAvailable")
        nullableBoolValueAdapter.toJson(writer, value.smartKeyAvailable)
        writer.endObject()
    }
}
