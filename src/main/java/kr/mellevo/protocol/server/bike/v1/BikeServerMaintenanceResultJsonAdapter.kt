/*
 * Converts BikeServerMaintenanceResult to and from a JSON object whose ten members are all
 * required, non-null strings. fromJson matches each incoming name against the options table by
 * index and stores the value in a local. It builds the result only after the whole object has been
 * read. toJson writes the same ten names in the same fixed order. One shared string adapter serves
 * every field, so a change to how strings are read or written applies to all ten at once.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BikeServerMaintenanceResultJsonAdapter(moshi: Moshi) : JsonAdapter<BikeServerMaintenanceResult>() {

    /**
     * The position of each name here is the case number in fromJson's when. Inserting or
     * reordering a name without renumbering the cases would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "detail",
        "maintenanceTargetKey",
        "maintenanceTarget",
        "maintenanceReasonKey",
        "maintenanceReason",
        "maintenanceTimeKey",
        "maintenanceTime",
        "maintenanceTimeComment",
        "action",
    )

    /**
     * Looked up once from the Moshi instance and reused for all ten members, not just title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(BikeServerMaintenanceResult)"

    override fun fromJson(reader: JsonReader): BikeServerMaintenanceResult {
        // Each local stays null until its name is read, which is how fromJson later tells a
        // missing member from a present one. A repeated name simply overwrites the earlier value.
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
            // selectName returns the matching index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown members are skipped, name and value together, so extra fields in the
                    // input do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws a JsonDataException at once, naming the member and
                // the reader's path. A member that is absent from the input is handled separately
                // below.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> detail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("detail", "detail", reader)

                2 -> maintenanceTargetKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maintenanceTargetKey", "maintenanceTargetKey", reader)

                3 -> maintenanceTarget = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maintenanceTarget", "maintenanceTarget", reader)

                4 -> maintenanceReasonKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maintenanceReasonKey", "maintenanceReasonKey", reader)

                5 -> maintenanceReason = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maintenanceReason", "maintenanceReason", reader)

                6 -> maintenanceTimeKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maintenanceTimeKey", "maintenanceTimeKey", reader)

                7 -> maintenanceTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maintenanceTime", "maintenanceTime", reader)

                8 -> maintenanceTimeComment = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maintenanceTimeComment", "maintenanceTimeComment", reader)

                9 -> action = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
            }
        }
        // The object is fully consumed before the missing-member checks run. An absent member
        // throws at the first missing one in constructor order: for example, an object lacking
        // only detail and action fails on detail.
        reader.endObject()
        return BikeServerMaintenanceResult(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
            maintenanceTargetKey = maintenanceTargetKey
                ?: throw Util.missingProperty("maintenanceTargetKey", "maintenanceTargetKey", reader),
            maintenanceTarget = maintenanceTarget
                ?: throw Util.missingProperty("maintenanceTarget", "maintenanceTarget", reader),
            maintenanceReasonKey = maintenanceReasonKey
                ?: throw Util.missingProperty("maintenanceReasonKey", "maintenanceReasonKey", reader),
            maintenanceReason = maintenanceReason
                ?: throw Util.missingProperty("maintenanceReason", "maintenanceReason", reader),
            maintenanceTimeKey = maintenanceTimeKey
                ?: throw Util.missingProperty("maintenanceTimeKey", "maintenanceTimeKey", reader),
            maintenanceTime = maintenanceTime
                ?: throw Util.missingProperty("maintenanceTime", "maintenanceTime", reader),
            maintenanceTimeComment = maintenanceTimeComment
                ?: throw Util.missingProperty("maintenanceTimeComment", "maintenanceTimeComment", reader),
            action = action
                ?: throw Util.missingProperty("action", "action", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BikeServerMaintenanceResult?) {
        // This adapter cannot write null. A caller holding an optional value must use the nullSafe
        // wrapper, which writes JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        return writer.run {
            // Every member is written, in the same order as options, so the output always carries
            // all ten names that fromJson requires.
            beginObject()
            name("title")
            stringAdapter.toJson(writer, value_.title)
            name("detail")
            stringAdapter.toJson(writer, value_.detail)
            name("maintenanceTargetKey")
            stringAdapter.toJson(writer, value_.maintenanceTargetKey)
            name("maintenanceTarget")
            stringAdapter.toJson(writer, value_.maintenanceTarget)
            name("maintenanceReasonKey")
            stringAdapter.toJson(writer, value_.maintenanceReasonKey)
            name("maintenanceReason")
            stringAdapter.toJson(writer, value_.maintenanceReason)
            name("maintenanceTimeKey")
            stringAdapter.toJson(writer, value_.maintenanceTimeKey)
            name("maintenanceTime")
            stringAdapter.toJson(writer, value_.maintenanceTime)
            name("maintenanceTimeComment")
            stringAdapter.toJson(writer, value_.maintenanceTimeComment)
            name("action")
            stringAdapter.toJson(writer, value_.action)
            endObject()
        }
    }
}
