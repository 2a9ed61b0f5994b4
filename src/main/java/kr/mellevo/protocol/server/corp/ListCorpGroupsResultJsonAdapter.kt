/*
 * A Moshi JsonAdapter that reads and writes ListCorpGroupsResult as an object with a single
 * listCorpGroups key. Reading tracks which keys were seen in a bit mask and uses it to choose a
 * constructor. If the key is present, the normal constructor builds the result. If it is missing,
 * the Kotlin default-argument constructor is called, and listCorpGroups takes its emptyList()
 * default.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListCorpGroupsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListCorpGroupsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listCorpGroups")

  private val listOfCorpGroupAdapter: JsonAdapter<List<CorpGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CorpGroup::class.java),
      emptySet(), "listCorpGroups")

  @Volatile
  private var constructorRef: Constructor<ListCorpGroupsResult>? = null

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("ListCorpGroupsResult").append(')') }

  override fun fromJson(reader: JsonReader): ListCorpGroupsResult {
    var listCorpGroups: List<CorpGroup>? = null
    // All bits start set, meaning every property uses its default; reading a key clears that
    // property's bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this key throws instead of falling back to the empty
          // default.
          listCorpGroups = listOfCorpGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listCorpGroups", "listCorpGroups", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared (0xFFFFFFFE) means the key was read; an empty object {} leaves the mask
    // at -1 and goes to the else branch.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return ListCorpGroupsResult(
        listCorpGroups = listCorpGroups as List<CorpGroup>
      )
    } else {
      // The synthetic constructor takes the mask so Kotlin applies defaults for set bits; it is
      // looked up once and cached, and concurrent first calls just repeat the lookup.
      val localConstructor = this.constructorRef ?: ListCorpGroupsResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        listCorpGroups,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListCorpGroupsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key is always written, so output always carries listCorpGroups even when the list is
    // empty.
    writer.beginObject()
    writer.name("listCorpGroups")
    listOfCorpGroupAdapter.toJson(writer, value_.listCorpGroups)
    writer.endObject()
  }
}
