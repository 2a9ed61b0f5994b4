/*
 * Reads and writes CouponBookDetail as a JSON object with "title" and "instructions" keys through
 * Moshi. fromJson walks the object's names and hands each value to the string or list adapter. A
 * bit mask records whether "instructions" appeared: if so, the primary constructor is called, and
 * if not, a reflected constructor that fills defaults is looked up once and cached.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CouponBookDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CouponBookDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "instructions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "instructions")

  @Volatile
  private var constructorRef: Constructor<CouponBookDetail>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CouponBookDetail").append(')') }

  override fun fromJson(reader: JsonReader): CouponBookDetail {
    var title: String? = null
    var instructions: List<String>? = null
    // All bits set means "instructions" has not been read yet, so its default still applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          instructions = listOfStringAdapter.fromJson(reader)
          if (instructions == null) {
            throw Util.unexpectedNull("instructions", "instructions", reader)
          }
          // Clearing bit 1 turns -1 into -3, the value checked after the loop.
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means "instructions" was present, so the plain constructor is used; a title that is still
    // null throws missingProperty.
    if (mask0 == -3) {
      return CouponBookDetail(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          instructions = instructions as List<String>
      )
    }
    // Kept in a volatile field, so concurrent first calls can at most repeat the same lookup.
    val constructorRef = constructorRef ?:
        CouponBookDetail::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // The mask tells this constructor which arguments to replace with their defaults, and the
    // trailing null fills the marker parameter.
    return constructorRef.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        instructions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponBookDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("instructions")
    listOfStringAdapter.toJson(writer, value_.instructions)
    writer.endObject()
  }
}
