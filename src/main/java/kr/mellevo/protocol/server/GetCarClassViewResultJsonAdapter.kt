/*
 * Converts GetCarClassViewResult to and from a JSON object whose only key is carClass, handing
 * that value to a CarClassView adapter obtained from Moshi. While reading, a bitmask records
 * whether the key appeared, which decides between the plain constructor and Kotlin's
 * default-argument constructor.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class GetCarClassViewResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCarClassViewResult>() {
    /**
     * selectName returns 0 for carClass and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carClass")
    private val nullableCarClassViewAdapter: JsonAdapter<CarClassView?> = moshi.adapter(CarClassView::class
            .java, emptySet(), "carClass")
    @Volatile
    private var constructorRef: Constructor<GetCarClassViewResult>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("GetCarClassViewResult").append(')')
        }

    override fun fromJson(reader: JsonReader): GetCarClassViewResult {
        var carClass: CarClassView? = null
        // A set bit marks a parameter not yet read: starting at -1 (all ones), clearing bit 0
        // after reading carClass leaves -2.
        var bitmask__0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
             0 ->  {
                carClass = nullableCarClassViewAdapter.fromJson(reader)
                bitmask__0 = bitmask__0 and 0x00000001.inv()
             }
             -1 ->  {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
             }
            }
        }
        reader.endObject()

        // -2 means carClass was present, even as JSON null, so the plain constructor runs;
        // otherwise the mask makes the declared default apply.
        return if (bitmask__0 == -2) {
            GetCarClassViewResult(
                carClass = carClass,
            )
        } else {
            // Found by reflection once and kept in the volatile field; concurrent first calls may
            // each look it up.
            val localConstructor: Constructor<GetCarClassViewResult> = this.constructorRef ?:
                GetCarClassViewResult::class.java.getDeclaredConstructor(CarClassView::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                carClass,
                bitmask__0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: GetCarClassViewResult?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
        }

        writer.beginObject()
        writer.name("carClass")
        nullableCarClassViewAdapter.toJson(writer, `value_`.carClass)
        writer.endObject()
    }
}
