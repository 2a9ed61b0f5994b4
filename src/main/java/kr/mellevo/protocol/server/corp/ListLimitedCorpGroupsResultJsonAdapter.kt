/*
 * Converts ListLimitedCorpGroupsResult to and from JSON with Moshi, passing the list itself to a
 * List<LimitedCorpGroup> adapter obtained from the given Moshi instance. Reading walks the
 * object's names, keeps the listCorpGroups value and skips unknown names. It then builds the
 * result directly or through the constructor that fills in defaults. Writing emits the
 * listCorpGroups field for any non-null value. The only state kept between calls is the cached
 * reflective constructor.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListLimitedCorpGroupsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListLimitedCorpGroupsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listCorpGroups")

  private val listOfLimitedCorpGroupAdapter: JsonAdapter<List<LimitedCorpGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LimitedCorpGroup::class.java),
      emptySet(), "listCorpGroups")

  @Volatile
  private var constructorRef: Constructor<ListLimitedCorpGroupsResult>? = null
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ListLimitedCorpGroupsResult").append(')')
      }

  override fun fromJson(reader: JsonReader): ListLimitedCorpGroupsResult {
    var listCorpGroups: List<LimitedCorpGroup>? = null
    // Bit 0 stays set while listCorpGroups is absent and is cleared once it is read, so mask0 ends
    // as -2 when the field was present and -1 when it was not.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the empty default.
          listCorpGroups = listOfLimitedCorpGroupAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("listCorpGroups", "listCorpGroups", reader)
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
    return if (mask0 == 0xfffffffe.toInt()) {
      ListLimitedCorpGroupsResult(
        listCorpGroups = listCorpGroups as List<LimitedCorpGroup>
      )
    } else {
      // For input {}, mask0 is -1, so the Kotlin default-arguments constructor sees bit 0 set and
      // uses emptyList(). That constructor is found by reflection once and cached.
      val localConstructor: Constructor<ListLimitedCorpGroupsResult> = this.constructorRef ?:
          ListLimitedCorpGroupsResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          listCorpGroups,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ListLimitedCorpGroupsResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listCorpGroups")
    listOfLimitedCorpGroupAdapter.toJson(writer, value.listCorpGroups)
    writer.endObject()
  }
}
