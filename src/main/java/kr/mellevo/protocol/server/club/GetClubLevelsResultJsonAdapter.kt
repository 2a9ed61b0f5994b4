/*
 * Converts GetClubLevelsResult to and from a JSON object whose only known key is "levels", handing
 * the list itself to a ClubLevel list adapter obtained from Moshi. fromJson records which fields
 * were present in a bitmask. It then builds the result either directly or through a cached
 * reflective constructor that fills in absent defaults. toJson always writes the levels key, even
 * when the list is empty.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetClubLevelsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetClubLevelsResult>() {
  /**
   * Index 0 maps to "levels"; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("levels")

  private val listOfClubLevelAdapter: JsonAdapter<List<ClubLevel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClubLevel::class.java), emptySet(),
      "levels")

  @Volatile
  private var constructorRef: Constructor<GetClubLevelsResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetClubLevelsResult)"

  override fun fromJson(reader: JsonReader): GetClubLevelsResult {
    var levels: List<ClubLevel>? = null
    // All bits start set; bit 0 stands for levels, so reading it clears bit 0 and turns -1 into
    // -2.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for levels throws here rather than falling back to the
          // empty-list default.
          levels = listOfClubLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levels",
              "levels", reader)
          // Clear the bit of levels so its default value is not applied.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      // Every parameter with a default was read, so the constructor is called directly.
      return GetClubLevelsResult(
          levels = levels as List<ClubLevel>)
    } else {
      // Missing parameters take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<GetClubLevelsResult> = this.constructorRef
          ?: GetClubLevelsResult::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // When levels was absent, mask0 is still -1, so the constructor substitutes emptyList(); the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          levels,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetClubLevelsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("levels")
    listOfClubLevelAdapter.toJson(writer, value_.levels)
    writer.endObject()
  }
}
