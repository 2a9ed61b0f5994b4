/*
 * Converts PowerSourceLevelWarning to and from a JSON object with the keys state, message and
 * color. Each value is handled by an adapter taken from the supplied Moshi. fromJson accepts the
 * keys in any order and records in a bit mask which of state and color were read. It then calls
 * the constructor directly or, when either is absent, through reflection so that defaults apply.
 * toJson writes all three keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PowerSourceLevelWarningJsonAdapter(moshi: Moshi) : JsonAdapter<PowerSourceLevelWarning>() {

    /**
     * selectName returns the position in this list: 0 for state, 1 for message and 2 for color.
     * Reordering these strings means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "message", "color")
    private val stateAdapter: JsonAdapter<PowerSourceLevelWarning.State> = moshi.adapter(
        PowerSourceLevelWarning.State::class.java,
        emptySet(),
        "state"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )
    private val colorAdapter: JsonAdapter<PowerSourceLevelWarning.Color> = moshi.adapter(
        PowerSourceLevelWarning.Color::class.java,
        emptySet(),
        "color"
    )

    /**
     * Caches the reflective constructor after its first lookup. It is volatile so other threads
     * see the stored value, and if two threads race, the only cost is a second lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PowerSourceLevelWarning>? = null

    override fun fromJson(reader: JsonReader): PowerSourceLevelWarning {
        var state: PowerSourceLevelWarning.State? = null
        var message: String? = null
        var color: PowerSourceLevelWarning.Color? = null
        // Starts with every bit set. Bit 0 is cleared when state is read and bit 2 when color is
        // read. A bit that stays set tells the reflective constructor to use that parameter's
        // default. Message has no bit because its absence is checked separately.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null under a key that is present is rejected rather than falling back
                    // to a default.
                    state = this.stateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> message = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> {
                    color = this.colorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("color", "color", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used directly.
        if (mask0 == -6) {
            // -1 with bits 0 and 2 cleared is -6. That value occurs only when both state and color
            // were read, so the non-null assertions below cannot fail.
            return PowerSourceLevelWarning(
                state = state!!,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                color = color!!
            )
        } else {
            // Example: input with only state and message leaves mask0 at -2. Bit 2 stays set, so
            // color takes its default through this constructor, whose trailing int and marker
            // parameters carry the mask.
            val constructor = this.constructorRef ?: PowerSourceLevelWarning::class.java
                .getDeclaredConstructor(
                    PowerSourceLevelWarning.State::class.java,
                    String::class.java,
                    PowerSourceLevelWarning.Color::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { this.constructorRef = it }

            // Message is checked before the reflective call, so a missing message fails with a
            // property error instead of an error inside the constructor.
            return constructor.newInstance(
                state,
                message ?: throw Util.missingProperty("message", "message", reader),
                color,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PowerSourceLevelWarning?) {
        if (value_ == null) {
            // Null is refused here; to write null, wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        this.stateAdapter.toJson(writer, value_.state)
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("color")
        this.colorAdapter.toJson(writer, value_.color)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PowerSourceLevelWarning)"
    }
}
