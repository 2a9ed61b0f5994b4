/*
 * Converts RegisterLicenseGuideActivity.StartArgs to and from a JSON object with one argsData
 * field, and hands that field's contents to Moshi's adapter for RegisterLicenseGuideArgs.
 */
package kr.mellevo.socarapp4.feature.register.license.guide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kr.mellevo.socarapp4.feature.register.RegisterLicenseGuideArgs

class RegisterLicenseGuideActivity_StartArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterLicenseGuideActivity.StartArgs>() {
    /**
     * Options index 0 is argsData; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("argsData")

    private val argsDataAdapter: JsonAdapter<RegisterLicenseGuideArgs> = moshi
        .adapter(RegisterLicenseGuideArgs::class.java, emptySet(), "argsData")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("RegisterLicenseGuideActivity.StartArgs")
        append(')')
    }

    override
    fun fromJson(reader: JsonReader): RegisterLicenseGuideActivity.StartArgs {
        var argsData: RegisterLicenseGuideArgs? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for argsData throws; if the key repeats, the last value wins.
                0 -> argsData = argsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("argsData",
                    "argsData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without argsData fails here instead of building StartArgs with a null field.
        return RegisterLicenseGuideActivity.StartArgs(
            argsData = argsData ?: throw Util.missingProperty("argsData", "argsData", reader)
        )
    }

    override
    fun toJson(writer: JsonWriter, value: RegisterLicenseGuideActivity.StartArgs?) {
        // A null value is rejected instead of written as JSON null; wrap the adapter with nullSafe
        // to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("argsData")
        argsDataAdapter.toJson(writer, value.argsData)
        writer.endObject()
    }
}
