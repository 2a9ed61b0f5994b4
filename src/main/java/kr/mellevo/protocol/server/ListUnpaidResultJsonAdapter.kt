/*
 * Converts ListUnpaidResult to and from a JSON object keyed by listUnpaidView and hands the list
 * itself to a Moshi List<UnpaidView> adapter. While reading, mask0 records whether the field was
 * supplied. A present field leads to the primary constructor, and an absent one leads to a
 * reflectively found constructor that applies the emptyList default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ListUnpaidResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListUnpaidResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listUnpaidView")

  private val listOfUnpaidViewAdapter: JsonAdapter<List<UnpaidView>> =
      moshi.adapter<List<UnpaidView>>(Types.newParameterizedType(List::class.java,
      UnpaidView::class.java), emptySet(), "listUnpaidView")

  /**
   * The reflective constructor is looked up once and cached, and Volatile makes the cached value
   * visible to other threads; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ListUnpaidResult>? = null
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ListUnpaidResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ListUnpaidResult {
    var listUnpaidView: List<UnpaidView>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          listUnpaidView = listOfUnpaidViewAdapter.fromJson(reader)
          // An explicit JSON null is rejected here instead of being replaced by the empty-list
          // default.
          if (listUnpaidView == null) {
              throw Util.unexpectedNull("listUnpaidView", "listUnpaidView", reader)
          }
          // Clears bit 0 for listUnpaidView, so reading {"listUnpaidView":[]} leaves mask0 at
          // 0xfffffffe.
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
      ListUnpaidResult(
        listUnpaidView = listUnpaidView as List<UnpaidView>
      )
    } else {
      val localConstructor = this.constructorRef
          ?: ListUnpaidResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      // For input {} mask0 stays -1, so the constructor receives a null list with bit 0 set and
      // uses emptyList instead.
      localConstructor.newInstance(listUnpaidView, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListUnpaidResult?) {
     if (value_ == null) {
       throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
     }
    writer.beginObject()
    writer.name("listUnpaidView")
    listOfUnpaidViewAdapter.toJson(writer, value_.listUnpaidView)
    writer.endObject()
  }
}
