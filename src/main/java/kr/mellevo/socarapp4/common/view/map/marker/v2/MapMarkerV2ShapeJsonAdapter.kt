/*
 * Reads and writes MapMarkerV2Shape as JSON through Moshi, with one child adapter per value type;
 * a single Int? adapter serves both annotatedColor and priority. fromJson collects the six keys
 * into locals, clears a mask bit for each defaulted property it sees, and requires
 * markerImageType. If all five defaulted properties were present it calls the primary constructor.
 * Otherwise it calls the defaults constructor, which is found by reflection once and then cached.
 * toJson emits every key in the same order as the option names.
 */
package kr.mellevo.socarapp4.common.view.map.marker.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.MarkerAction
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

class MapMarkerV2ShapeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapMarkerV2Shape>() {

    /**
     * Indices 0 to 5 of this list select the when branches in fromJson, so the order of the names
     * matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "annotatedText",
        "annotatedColor",
        "priority",
        "markerImageType",
        "markerImageDataSet",
        "currentAction",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "annotatedText")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi
        .adapter(Int::class.javaObjectType, emptySet(), "annotatedColor")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "markerImageType")

    private val nullableMarkerImageDataSetAdapter: JsonAdapter<MarkerImageDataSet?> = moshi
        .adapter(MarkerImageDataSet::class.java, emptySet(), "markerImageDataSet")

    private val nullableMarkerActionAdapter: JsonAdapter<MarkerAction?> = moshi
        .adapter(MarkerAction::class.java, emptySet(), "currentAction")

    /**
     * Cached defaults constructor; concurrent first calls may each look it up, and either result
     * works the same.
     */
    @Volatile
    private var constructorRef: Constructor<MapMarkerV2Shape>? = null

    override fun fromJson(reader: JsonReader): MapMarkerV2Shape {
        var annotatedText: String? = null
        var annotatedColor: Int? = null
        var priority: Int? = null
        var markerImageType: String? = null
        var markerImageDataSet: MarkerImageDataSet? = null
        var currentAction: MarkerAction? = null
        // Bit i stands for parameter i; the defaulted parameters clear bits 0, 1, 2, 4 and 5,
        // while bit 3, markerImageType, is never cleared because that parameter has no default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null counts as present: the bit is cleared and null is
                    // passed, which here equals the default anyway.
                    annotatedText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    annotatedColor = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    // markerImageType fails both on an explicit null, here, and on a missing key,
                    // through missingProperty after the loop.
                    markerImageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markerImageType", "markerImageType", reader)
                }

                4 -> {
                    markerImageDataSet = nullableMarkerImageDataSetAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    currentAction = nullableMarkerActionAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        // The else branch passes the mask and a null marker to the defaults constructor, which
        // substitutes defaults where bits are still set; omitting only annotatedColor gives -1
        // minus 53, mask -54, so only that property falls back.
        reader.endObject()
        // Every defaulted property was read: the primary constructor can be used directly.
        return if (mask == -56) {
            // -56 is -1 minus 1+2+4+16+32; a payload holding only markerImageType keeps the mask
            // at -1, takes the else branch, and all five other properties get their defaults.
            MapMarkerV2Shape(
                annotatedText = annotatedText,
                annotatedColor = annotatedColor,
                priority = priority,
                markerImageType = markerImageType ?: throw Util.missingProperty("markerImageType", "markerImageType", reader),
                markerImageDataSet = markerImageDataSet,
                currentAction = currentAction,
            )
        } else {
            (constructorRef
                ?: MapMarkerV2Shape::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    MarkerImageDataSet::class.java,
                    MarkerAction::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it })
            .newInstance(
                annotatedText,
                annotatedColor,
                priority,
                markerImageType ?: throw Util.missingProperty("markerImageType", "markerImageType", reader),
                markerImageDataSet,
                currentAction,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all six keys every time, so a value written and read back arrives with every bit
     * cleared and goes through the primary constructor.
     */
    override fun toJson(
        writer: JsonWriter,
        value: MapMarkerV2Shape?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("annotatedText")
        nullableStringAdapter.toJson(writer, value.annotatedText)
        writer.name("annotatedColor")
        nullableIntAdapter.toJson(writer, value.annotatedColor)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value.priority)
        writer.name("markerImageType")
        stringAdapter.toJson(writer, value.markerImageType)
        writer.name("markerImageDataSet")
        nullableMarkerImageDataSetAdapter.toJson(writer, value.markerImageDataSet)
        writer.name("currentAction")
        nullableMarkerActionAdapter.toJson(writer, value.currentAction)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 prefix characters, 16 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("MapMarkerV2Shape")
        append(')')
    }
}
