/*
 * Converts CorpRegisterContext to and from a JSON object with the fields screens, current and
 * data, handing the list and the nested Data to adapters obtained from Moshi. While reading, a
 * bitmask records whether current appeared; it is the only parameter with a default. If current
 * appeared, the normal constructor is called. Otherwise a synthetic constructor found by
 * reflection is told through the mask to apply the default, and that constructor is looked up once
 * and cached.
 */
package kr.mellevo.socarapp4.feature.business.corp.register

import java.lang.reflect.Constructor
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext.Data
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext.Screen
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CorpRegisterContextJsonAdapter(moshi: Moshi) : JsonAdapter<CorpRegisterContext>() {

    private val options: JsonReader.Options = JsonReader.Options.of("screens", "current", "data")
    private val screensAdapter: JsonAdapter<List<Screen>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Screen::class.java,
            ),
            emptySet(),
            "screens",
        )
    private val currentAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "current")
    private val dataAdapter: JsonAdapter<Data> =
        moshi.adapter(Data::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<CorpRegisterContext>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("CorpRegisterContext")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CorpRegisterContext {
        var screens: List<Screen>? = null
        // This 0 never reaches the object when current is absent; the mask makes the default -1
        // apply instead.
        var current: Int? = 0
        var data: Data? = null
        // All bits set means no defaulted parameter was read yet; bit 1 stands for current, the
        // second constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three fields is rejected here; a field missing
                // altogether is reported only after the loop.
                0 -> screens = screensAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "screens",
                    "screens",
                    reader,
                )

                1 -> {
                    current = currentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "current",
                        "current",
                        reader,
                    )
                    // Clears bit 1, turning -1 into 0xfffffffd (-3), the value the check after the
                    // loop looks for.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"screens":["DONE"],"data":{},"current":0} leaves the mask at -3 and takes this
        // branch; without current the mask stays -1 and the else branch builds the object with
        // current = -1.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CorpRegisterContext(
                screens = screens ?: throw Util.missingProperty("screens", "screens", reader),
                current = current!!,
                data = data ?: throw Util.missingProperty("data_", "data", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor that includes a mask parameter
            val localConstructor: Constructor<CorpRegisterContext> =
                this.constructorRef ?: CorpRegisterContext::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; screens and data are still required on
            // this path.
            return localConstructor.newInstance(
                screens ?: throw Util.missingProperty("screens", "screens", reader),
                current,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorpRegisterContext?,
    ) {
        // Null is rejected rather than written as JSON null; wrapping the adapter with nullSafe
        // handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screens")
        screensAdapter.toJson(writer, value_.screens)
        writer.name("current")
        currentAdapter.toJson(writer, value_.current)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
