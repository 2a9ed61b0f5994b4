/*
 * Converts BikeServerErrorData to and from a JSON object with ten string keys. fromJson walks the
 * object once and matches each key by index against a fixed options table. It stores values in
 * nullable locals and skips unknown keys. Only after the closing brace does it check that every
 * field arrived before building the data class. toJson writes all ten keys in one fixed order
 * through the same shared String adapter. Both directions refuse null: a null value or an absent
 * key throws rather than yielding a partial object.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Takes the Moshi instance only to look up the String adapter once, at construction. The adapter's
 * only fields are the options table and that adapter, so one instance can serve repeated reads and
 * writes.
 */
class BikeServerErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<BikeServerErrorData>() {

    /**
     * The position of each name here is its branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches; for example "maintenanceReason" is index
     * 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "detail",
            "maintenanceTargetKey", "maintenanceTarget", "maintenanceReasonKey",
            "maintenanceReason", "maintenanceTimeKey", "maintenanceTime",
            "maintenanceTimeComment", "action")

    /**
     * One adapter serves all ten properties because each one is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Locals start null so that, after the loop, null means the key never appeared. A repeated key
     * simply overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): BikeServerErrorData {
        var title: String? = null
        var detail: String? = null
        var maintenanceTargetKey: String? = null
        var maintenanceTarget: String? = null
        var maintenanceReasonKey: String? = null
        var maintenanceReason: String? = null
        var maintenanceTimeKey: String? = null
        var maintenanceTime: String? = null
        var maintenanceTimeComment: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and leaves that name unread, which
            // is why the -1 branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails here at once through unexpectedNull,
                // with the reader's path, instead of being treated as absent.
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("title", "title", reader)
                1 -> detail = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("detail", "detail", reader)
                2 -> maintenanceTargetKey = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("maintenanceTargetKey", "maintenanceTargetKey",
                                reader)
                3 -> maintenanceTarget = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("maintenanceTarget", "maintenanceTarget", reader)
                4 -> maintenanceReasonKey = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("maintenanceReasonKey", "maintenanceReasonKey",
                                reader)
                5 -> maintenanceReason = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("maintenanceReason", "maintenanceReason", reader)
                6 -> maintenanceTimeKey = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("maintenanceTimeKey", "maintenanceTimeKey", reader)
                7 -> maintenanceTime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("maintenanceTime", "maintenanceTime", reader)
                8 -> maintenanceTimeComment = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("maintenanceTimeComment", "maintenanceTimeComment",
                                reader)
                9 -> action = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("action", "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, even a nested object or array, keeps the reader
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so an absent key is reported only after
        // the entire object has been read.
        reader.endObject()
        // Checks run in declaration order, so the first absent field is the one reported: JSON
        // lacking both detail and action throws missingProperty naming detail.
        return BikeServerErrorData(
                title = title ?: throw missingProperty("title", "title", reader),
                detail = detail ?: throw missingProperty("detail", "detail", reader),
                maintenanceTargetKey = maintenanceTargetKey
                        ?: throw missingProperty("maintenanceTargetKey", "maintenanceTargetKey", reader),
                maintenanceTarget = maintenanceTarget
                        ?: throw missingProperty("maintenanceTarget", "maintenanceTarget", reader),
                maintenanceReasonKey = maintenanceReasonKey
                        ?: throw missingProperty("maintenanceReasonKey", "maintenanceReasonKey", reader),
                maintenanceReason = maintenanceReason
                        ?: throw missingProperty("maintenanceReason", "maintenanceReason", reader),
                maintenanceTimeKey = maintenanceTimeKey
                        ?: throw missingProperty("maintenanceTimeKey", "maintenanceTimeKey", reader),
                maintenanceTime = maintenanceTime
                        ?: throw missingProperty("maintenanceTime", "maintenanceTime", reader),
                maintenanceTimeComment = maintenanceTimeComment
                        ?: throw missingProperty("maintenanceTimeComment", "maintenanceTimeComment", reader),
                action = action ?: throw missingProperty("action", "action", reader)
        )
    }

    /**
     * A nullable value needs the nullSafe() wrapper; this adapter on its own throws
     * NullPointerException instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BikeServerErrorData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in the same order as the options table, so toJson output
        // reads back through fromJson without reaching the unknown-key branch.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("detail")
        stringAdapter.toJson(writer, value.detail)
        writer.name("maintenanceTargetKey")
        stringAdapter.toJson(writer, value.maintenanceTargetKey)
        writer.name("maintenanceTarget")
        stringAdapter.toJson(writer, value.maintenanceTarget)
        writer.name("maintenanceReasonKey")
        stringAdapter.toJson(writer, value.maintenanceReasonKey)
        writer.name("maintenanceReason")
        stringAdapter.toJson(writer, value.maintenanceReason)
        writer.name("maintenanceTimeKey")
        stringAdapter.toJson(writer, value.maintenanceTimeKey)
        writer.name("maintenanceTime")
        stringAdapter.toJson(writer, value.maintenanceTime)
        writer.name("maintenanceTimeComment")
        stringAdapter.toJson(writer, value.maintenanceTimeComment)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * The capacity 41 matches the built text exactly: 21 characters for "GeneratedJsonAdapter(",
     * 19 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BikeServerErrorData").append(')')
    }
}
