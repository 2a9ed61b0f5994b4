/*
 * Converts ListCorpGroupMembersResult to and from a JSON object with a single listMembers key, and
 * hands each list element to a Moshi adapter for List<CorpGroupMember>. fromJson records in a
 * bitmask which constructor parameters it read. When listMembers is absent, it calls Kotlin's
 * synthetic defaults constructor through reflection. That constructor is cached in a volatile
 * field so later reads skip the lookup. toJson always writes the key, even for an empty list.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListCorpGroupMembersResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListCorpGroupMembersResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listMembers")

  private val listOfCorpGroupMemberAdapter: JsonAdapter<List<CorpGroupMember>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CorpGroupMember::class.java),
      emptySet(), "listMembers")

  @Volatile
  private var constructorRef: Constructor<ListCorpGroupMembersResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ListCorpGroupMembersResult)"

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ListCorpGroupMembersResult {
    var listMembers1: List<CorpGroupMember>? = null
    // All bits start set, and a bit still set after reading marks a parameter the defaults
    // constructor must fill in.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          listMembers1 = listOfCorpGroupMemberAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("listMembers", "listMembers", reader)
          // Clear bit 0: listMembers was present in the JSON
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
    // For example, an empty object {} leaves mask0 at -1, so the else branch runs and listMembers
    // gets its default empty list.
    return if (mask0 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be called directly
      ListCorpGroupMembersResult(listMembers = listMembers1 as List<CorpGroupMember>)
    } else {
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        // The synthetic constructor takes the field values, the Int mask and a marker parameter,
        // and the call below passes null for the marker.
        localConstructorRef = ListCorpGroupMembersResult::class.java.getDeclaredConstructor(
        List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      localConstructorRef.newInstance(
          listMembers1,
      mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ListCorpGroupMembersResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listMembers")
    listOfCorpGroupMemberAdapter.toJson(writer, value.listMembers)
    writer.endObject()
  }
}
