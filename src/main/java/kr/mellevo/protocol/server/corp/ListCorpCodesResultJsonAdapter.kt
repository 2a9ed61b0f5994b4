/*
 * Converts ListCorpCodesResult to and from a JSON object with one key, listCorpCodes, and hands
 * the list itself to Moshi's adapter for List<CorpCode>. While reading, a bit mask records whether
 * the key appeared. If the key was absent, the result is built through a reflected constructor
 * that is looked up once and then cached.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListCorpCodesResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListCorpCodesResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listCorpCodes")

  private val listOfCorpCodeAdapter: JsonAdapter<List<CorpCode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CorpCode::class.java),
          setOf(), "listCorpCodes")

  /**
   * Volatile so that a constructor found by one thread is visible to the others; if two threads
   * race, the lookup simply runs again.
   */
  @Volatile
  private var constructorRef: Constructor<ListCorpCodesResult>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ListCorpCodesResult").append(')') }

  override fun fromJson(reader: JsonReader): ListCorpCodesResult {
    var listCorpCodes: List<CorpCode>? = null
    // Bit 0 set means listCorpCodes has not been read yet; reading the key turns -1 into -1 and
    // 0xfffffffe, which equals 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          listCorpCodes = listOfCorpCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listCorpCodes",
                  "listCorpCodes", reader)
          // Mark the defaulted parameter as present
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
    // The plain constructor is used only when the key was read; otherwise mask0 is still -1 and
    // the reflected path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return ListCorpCodesResult(
          listCorpCodes = listCorpCodes as List<CorpCode>
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing values
      val localConstructor: Constructor<ListCorpCodesResult> = this.constructorRef
          ?: ListCorpCodesResult::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the null list with bit 0 still set in mask0, which by Kotlin's default-argument
      // convention asks for that parameter's default value.
      return localConstructor.newInstance(
          listCorpCodes,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListCorpCodesResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listCorpCodes")
    listOfCorpCodeAdapter.toJson(writer, value_.listCorpCodes)
    writer.endObject()
  }
}
