/*
 * Converts GetClubResult to and from a JSON object whose only known key is "club", handing the
 * nested value to an adapter obtained from Moshi. fromJson records in a bit mask whether "club"
 * appeared, then builds the result either directly or through a cached reflected constructor that
 * applies the class default.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetClubResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetClubResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("club")

    private val nullableMellevoClubAdapter: JsonAdapter<MellevoClub?> =
        moshi.adapter(MellevoClub::class.java, emptySet(), "club")

    @Volatile private var constructorRef: Constructor<GetClubResult>? = null

    override fun toString(): String =
        buildString(capacity = 35) { append("GeneratedJsonAdapter(").append("GetClubResult").append(')') }

    override fun fromJson(reader: JsonReader): GetClubResult {
        reader.beginObject()
        var club: MellevoClub? = null
        // A set bit means the property was absent and must take its default, so bit 0 is cleared
        // once "club" is read, even when its value is an explicit JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    club = nullableMellevoClubAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is every bit except bit 0, meaning "club" was present, so the plain constructor
        // suffices.
        if (mask0 == -2) {
            return GetClubResult(
                club = club,
            )
        }
        val constructor = this.constructorRef
            ?: GetClubResult::class.java
                .getDeclaredConstructor(*arrayOf<Class<*>?>(
                    MellevoClub::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ),
            ).also { this.constructorRef = it }
        // With "club" missing, mask0 stays -1, telling the synthetic constructor to default club;
        // the trailing null fills its marker parameter.
        return constructor
            .newInstance(
                club,
                mask0,
                null,
            )
    }

    override fun toJson(writer: JsonWriter, value_: GetClubResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("club")
        nullableMellevoClubAdapter.toJson(writer, value_.club)
        writer.endObject()
    }
}
