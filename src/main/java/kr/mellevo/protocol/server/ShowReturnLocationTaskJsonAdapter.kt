/*
 * Reads and writes ShowReturnLocationTask as a JSON object with an optional returnLocation key,
 * and passes the location value to a nullable adapter from Moshi. While reading, a bit mask
 * records whether the key appeared. That mask decides between calling the constructor directly and
 * calling Kotlin's defaults-aware constructor through reflection, which is cached after first use.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.AddressedLocation

class ShowReturnLocationTaskJsonAdapter(moshi: Moshi) : JsonAdapter<ShowReturnLocationTask>() {

    /**
     * Volatile, so a constructor looked up by one thread is visible to other threads; a race at
     * most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShowReturnLocationTask>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "returnLocation"
    )

    private val nullableAddressedLocationAdapter: JsonAdapter<AddressedLocation?> = moshi
        .adapter(AddressedLocation::class.java, emptySet(), "returnLocation")

    /**
     * The capacity of 44 covers the 21-character prefix, the 22-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ShowReturnLocationTask").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowReturnLocationTask {
        var returnLocation: AddressedLocation? = null
        // All bits set means every parameter still takes its default; clearing bit 0 marks
        // returnLocation as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    returnLocation = nullableAddressedLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"returnLocation": null} the mask becomes -2 and the constructor is called with
        // null; for {} the mask stays -1 and the reflective path applies the declared default.
        return if (mask0 == 0xfffffffe.toInt()) {
            ShowReturnLocationTask(
                returnLocation = returnLocation
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ShowReturnLocationTask> = this.constructorRef
                ?: ShowReturnLocationTask::class.java.getDeclaredConstructor(AddressedLocation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(returnLocation, mask0, /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ShowReturnLocationTask?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("returnLocation")
        nullableAddressedLocationAdapter.toJson(writer, value.returnLocation)
        writer.endObject()
    }
}
