/*
 * Converts NotificationChannelSetting to and from a JSON object with ten named keys. Reading fills
 * one nullable local per key and builds the object only after the whole JSON object is consumed. A
 * required field fails in one of two ways: at once if its JSON value is null, or at the end if its
 * key never appeared. Writing emits every key in a fixed order. Element adapters are resolved once
 * from the Moshi instance and reused by both directions.
 */
package kr.mellevo.lib.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationChannelSettingJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationChannelSetting>() {
    /**
     * Each name's position in this list is the number selectName returns, so the branches 0 to 9
     * in fromJson depend on this order; reordering or inserting a name without renumbering those
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "channelName",
        "id",
        "importance",
        "enableLight",
        "lightColorResId",
        "vibrationPattern",
        "enableVibration",
        "showBadge",
        "lockScreenVisibility",
        "groupId"
    )

    /**
     * This one adapter serves every Int field (channelName, importance, lightColorResId,
     * lockScreenVisibility); the string argument does not limit it to channelName.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "channelName")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enableLight")

    /**
     * A List's element type must be a class, so the boxed Long is used; this adapter is used for
     * both reading and writing the list.
     */
    private val vibrationPatternAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "vibrationPattern")

    /**
     * Declared nullable because groupId may be null both when read and when written.
     */
    private val groupIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "groupId")

    /**
     * 48 is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NotificationChannelSetting").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationChannelSetting {
        // A null local means the key has not been seen yet; if a key appears twice, the later
        // value replaces the earlier one.
        var channelName: Int? = null
        var id: String? = null
        var importance: Int? = null
        var enableLight: Boolean? = null
        var lightColorResId: Int? = null
        var vibrationPattern: List<Long>? = null
        var enableVibration: Boolean? = null
        var showBadge: Boolean? = null
        var lockScreenVisibility: Int? = null
        var groupId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options, for example "extra", give -1 and are dropped without failing
            // the read.
            when (reader.selectName(options)) {
                0 -> {
                    channelName = intAdapter.fromJson(reader)
                    // A required key given an explicit null, as in "channelName": null, fails
                    // here, before the rest of the object is read.
                    if (channelName == null) {
                        throw Util.unexpectedNull("channelName", "channelName", reader)
                    }
                }
                1 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    importance = intAdapter.fromJson(reader)
                    if (importance == null) {
                        throw Util.unexpectedNull("importance", "importance", reader)
                    }
                }
                3 -> {
                    enableLight = booleanAdapter.fromJson(reader)
                    if (enableLight == null) {
                        throw Util.unexpectedNull("enableLight", "enableLight", reader)
                    }
                }
                4 -> {
                    lightColorResId = intAdapter.fromJson(reader)
                    if (lightColorResId == null) {
                        throw Util.unexpectedNull("lightColorResId", "lightColorResId", reader)
                    }
                }
                // Optional: a JSON null or an absent key both leave vibrationPattern null.
                5 -> vibrationPattern = vibrationPatternAdapter.fromJson(reader)
                6 -> {
                    enableVibration = booleanAdapter.fromJson(reader)
                    if (enableVibration == null) {
                        throw Util.unexpectedNull("enableVibration", "enableVibration", reader)
                    }
                }
                7 -> {
                    showBadge = booleanAdapter.fromJson(reader)
                    if (showBadge == null) {
                        throw Util.unexpectedNull("showBadge", "showBadge", reader)
                    }
                }
                8 -> {
                    lockScreenVisibility = intAdapter.fromJson(reader)
                    if (lockScreenVisibility == null) {
                        throw Util.unexpectedNull("lockScreenVisibility", "lockScreenVisibility",
                                reader)
                    }
                }
                // Optional in the same way as vibrationPattern.
                9 -> groupId = groupIdAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value must both be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here means its key never appeared, so missingProperty is
        // thrown instead of unexpectedNull; for example, JSON with no "id" key ends here.
        return NotificationChannelSetting(
                channelName = channelName ?: throw Util.missingProperty("channelName",
                        "channelName", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                importance = importance ?: throw Util.missingProperty("importance", "importance",
                        reader),
                enableLight = enableLight ?: throw Util.missingProperty("enableLight",
                        "enableLight", reader),
                lightColorResId = lightColorResId ?: throw Util.missingProperty("lightColorResId",
                        "lightColorResId", reader),
                vibrationPattern = vibrationPattern,
                enableVibration = enableVibration ?: throw Util.missingProperty("enableVibration",
                        "enableVibration", reader),
                showBadge = showBadge ?: throw Util.missingProperty("showBadge", "showBadge",
                        reader),
                lockScreenVisibility = lockScreenVisibility ?:
                        throw Util.missingProperty("lockScreenVisibility", "lockScreenVisibility",
                                reader),
                groupId = groupId
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationChannelSetting?) {
        // A null value is refused outright; a caller that needs null handling must use the
        // nullSafe() wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Keys are written in the same order as the options list, including vibrationPattern and
        // groupId when they are null.
        writer.beginObject()
        writer.name("channelName")
        intAdapter.toJson(writer, value_.channelName)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("importance")
        intAdapter.toJson(writer, value_.importance)
        writer.name("enableLight")
        booleanAdapter.toJson(writer, value_.enableLight)
        writer.name("lightColorResId")
        intAdapter.toJson(writer, value_.lightColorResId)
        writer.name("vibrationPattern")
        vibrationPatternAdapter.toJson(writer, value_.vibrationPattern)
        writer.name("enableVibration")
        booleanAdapter.toJson(writer, value_.enableVibration)
        writer.name("showBadge")
        booleanAdapter.toJson(writer, value_.showBadge)
        writer.name("lockScreenVisibility")
        intAdapter.toJson(writer, value_.lockScreenVisibility)
        writer.name("groupId")
        groupIdAdapter.toJson(writer, value_.groupId)
        writer.endObject()
    }
}
