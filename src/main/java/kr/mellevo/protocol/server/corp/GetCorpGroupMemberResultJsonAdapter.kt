/*
 * Converts GetCorpGroupMemberResult to and from a JSON object whose one known key is
 * corpGroupMemberAdminView. fromJson reads every name, keeps the last value of that key and skips
 * unknown keys. It records in a bitmask whether the key appeared. It then calls the plain
 * constructor or the default-arguments constructor, which it looks up by reflection and caches in
 * constructorRef for later calls.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCorpGroupMemberResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCorpGroupMemberResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("corpGroupMemberAdminView")

  private val nullableCorpGroupMemberAdminViewAdapter: JsonAdapter<CorpGroupMemberAdminView?> =
      moshi.adapter(CorpGroupMemberAdminView::class.java, emptySet(), "corpGroupMemberAdminView")

  @Volatile
  private var constructorRef: Constructor<GetCorpGroupMemberResult>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetCorpGroupMemberResult").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCorpGroupMemberResult {
    var corpGroupMemberAdminView: CorpGroupMemberAdminView? = null
    // Starts with every bit set; a cleared bit marks a parameter read from JSON, and a bit still
    // set makes the default constructor use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          corpGroupMemberAdminView = nullableCorpGroupMemberAdminViewAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2, even when the JSON value itself was null, so an
          // explicit null counts as present.
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 equals 0xfffffffe, so the key was seen; the plain constructor then gets whatever was
    // read.
    return if (mask0 == 0xfffffffe.toInt()) {
      GetCorpGroupMemberResult(
          corpGroupMemberAdminView = corpGroupMemberAdminView
      )
    } else {
      // The default-arguments constructor takes the field, the mask and a marker parameter.
      val localConstructor: Constructor<GetCorpGroupMemberResult> = this.constructorRef ?:
          GetCorpGroupMemberResult::class.java.getDeclaredConstructor(CorpGroupMemberAdminView::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here the mask is still -1 with bit 0 set, so the constructor ignores the passed null and
      // applies the declared default.
      localConstructor.newInstance(
          corpGroupMemberAdminView,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GetCorpGroupMemberResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corpGroupMemberAdminView")
    // The key is written on every call; how a null view comes out is left to the nested adapter
    // and the writer.
    nullableCorpGroupMemberAdminViewAdapter.toJson(writer, value.corpGroupMemberAdminView)
    writer.endObject()
  }
}
