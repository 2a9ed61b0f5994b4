/*
 * Moshi adapter that reads and writes MainActivity.SchemeArgs as a JSON object whose only known
 * key is mainArgs, with the value handled by Moshi's String adapter. fromJson walks the object's
 * names, keeps mainArgs and skips every other key with its value. toJson always writes the
 * mainArgs key. The string adapter is resolved once from the Moshi instance given at construction.
 */
package kr.mellevo.socarapp4.feature.main

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MainActivity_SchemeArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MainActivity.SchemeArgs>() {
    /**
     * selectName returns 0 for mainArgs and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainArgs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mainArgs"
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MainActivity.SchemeArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): MainActivity.SchemeArgs {
        // Stays null when the key is absent, so {} yields SchemeArgs(mainArgs = null); if mainArgs
        // appears twice, the later value wins.
        var mainArgs: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mainArgs = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the reader would be left
                    // positioned on the unknown value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainActivity.SchemeArgs(
            mainArgs = mainArgs
        )
    }

    override fun toJson(writer: JsonWriter, value_: MainActivity.SchemeArgs?) {
        if (value_ == null) {
            // A null SchemeArgs is rejected; wrapping the adapter with nullSafe() is what allows
            // writing null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainArgs")
        stringAdapter.toJson(writer, value_.mainArgs)
        writer.endObject()
    }
}
