/*
 * Converts WelcomeActivity.StartArgs to and from a JSON object holding one "tab" string. fromJson
 * collects "tab" while walking the object's keys and builds StartArgs only after the object
 * closes, and toJson writes that same single key.
 */
package kr.mellevo.socarapp4.feature.account.welcome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WelcomeActivity_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeActivity.StartArgs>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tab")

    private val tabAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tab")

    override fun toString(): String {
        return "GeneratedJsonAdapter(WelcomeActivity.StartArgs)"
    }

    override fun fromJson(reader: JsonReader): WelcomeActivity.StartArgs {
        var tab: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not "tab", so its name and value are skipped. With a
            // one-name option set, 0 is the only other index that can come back.
            val selectName = reader.selectName(options)
            if (selectName != -1) {
                if (selectName == 0) {
                    tab = tabAdapter.fromJson(reader)
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Without a "tab" key, tab stays null here. If "tab" is repeated, the last value read
        // wins.
        return WelcomeActivity.StartArgs(tab)
    }

    override fun toJson(writer: JsonWriter, value: WelcomeActivity.StartArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tab")
        tabAdapter.toJson(writer, value.tab)
        writer.endObject()
    }
}
