/*
 * Converts a CarRentalTask to and from a JSON object through Moshi, with one adapter per field
 * type built once in the constructor and reused on every call. fromJson reads the keys in any
 * order, records in a bitmask which defaulted constructor parameters were present, then uses the
 * plain constructor when all of them were seen and otherwise the reflective defaults constructor.
 * toJson writes all ten keys in a fixed order. The cached reflective constructor is the only state
 * kept between calls.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.StringValue

class CarRentalTaskJsonAdapter(moshi: Moshi) : JsonAdapter<CarRentalTask>() {
    /**
     * The order of these names fixes the index that selectName returns, which the branches 0 to 9
     * in fromJson rely on, so a name must not be moved without renumbering its branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "name",
        "message",
        "tags",
        "action",
        "expiresAt",
        "imageUrl",
        "color",
        "warningMessage",
    )

    /**
     * One String adapter is shared by id, name and message, all read and written the same way.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val carRentalTaskTypeAdapter =
        moshi.adapter<CarRentalTaskType>(CarRentalTaskType::class.java, emptySet(), "type")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ), emptySet(), "tags"
    )

    private val nullableCarRentalTaskActionAdapter: JsonAdapter<CarRentalTaskAction?> =
        moshi.adapter(CarRentalTaskAction::class.java, emptySet(), "action")

    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> =
        moshi.adapter(Int64Value::class.java, emptySet(), "expiresAt")

    /**
     * Used for both imageUrl and warningMessage, since both have the StringValue type.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "imageUrl")

    private val colorAdapter: JsonAdapter<CarRentalTask.Color> =
        moshi.adapter(CarRentalTask.Color::class.java, emptySet(), "color")

    /**
     * The defaults constructor is looked up on first need and kept; concurrent first calls may
     * each look it up and store it, and later calls reuse whichever was stored.
     */
    @Volatile
    private var constructorRef: Constructor<CarRentalTask>? = null

    override fun fromJson(reader: JsonReader): CarRentalTask {
        var id: String? = null
        var type: CarRentalTaskType? = null
        var name: String? = null
        var message: String? = null
        var tags: List<String>? = null
        var action: CarRentalTaskAction? = null
        var expiresAt: Int64Value? = null
        var imageUrl: StringValue? = null
        var color: CarRentalTask.Color? = null
        var warningMessage: StringValue? = null
        // Starts with every bit set; each defaulted parameter clears its bit when its key is read:
        // type bit 1, tags 4, action 5, expiresAt 6, imageUrl 7, color 8, warningMessage 9. Bits
        // 0, 2 and 3 (id, name, message) are never cleared because those parameters have no
        // default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-null field fails at once, while a missing
                    // key fails only after the object ends, through missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    type = carRentalTaskTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }

                3 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                }

                4 -> {
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tags",
                        "tags",
                        reader
                    )
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // replaces the parameter's default rather than falling back to it.
                    action = nullableCarRentalTaskActionAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    expiresAt = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    imageUrl = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    color = colorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("color", "color", reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    warningMessage = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                else -> {}
            }
        }

        reader.endObject()

        // The seven cleared bits sum to 2+16+32+64+128+256+512 = 1010, and -1 with those bits
        // cleared is 0xFFFFFC0D; equality means every defaulted key was present, so the casts of
        // type, tags and color cannot meet null.
        return if (mask0 == 0xfffffc0d.toInt()) {
            // All parameters with defaults are present, invoke the constructor directly
            CarRentalTask(
                id ?: throw Util.missingProperty("id", "id", reader),
                type as CarRentalTaskType,
                name ?: throw Util.missingProperty("name", "name", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                tags as List<String>,
                action,
                expiresAt,
                imageUrl,
                color as CarRentalTask.Color,
                warningMessage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor that applies the Kotlin
            // default parameter values
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CarRentalTask> =
                this.constructorRef ?: CarRentalTask::class.java.getDeclaredConstructor(
                    String::class.java,
                    CarRentalTaskType::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    CarRentalTaskAction::class.java,
                    Int64Value::class.java,
                    StringValue::class.java,
                    CarRentalTask.Color::class.java,
                    StringValue::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which defaults to apply: if only color was
            // missing, mask0 is 0xFFFFFD0D, bit 8 is still set and color gets its Kotlin default
            // while the other arguments are used as passed. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                name ?: throw Util.missingProperty("name", "name", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                tags,
                action,
                expiresAt,
                imageUrl,
                color,
                warningMessage,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarRentalTask?) {
        if (value_ == null) {
            // A null root value is rejected here; callers that need null must wrap the adapter
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("type")
        carRentalTaskTypeAdapter.toJson(writer, value_.type)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)

        writer.name("action")
        nullableCarRentalTaskActionAdapter.toJson(writer, value_.action)

        writer.name("expiresAt")
        nullableInt64ValueAdapter.toJson(writer, value_.expiresAt)

        writer.name("imageUrl")
        nullableStringValueAdapter.toJson(writer, value_.imageUrl)

        writer.name("color")
        colorAdapter.toJson(writer, value_.color)

        writer.name("warningMessage")
        nullableStringValueAdapter.toJson(writer, value_.warningMessage)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 35 is the exact length of "GeneratedJsonAdapter(CarRentalTask)".
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("CarRentalTask").append(')')
        }
    }
}
