/*
 * Reads and writes WelcomeActivity.SchemeArgs as a JSON object with a single "tab" string. Reading
 * matches keys against a prebuilt one-name option set and keeps only "tab", while writing always
 * emits the "tab" key.
 */
package kr.mellevo.socarapp4.feature.account.welcome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WelcomeActivity_SchemeArgsJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeActivity.SchemeArgs>() {

    private val options = JsonReader.Options.of("tab")

    private val tabAdapter = moshi.adapter<String>(String::class.java, emptySet(), "tab")

    override fun toString() = "GeneratedJsonAdapter(WelcomeActivity.SchemeArgs)"

    override fun fromJson(reader: JsonReader): WelcomeActivity.SchemeArgs {
        var tab: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "tab" and -1 for any other key, and unknown keys are skipped
            // with their values so the scan goes on; for example, {"x":1,"tab":"a"} yields tab
            // "a".
            when (reader.selectName(options)) {
                0 -> tab = tabAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "tab" key appeared, tab is still null when SchemeArgs is built.
        return WelcomeActivity.SchemeArgs(
            tab = tab
        )
    }

    override fun toJson(writer: JsonWriter, value_: WelcomeActivity.SchemeArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tab")
        tabAdapter.toJson(writer, value_.tab)
        writer.endObject()
    }
}
