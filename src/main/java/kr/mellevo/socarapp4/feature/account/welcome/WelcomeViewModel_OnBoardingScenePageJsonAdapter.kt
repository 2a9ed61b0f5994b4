/*
 * Converts WelcomeViewModel.OnBoardingScenePage to and from a JSON object with integer
 * "background" and "content" fields. Both fields share one Int adapter. fromJson fills two
 * nullable locals while scanning the keys and builds the page only after the object closes, which
 * is where each required field is checked. toJson writes both keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.account.welcome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WelcomeViewModel_OnBoardingScenePageJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeViewModel.OnBoardingScenePage>() {

    /**
     * Option indices follow this order: 0 is background and 1 is content.
     */
    private val options = JsonReader.Options.of("background", "content")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "background")

    override fun toString() = "GeneratedJsonAdapter(WelcomeViewModel.OnBoardingScenePage)"

    override fun fromJson(reader: JsonReader): WelcomeViewModel.OnBoardingScenePage {
        var background: Int? = null
        var content: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field is rejected at once with unexpectedNull instead of
                // being stored.
                0 -> background = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("background", "background", reader)
                1 -> content = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is reported through missingProperty; for example,
        // {"background":5} throws for content.
        return WelcomeViewModel.OnBoardingScenePage(
            background = background ?: throw Util.missingProperty("background", "background", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WelcomeViewModel.OnBoardingScenePage?) {
        // Writing null is refused here, so any nullable use needs this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        intAdapter.toJson(writer, value_.background)
        writer.name("content")
        intAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
