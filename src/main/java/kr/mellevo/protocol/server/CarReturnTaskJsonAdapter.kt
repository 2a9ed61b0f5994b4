/*
 * Reads and writes CarReturnTask as a JSON object with six keys. Each value goes to an adapter
 * taken from the Moshi instance at construction. fromJson matches keys through the options table
 * and records in a bitmask which keys appeared. It then calls either the full constructor or, when
 * some keys are missing, a reflectively found constructor that fills the missing ones with
 * defaults. toJson writes all six keys in a fixed order. The cached constructor is the only state
 * shared between calls.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarReturnTaskJsonAdapter(moshi: Moshi) : JsonAdapter<CarReturnTask>() {

    /**
     * The index order here is what selectName returns, and it must match the when branches in
     * fromJson: type is 0 and postReturnMemoTask is 5.
     */
    private val options = JsonReader.Options.of(
        "type",
        "reportCarLocation",
        "question",
        "showReturnLocation",
        "carReturnAdvice",
        "postReturnMemoTask"
    )

    /**
     * Only this adapter's result is checked for null in fromJson; whatever the other five adapters
     * return, null included, is stored as read.
     */
    private val carReturnTaskTypeAdapter: JsonAdapter<CarReturnTaskType> =
        moshi.adapter(
            CarReturnTaskType::class.java,
            emptySet(),
            "type"
        )

    private val nullableReportCarLocationTaskAdapter: JsonAdapter<ReportCarLocationTask?> =
        moshi.adapter(
            ReportCarLocationTask::class.java,
            emptySet(),
            "reportCarLocation"
        )

    private val nullableReturnLocationQuestionTaskAdapter: JsonAdapter<ReturnLocationQuestionTask?> =
        moshi.adapter(
            ReturnLocationQuestionTask::class.java,
            emptySet(),
            "question"
        )

    private val nullableShowReturnLocationTaskAdapter: JsonAdapter<ShowReturnLocationTask?> =
        moshi.adapter(
            ShowReturnLocationTask::class.java,
            emptySet(),
            "showReturnLocation"
        )

    private val nullableCarReturnAdviceTaskAdapter: JsonAdapter<CarReturnAdviceTask?> =
        moshi.adapter(
            CarReturnAdviceTask::class.java,
            emptySet(),
            "carReturnAdvice"
        )

    private val nullablePostReturnMemoTaskAdapter: JsonAdapter<PostReturnMemoTask?> =
        moshi.adapter(
            PostReturnMemoTask::class.java,
            emptySet(),
            "postReturnMemoTask"
        )

    /**
     * Holds the looked-up default-filling constructor, set on first use; concurrent first calls
     * may each look it up, and later calls reuse the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<CarReturnTask>? = null

    override fun toString(): String {
        // Capacity 35 is exactly the length of GeneratedJsonAdapter(CarReturnTask): 21 + 13 + 1
        // characters.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("CarReturnTask").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CarReturnTask {
        var type: CarReturnTaskType? = null
        var reportCarLocation: ReportCarLocationTask? = null
        var question: ReturnLocationQuestionTask? = null
        var showReturnLocation: ShowReturnLocationTask? = null
        var carReturnAdvice: CarReturnAdviceTask? = null
        var postReturnMemoTask: PostReturnMemoTask? = null

        // Starts with all bits set, and each key found clears its bit (type is bit 0,
        // postReturnMemoTask is bit 5), so a bit still set means that key never appeared.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A type key that is present but null fails here, while an absent type key
                    // just leaves bit 0 set.
                    type = carReturnTaskTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    reportCarLocation = nullableReportCarLocationTaskAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    question = nullableReturnLocationQuestionTaskAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    showReturnLocation = nullableShowReturnLocationTaskAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    carReturnAdvice = nullableCarReturnAdviceTaskAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    postReturnMemoTask = nullablePostReturnMemoTaskAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are dropped together with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -64: every property was read, so no defaults are needed
        return if (mask0 == -64) {
            // The cast cannot fail here, because bit 0 is cleared only after a non-null type has
            // been assigned.
            CarReturnTask(
                type = type as CarReturnTaskType,
                reportCarLocation = reportCarLocation,
                question = question,
                showReturnLocation = showReturnLocation,
                carReturnAdvice = carReturnAdvice,
                postReturnMemoTask = postReturnMemoTask
            )
        } else {
            @Suppress("DEPRECATION")
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // Kotlin's synthetic default-argument constructor takes the six properties, then
                // the int mask, then the marker; each set bit selects the default for that
                // parameter. For example, JSON holding only type and question gives mask0 = -1 &
                // ~1 & ~4 = -6, so the other four parameters take their defaults.
                constructorRef = CarReturnTask::class.java.getDeclaredConstructor(
                    CarReturnTaskType::class.java,
                    ReportCarLocationTask::class.java,
                    ReturnLocationQuestionTask::class.java,
                    ShowReturnLocationTask::class.java,
                    CarReturnAdviceTask::class.java,
                    PostReturnMemoTask::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = constructorRef
            }

            val result = constructorRef.newInstance(
                type,
                reportCarLocation,
                question,
                showReturnLocation,
                carReturnAdvice,
                postReturnMemoTask,
                mask0,
                null // DefaultConstructorMarker
            )

            result as CarReturnTask
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarReturnTask?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written on every call, in the same order as the options table, even
        // when a value is null; how nulls appear is left to the writer.
        writer.beginObject()
        writer.name("type")
        carReturnTaskTypeAdapter.toJson(writer, value_.type)

        writer.name("reportCarLocation")
        nullableReportCarLocationTaskAdapter.toJson(writer, value_.reportCarLocation)

        writer.name("question")
        nullableReturnLocationQuestionTaskAdapter.toJson(writer, value_.question)

        writer.name("showReturnLocation")
        nullableShowReturnLocationTaskAdapter.toJson(writer, value_.showReturnLocation)

        writer.name("carReturnAdvice")
        nullableCarReturnAdviceTaskAdapter.toJson(writer, value_.carReturnAdvice)

        writer.name("postReturnMemoTask")
        nullablePostReturnMemoTaskAdapter.toJson(writer, value_.postReturnMemoTask)
        writer.endObject()
    }
}
