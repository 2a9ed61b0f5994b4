/*
 * Converts CarRentalView to and from a JSON object with Moshi, handing each of the eight
 * properties to a per-type adapter that is obtained once when the adapter is built. Reading
 * matches each name against a fixed option table and records in a bit mask which properties that
 * have constructor defaults were present. It then builds the view through the regular constructor
 * when all of them were present, or otherwise through Kotlin's synthetic defaults constructor,
 * whose reflective lookup is cached. Writing emits all eight names in one fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.driving.CarRentalProgress

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CarRentalViewJsonAdapter(moshi: Moshi) : JsonAdapter<CarRentalView>() {

    /**
     * Each name's position in this list is the index that selectName returns, and that index is
     * the branch number in fromJson, so reordering entries without renumbering the branches would
     * route values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "carRental",
        "title",
        "tasks",
        "carTask",
        "progress",
        "smartKeyAvailable",
        "expiresAt",
        "powerSourceLevelWarning"
    )

    /**
     * The third argument only names the property in error messages; the lookup itself is keyed on
     * the type and the empty annotation set.
     */
    private val nullableCarRentalCompactAdapter: JsonAdapter<CarRentalCompact?> =
        moshi.adapter(CarRentalCompact::class.java, emptySet(), "carRental")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "title")

    private val listOfCarRentalTaskAdapter: JsonAdapter<List<CarRentalTask>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalTask::class.java),
            emptySet(), "tasks")

    private val nullableCarRentalTaskAdapter: JsonAdapter<CarRentalTask?> =
        moshi.adapter(CarRentalTask::class.java, emptySet(), "carTask")

    private val carRentalProgressAdapter: JsonAdapter<CarRentalProgress> =
        moshi.adapter(CarRentalProgress::class.java, emptySet(), "progress")

    /**
     * The primitive class is used because the constructor signature takes a primitive boolean, and
     * the same holds for the Long adapter below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "smartKeyAvailable")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "expiresAt")

    private val nullablePowerSourceLevelWarningAdapter:
        JsonAdapter<PowerSourceLevelWarning?> =
        moshi.adapter(PowerSourceLevelWarning::class.java, emptySet(),
            "powerSourceLevelWarning")

    /**
     * Volatile so a constructor found by one thread is seen by the others; two threads racing may
     * each perform the lookup, but both get an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CarRentalView>? = null

    override fun toString(): String= buildString(35) {
        append("GeneratedJsonAdapter(").append("CarRentalView").append(')')
    }

    /**
     * A property that arrives as an explicit JSON null is treated differently from one that is
     * absent: title, tasks, progress, smartKeyAvailable and expiresAt reject null at once, while
     * absence is only checked when the view is constructed.
     */
    override fun fromJson(reader: JsonReader): CarRentalView {
        reader.beginObject()
        // Starts with every bit set; reading a property that has a default clears its bit (0
        // carRental, 2 tasks, 3 carTask, 4 progress, 7 powerSourceLevelWarning), while required
        // properties touch no bit.
        var mask = -1
        var carRental: CarRentalCompact? = null
        var title: String? = null
        var tasks: List<CarRentalTask>? = null
        var carTask: CarRentalTask? = null
        var progress: CarRentalProgress? = null
        var smartKeyAvailable: Boolean? = null
        var expiresAt: Long? = null
        var powerSourceLevelWarning: PowerSourceLevelWarning? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears bit 0, so null is passed to the constructor
                    // instead of the declared default.
                    carRental = nullableCarRentalCompactAdapter.fromJson(reader) as CarRentalCompact?

                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    tasks = listOfCarRentalTaskAdapter.fromJson(reader)
                    if (tasks == null) {
                        throw Util.unexpectedNull("tasks", "tasks", reader)
                    }

                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    carTask = nullableCarRentalTaskAdapter.fromJson(reader) as CarRentalTask?

                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    progress = carRentalProgressAdapter.fromJson(reader)
                    if (progress == null) {
                        throw Util.unexpectedNull("progress", "progress", reader)
                    }

                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    smartKeyAvailable = booleanAdapter.fromJson(reader)
                    if (smartKeyAvailable == null) {
                        throw Util.unexpectedNull("smartKeyAvailable", "smartKeyAvailable", reader)
                    }
                }
                6 -> {
                    expiresAt = longAdapter.fromJson(reader)
                    if (expiresAt == null) {
                        throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                    }
                }
                7 -> {
                    powerSourceLevelWarning =
                        nullablePowerSourceLevelWarningAdapter.fromJson(reader) as PowerSourceLevelWarning?

                    mask = mask and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // With bits 0, 2, 3, 4 and 7 cleared from -1, the low byte is 0x62, so equality means
        // every defaulted property was read and no default is needed.
        if (mask == 0xffffff62.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CarRentalView(
                carRental = carRental,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tasks = tasks as List<CarRentalTask>,
                carTask = carTask,
                progress = progress as CarRentalProgress,
                smartKeyAvailable = smartKeyAvailable ?: throw
                    Util.missingProperty("smartKeyAvailable", "smartKeyAvailable", reader),
                expiresAt = expiresAt ?: throw
                    Util.missingProperty("expiresAt", "expiresAt", reader),
                powerSourceLevelWarning = powerSourceLevelWarning
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<CarRentalView> = this.constructorRef
                ?: CarRentalView::class.java.getDeclaredConstructor(
                    CarRentalCompact::class.java, String::class.java,
                    List::class.java, CarRentalTask::class.java, CarRentalProgress::class.java,
                    Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    PowerSourceLevelWarning::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask and the marker are the two extra trailing arguments that the parameter list
            // looked up above expects after the eight properties.
            return localConstructor.newInstance(
                carRental,
                title ?: throw Util.missingProperty("title", "title", reader),
                tasks,
                carTask,
                progress,
                smartKeyAvailable ?: throw
                    Util.missingProperty("smartKeyAvailable", "smartKeyAvailable", reader),
                expiresAt ?: throw
                    Util.missingProperty("expiresAt", "expiresAt", reader),
                powerSourceLevelWarning,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Non-null properties go through adapters typed as non-null; whether null values of the
     * nullable properties appear in the output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CarRentalView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are always written in the same order as the option table, so output from this
        // method reads back through the fast selectName path.
        writer.beginObject()
        writer.name("carRental")
        nullableCarRentalCompactAdapter.toJson(writer, value_.carRental)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tasks")
        listOfCarRentalTaskAdapter.toJson(writer, value_.tasks)
        writer.name("carTask")
        nullableCarRentalTaskAdapter.toJson(writer, value_.carTask)
        writer.name("progress")
        carRentalProgressAdapter.toJson(writer, value_.progress)
        writer.name("smartKeyAvailable")
        booleanAdapter.toJson(writer, value_.smartKeyAvailable)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value_.expiresAt)
        writer.name("powerSourceLevelWarning")
        nullablePowerSourceLevelWarningAdapter.toJson(writer, value_.powerSourceLevelWarning)
        writer.endObject()
    }
}
