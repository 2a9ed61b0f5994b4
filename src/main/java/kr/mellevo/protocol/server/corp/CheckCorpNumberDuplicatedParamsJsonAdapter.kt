/*
 * Converts CheckCorpNumberDuplicatedParams to and from a JSON object with the keys corpNumber,
 * page and pageSize. fromJson reads the keys in any order and skips unknown ones. It records in a
 * bit mask which of page and pageSize appeared. That mask decides whether fromJson calls the plain
 * constructor or a defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson always writes all three keys in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Int32Value
import java.lang.reflect.Constructor

public class CheckCorpNumberDuplicatedParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckCorpNumberDuplicatedParams>() {
  /**
   * selectName returns a key's index in this list, so the branches of fromJson depend on this
   * order; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("corpNumber", "page", "pageSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "corpNumber")

  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "page")

  /**
   * Looked up on first need; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CheckCorpNumberDuplicatedParams>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CheckCorpNumberDuplicatedParams").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckCorpNumberDuplicatedParams {
    var corpNumber: String? = null
    var page: Int32Value? = null
    var pageSize: Int32Value? = null
    // All bits start set. Reading page clears bit 1 and reading pageSize clears bit 2, even when
    // the value is JSON null. corpNumber has no bit because it is required.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for corpNumber throws here, while a missing key fails only after the object
        // ends.
        0 -> {
          // corpNumber
          corpNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("corpNumber", "corpNumber", reader)
        }
        1 -> {
          // page
          page = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // pageSize
          pageSize = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both keys were present. With only page given,
    // mask0 is 0xfffffffd and this check fails, so the reflective path lets pageSize take its
    // default.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val localCorpNumber = corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber",
          reader)
      return CheckCorpNumberDuplicatedParams(
          corpNumber = localCorpNumber,
          page = page,
          pageSize = pageSize
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CheckCorpNumberDuplicatedParams::class.java.getDeclaredConstructor(String::class.java,
              Int32Value::class.java, Int32Value::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults; the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
          page,
          pageSize,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, params: CheckCorpNumberDuplicatedParams?) {
    if (params == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corpNumber")
    stringAdapter.toJson(writer, params.corpNumber)
    writer.name("page")
    nullableInt32ValueAdapter.toJson(writer, params.page)
    writer.name("pageSize")
    nullableInt32ValueAdapter.toJson(writer, params.pageSize)
    writer.endObject()
  }
}
