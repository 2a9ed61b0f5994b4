/*
 * Reads and writes CreateCorpGroupResult as a JSON object with one key, corpGroup, and hands the
 * nested value to Moshi's CorpGroup adapter. fromJson notes in a bit mask whether the key
 * appeared. If it did, fromJson calls the constructor directly. If not, it uses a defaults
 * constructor found by reflection and cached between calls. toJson writes the key every time, even
 * when the value is null.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CreateCorpGroupResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCorpGroupResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("corpGroup")

  private val nullableCorpGroupAdapter: JsonAdapter<CorpGroup?> =
      moshi.adapter(CorpGroup::class.java, emptySet(), "corpGroup")

  @Volatile
  private var constructorRef: Constructor<CreateCorpGroupResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateCorpGroupResult)"

  override fun fromJson(reader: JsonReader): CreateCorpGroupResult {
    var corpGroup: CorpGroup? = null
    // A set bit 0 means corpGroup was missing and should take its declared default; -1 starts with
    // every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          corpGroup = nullableCorpGroupAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2 (0xfffffffe). An explicit JSON null also clears it,
          // because the key was present.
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
    // The key was seen, so the plain constructor gets the parsed value and no reflection is
    // needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return CreateCorpGroupResult(
          corpGroup
      )
    }
    // Reached only when corpGroup was absent. Two threads may race here, but that only repeats the
    // lookup.
    val localConstructor: Constructor<CreateCorpGroupResult> = this.constructorRef ?:
        CreateCorpGroupResult::class.java.getDeclaredConstructor(CorpGroup::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    // Mask -1 tells the defaults constructor to apply corpGroup's default; the trailing null fills
    // its marker parameter.
    return localConstructor.newInstance(
        corpGroup,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateCorpGroupResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corpGroup")
    nullableCorpGroupAdapter.toJson(writer, value_.corpGroup)
    writer.endObject()
  }
}
