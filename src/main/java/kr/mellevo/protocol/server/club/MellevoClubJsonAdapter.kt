/*
 * Reads and writes MellevoClub as a JSON object with keys "level", "state" and "totalDistance",
 * each handled by an adapter from Moshi, skipping any other key. fromJson marks in a bit mask
 * which defaulted properties appeared; when both did it calls the primary constructor, otherwise a
 * reflected constructor, looked up once and cached, fills defaults for the bits still set.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MellevoClubJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MellevoClub>() {
    private val options: JsonReader.Options = JsonReader.Options.of("level", "state", "totalDistance")

    private val nullableClubLevelAdapter: JsonAdapter<ClubLevel?> = moshi.adapter(ClubLevel::class.java, emptySet(),
            "level")

    private val stateAdapter: JsonAdapter<MellevoClub.State> = moshi.adapter(MellevoClub.State::class.java, emptySet(),
            "state")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalDistance")

    @Volatile private var constructorRef: Constructor<MellevoClub>? = null

    override fun toString(): String =
        buildString(capacity = 31) { append("GeneratedJsonAdapter(").append("MellevoClub").append(')') }

    override fun fromJson(reader: JsonReader): MellevoClub {
        var level: ClubLevel? = null
        var state: MellevoClub.State? = null
        var totalDistance: Int? = null
        // Bit 0 stands for level and bit 1 for state; totalDistance has no default and so no bit,
        // its absence being an error instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    level = nullableClubLevelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    // A JSON null for state throws rather than falling back to the default, so bit
                    // 1 is only cleared after a non-null value.
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 0x0002.inv()
                }

                2 -> totalDistance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDistance",
                        "totalDistance", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both level and state were read; a body lacking only "state" leaves mask0 at -3,
        // one lacking only "level" at -2, and both take the reflected path.
        if (mask0 == -4) {
            if (totalDistance == null) {
                throw Util.missingProperty("totalDistance", "totalDistance", reader)
            }
            // The cast holds because bit 1 is cleared only after state has been read as non-null.
            return MellevoClub(
                level = level,
                state = state as MellevoClub.State,
                totalDistance = totalDistance,
            )
        }
        // The parameter list matches the synthetic constructor: the three properties, the int mask
        // and the marker that keeps its signature distinct.
        val localConstructor = this.constructorRef
            ?: MellevoClub::class.java
                .getDeclaredConstructor(*arrayOf(ClubLevel::class.java, MellevoClub.State::class.java,
                    java.lang.Integer.TYPE,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,),)
                .also { this.constructorRef = it }
        // totalDistance carries no mask bit, so it is checked again here before reaching the
        // primitive int parameter.
        return localConstructor.newInstance(
            level,
            state,
            totalDistance ?: throw Util.missingProperty("totalDistance", "totalDistance", reader),
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MellevoClub?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written, and a null level is passed to the nested adapter as
        // is.
        writer.beginObject()
        writer.name("level")
        nullableClubLevelAdapter.toJson(writer, value_.level)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("totalDistance")
        intAdapter.toJson(writer, value_.totalDistance)
        writer.endObject()
    }
}
