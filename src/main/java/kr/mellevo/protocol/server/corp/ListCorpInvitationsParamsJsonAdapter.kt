/*
 * A Moshi JsonAdapter that maps ListCorpInvitationsParams to and from an object with optional page
 * and pageSize keys. Both keys are read and written by one shared nullable Int32Value adapter. A
 * bit mask records which keys appeared while reading, and it selects the constructor. If both keys
 * appear, the plain constructor is used. Otherwise the Kotlin default-argument constructor fills
 * in null for each key that is missing.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int32Value

public class ListCorpInvitationsParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListCorpInvitationsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

  /**
   * One adapter serves both fields because they share the Int32Value? type.
   */
  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<ListCorpInvitationsParams>? = null

  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("ListCorpInvitationsParams").append(')') }

  override fun fromJson(reader: JsonReader): ListCorpInvitationsParams {
    var page: Int32Value? = null
    var pageSize: Int32Value? = null
    // Bit 0 tracks page and bit 1 tracks pageSize; a set bit means the key was not seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and still clears the bit, so an explicit null and a
          // missing key both end as null.
          page = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          pageSize = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xFFFFFFFC; for example {"page":...} alone leaves 0xFFFFFFFE, so the
    // default-argument path supplies null for pageSize.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return ListCorpInvitationsParams(
        page = page,
        pageSize = pageSize
      )
    } else {
      // The cached synthetic constructor takes both values, the mask and a marker; a set bit in
      // the mask makes Kotlin ignore the passed value and use the default.
      val localConstructor = this.constructorRef ?: ListCorpInvitationsParams::class.java.getDeclaredConstructor(Int32Value::class.java,
          Int32Value::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        page,
        pageSize,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListCorpInvitationsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, in the same order as options, with each value handed to the
    // nullable adapter even when it is null.
    writer.beginObject()
    writer.name("page")
    nullableInt32ValueAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    nullableInt32ValueAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
