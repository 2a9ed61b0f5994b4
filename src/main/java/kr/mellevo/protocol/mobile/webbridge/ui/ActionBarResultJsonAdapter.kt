/*
 * Converts between JSON objects and ActionBarResult with Moshi. fromJson reads both fields into
 * nullable locals, skips unknown keys and builds the result only after the object closes; toJson
 * writes both fields in a fixed order. Both fields are required in each direction, with no default
 * path.
 */
package kr.mellevo.protocol.mobile.webbridge.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ActionBarResult].
 */
internal class ActionBarResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionBarResult>() {

    /**
     * canGoBack matches index 0 and actionBarHeight index 1 in fromJson.
     */
    private val options = JsonReader.Options.of("canGoBack", "actionBarHeight")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "canGoBack")
    private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(), "actionBarHeight")

    override fun toString(): String = buildString(capacity = 37) {
        this.append("GeneratedJsonAdapter").append('(').append("ActionBarResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ActionBarResult {
        var canGoBack: Boolean? = null
        var actionBarHeight: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails at once; a repeated key simply overwrites the earlier
                    // value.
                    canGoBack = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canGoBack", "canGoBack", reader,
                    )
                }
                1 -> {
                    actionBarHeight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actionBarHeight", "actionBarHeight", reader,
                    )
                }
            }
        }
        reader.endObject()
        // Missing keys are reported here, after endObject, so for example {"canGoBack":true} fails
        // on actionBarHeight.
        return ActionBarResult(
            canGoBack = canGoBack ?: throw Util.missingProperty("canGoBack", "canGoBack", reader),
            actionBarHeight = actionBarHeight ?: throw Util.missingProperty("actionBarHeight", "actionBarHeight", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionBarResult?) {
        // Writing a null result throws instead of emitting a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canGoBack")
        booleanAdapter.toJson(writer, value.canGoBack)
        writer.name("actionBarHeight")
        floatAdapter.toJson(writer, value.actionBarHeight)
        writer.endObject()
    }
}
