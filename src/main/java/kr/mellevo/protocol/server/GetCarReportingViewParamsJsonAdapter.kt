/*
 * Converts GetCarReportingViewParams to and from a JSON object with one member, "sectionGroup".
 * fromJson records in a bit mask whether the member appeared. If it did, fromJson calls the
 * constructor directly. If it did not, it calls Kotlin's default-argument constructor by
 * reflection so the class's own default applies. That reflected constructor is looked up once and
 * cached in constructorRef.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCarReportingViewParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarReportingViewParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionGroup")

    private val carStateSectionGroupAdapter: JsonAdapter<CarStateSectionGroup> = moshi.adapter(CarStateSectionGroup::class.java, emptySet(), "sectionGroup")

    /**
     * Volatile so that a constructor cached by one thread is visible to others. Two threads racing
     * may both look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarReportingViewParams>? = null

    /**
     * The capacity of 47 is the exact result length: 21 for "GeneratedJsonAdapter(", 25 for the
     * class name and 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetCarReportingViewParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarReportingViewParams {
        var sectionGroup: CarStateSectionGroup? = null
        // Bit 0 stands for sectionGroup. All bits start set (-1), which means "use the default"
        // for every parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sectionGroup = carStateSectionGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionGroup", "sectionGroup", reader)
                    // Clearing bit 0 turns -1 into -2, marking sectionGroup as given.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means every parameter was read from JSON, so the plain constructor is called and the
        // cast only runs on a value that was actually set.
        if (mask0 == -2) {
            return GetCarReportingViewParams(
                sectionGroup = sectionGroup as CarStateSectionGroup
            )
        } else {
            // When the member is absent, mask0 stays -1. Bit 0 tells the default-argument
            // constructor to ignore the null passed for sectionGroup and use its default, and the
            // trailing null fills the marker parameter.
            val localConstructor: Constructor<GetCarReportingViewParams> = this.constructorRef
                ?: GetCarReportingViewParams::class.java.getDeclaredConstructor(CarStateSectionGroup::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                sectionGroup,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCarReportingViewParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionGroup")
        carStateSectionGroupAdapter.toJson(writer, value_.sectionGroup)
        writer.endObject()
    }
}
