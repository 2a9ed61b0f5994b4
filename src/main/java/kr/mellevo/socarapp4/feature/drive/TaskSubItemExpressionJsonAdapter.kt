/*
 * Converts TaskSubItemExpression to and from JSON with Moshi. fromJson walks the object once. It
 * matches each key against the options table by index, reads the value through the adapter for
 * that property's type and clears that property's bit in a mask. When every key was seen it calls
 * the primary constructor; otherwise it hands the values and the mask to the reflective
 * default-arguments constructor, which is looked up once and kept in constructorRef. toJson always
 * writes the eleven keys in the same fixed order.
 */
package kr.mellevo.socarapp4.feature.drive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.CarRentalTaskAction
import kr.mellevo.protocol.server.CarRentalTaskType

class TaskSubItemExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<TaskSubItemExpression>() {
    /**
     * Indices in this table are what selectName returns, so the order must match the when branches
     * in fromJson and the bit each branch clears; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "taskIcon",
            "taskName",
            "message",
            "textBelow",
            "tagBelow",
            "tagRight",
            "action",
            "actionName",
            "actionThumbnail",
            "hasClick",
            "taskType"
    )

    /**
     * Nullable Int adapter, so taskIcon accepts JSON null, unlike the String and Boolean fields
     * below.
     */
    private val taskIconAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "taskIcon")

    /**
     * Shared by every non-null String property; the branches that use it throw unexpectedNull when
     * the JSON value is null.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(),
            "taskName")

    private val actionAdapter: JsonAdapter<CarRentalTaskAction?> =
            moshi.adapter(CarRentalTaskAction::class.java, emptySet(), "action")

    /**
     * Same String type as stringAdapter, but actionThumbnail is read without a null check.
     */
    private val actionThumbnailAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "actionThumbnail")

    private val hasClickAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java,
            emptySet(), "hasClick")

    private val taskTypeAdapter: JsonAdapter<CarRentalTaskType> =
            moshi.adapter(CarRentalTaskType::class.java, emptySet(), "taskType")

    /**
     * Caches the reflective constructor lookup; if two threads race, each may look it up, which
     * only repeats the lookup since both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TaskSubItemExpression>? = null

    override fun toString(): String =
            buildString(43) {
                append("GeneratedJsonAdapter(").append("TaskSubItemExpression").append(')') }

    override fun fromJson(reader: JsonReader): TaskSubItemExpression {
        var taskIcon: Int? = null
        var taskName: String? = null
        var message: String? = null
        var textBelow: String? = null
        var tagBelow: String? = null
        var tagRight: String? = null
        var action: CarRentalTaskAction? = null
        var actionName: String? = null
        var actionThumbnail: String? = null
        // Starts as false, not null, because the default-arguments constructor takes a primitive
        // boolean; if the key is absent its mask bit stays set and the constructor uses the
        // declared default instead of this value.
        var hasClick: Boolean? = false
        var taskType: CarRentalTaskType? = null
        // Each bit is cleared once its property has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched by name, so their order in the JSON does not matter; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the object gets null rather
                    // than the declared default.
                    taskIcon = taskIconAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    taskName = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("taskName", "taskName", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    textBelow = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("textBelow", "textBelow", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    tagBelow = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("tagBelow", "tagBelow", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tagRight = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("tagRight", "tagRight", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    action = actionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    actionName = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("actionName", "actionName", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    actionThumbnail = actionThumbnailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    hasClick = hasClickAdapter.fromJson(reader)
                            ?: throw unexpectedNull("hasClick", "hasClick", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    taskType = taskTypeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("taskType", "taskType", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // selectName gives -1 for a key not in options; its name and value are skipped
                    // so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eleven properties were present, so no defaults are needed.
        if (mask0 == -2048) {
            // Clearing bits 0x1 through 0x400 from -1 leaves the inverse of 0x7FF, which is -2048;
            // the !! here cannot fail because each of those branches throws on null.
            return TaskSubItemExpression(
                taskIcon = taskIcon,
                taskName = taskName!!,
                message = message!!,
                textBelow = textBelow!!,
                tagBelow = tagBelow!!,
                tagRight = tagRight!!,
                action = action,
                actionName = actionName!!,
                actionThumbnail = actionThumbnail,
                hasClick = hasClick!!,
                taskType = taskType!!
            )
        }
        // Missing properties take their defaults through the synthetic default-arguments constructor.
        val localConstructor: Constructor<TaskSubItemExpression> = this.constructorRef
                ?: TaskSubItemExpression::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        CarRentalTaskAction::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        CarRentalTaskType::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments follow the lookup's parameter list: the eleven values, then mask0 telling the
        // constructor which ones to replace with defaults, then null for the marker parameter. For
        // example, JSON lacking only hasClick leaves 0x200 set, so mask0 is -2048 or 0x200, that
        // is -1536.
        return localConstructor.newInstance(
                taskIcon,
                taskName,
                message,
                textBelow,
                tagBelow,
                tagRight,
                action,
                actionName,
                actionThumbnail,
                hasClick,
                taskType,
                mask0,
                null
        )
    }

    /**
     * Writes every property, including nullable ones, in the same order as options, though
     * fromJson does not rely on key order.
     */
    override fun toJson(writer: JsonWriter, value_: TaskSubItemExpression?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskIcon")
        taskIconAdapter.toJson(writer, value_.taskIcon)
        writer.name("taskName")
        stringAdapter.toJson(writer, value_.taskName)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("textBelow")
        stringAdapter.toJson(writer, value_.textBelow)
        writer.name("tagBelow")
        stringAdapter.toJson(writer, value_.tagBelow)
        writer.name("tagRight")
        stringAdapter.toJson(writer, value_.tagRight)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("actionName")
        stringAdapter.toJson(writer, value_.actionName)
        writer.name("actionThumbnail")
        actionThumbnailAdapter.toJson(writer, value_.actionThumbnail)
        writer.name("hasClick")
        hasClickAdapter.toJson(writer, value_.hasClick)
        writer.name("taskType")
        taskTypeAdapter.toJson(writer, value_.taskType)
        writer.endObject()
    }
}
