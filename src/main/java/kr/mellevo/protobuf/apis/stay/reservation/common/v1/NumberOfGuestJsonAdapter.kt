/*
 * Reads and writes NumberOfGuest as a JSON object with Moshi, using an Int adapter and a
 * List<Child> adapter taken from the Moshi instance at construction. fromJson collects fields into
 * nullable locals plus a bit mask, then picks a constructor. It uses the plain one when children
 * was present, or a reflective one that applies defaults, so a missing children gets emptyList().
 * toJson always writes both fields.
 */
package kr.mellevo.protobuf.apis.stay.reservation.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NumberOfGuestJsonAdapter(moshi: Moshi) : JsonAdapter<NumberOfGuest>() {
    /**
     * This is the name table for selectName: index 0 is adultCount, 1 is children, and any other
     * name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adultCount",
            "children")

    private val adultCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "adultCount")

    private val childrenAdapter: JsonAdapter<List<NumberOfGuest.Child>> = moshi.adapter(Types.newParameterizedType(List::class.java, NumberOfGuest.Child::class.java), emptySet(),
            "children")

    /**
     * Holds the reflective constructor, looked up on first use and then reused; volatile makes a
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<NumberOfGuest>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("NumberOfGuest").append(')') }

    override fun fromJson(reader: JsonReader): NumberOfGuest {
        var adultCount: Int? = null
        var children: List<NumberOfGuest.Child>? = null
        // A set bit 1 (value 2) means children was absent and must take its default; all bits
        // start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once, while a missing key is only
                    // caught after the loop.
                    adultCount = adultCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adultCount", "adultCount", reader)
                }
                1 -> {
                    children = childrenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("children", "children", reader)
                    // Clearing bit 1 turns -1 into -3, the value tested after the loop.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly
        return if (mask0 == -3) {
            NumberOfGuest(
                  adultCount = adultCount ?: throw Util.missingProperty("adultCount", "adultCount", reader),
                  children = children as List<NumberOfGuest.Child>
            )
        } else {
            // Example: {"adultCount":2} leaves mask0 at -1, so children goes in as null and the
            // mask makes the constructor substitute emptyList(); the trailing null fills the
            // marker parameter.
            val localConstructorRef = constructorRef ?: NumberOfGuest::class.java.getDeclaredConstructor(Int::class.java, List::class.java,
                      Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructorRef.newInstance(
                            adultCount ?: throw Util.missingProperty("adultCount", "adultCount", reader),
            children,
            mask0,
            null
)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NumberOfGuest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adultCount")
        adultCountAdapter.toJson(writer, value_.adultCount)
        writer.name("children")
        childrenAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
