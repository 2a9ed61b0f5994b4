/*
 * Converts CheckCorpNumberDuplicatedResult to and from a JSON object with the keys
 * duplicatedCorps, currentPage and totalPage. fromJson reads the keys in any order and skips
 * unknown ones. currentPage and totalPage must be present and non-null. Only duplicatedCorps has a
 * default, and bit 0 of a mask tracks whether it was read. When the list was read, fromJson calls
 * the regular constructor. Otherwise it uses a defaults constructor, looked up once and kept in
 * constructorRef, which supplies the empty list. toJson writes all three keys in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CheckCorpNumberDuplicatedResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckCorpNumberDuplicatedResult>() {
  /**
   * The when branches in fromJson match these indexes, so the order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duplicatedCorps", "currentPage",
      "totalPage")

  private val listOfDuplicatedCorpAdapter: JsonAdapter<List<DuplicatedCorp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DuplicatedCorp::class.java),
      emptySet(), "duplicatedCorps")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "currentPage")

  @Volatile
  private var constructorRef: Constructor<CheckCorpNumberDuplicatedResult>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CheckCorpNumberDuplicatedResult").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckCorpNumberDuplicatedResult {
    var duplicatedCorps: List<DuplicatedCorp>? = null
    var currentPage: Int? = null
    var totalPage: Int? = null
    // Bit 0 is cleared only after a non-null list is read, because a JSON null for duplicatedCorps
    // throws unexpectedNull first.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // duplicatedCorps
          duplicatedCorps = listOfDuplicatedCorpAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("duplicatedCorps", "duplicatedCorps", reader)
          mask0 = mask0 and 0x1.inv()
        }
        // A JSON null for currentPage or totalPage throws here; a missing key throws
        // missingProperty once the object is closed.
        1 -> {
          // currentPage
          currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
              "currentPage", reader)

        }
        2 -> {
          // totalPage
          totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPage",
              "totalPage", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, meaning the list was read. The unchecked cast therefore
    // never sees null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return CheckCorpNumberDuplicatedResult(
          duplicatedCorps = duplicatedCorps as List<DuplicatedCorp>,
          currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage",
          reader),
          totalPage = totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CheckCorpNumberDuplicatedResult::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Example: {"currentPage":1,"totalPage":3} leaves mask0 at -1, so bit 0 stays set. The
      // constructor then replaces the null list argument with emptyList. The last null fills the
      // marker parameter.
      return localConstructor.newInstance(
          duplicatedCorps,
          currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
          totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null result throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, result: CheckCorpNumberDuplicatedResult?) {
    if (result == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duplicatedCorps")
    listOfDuplicatedCorpAdapter.toJson(writer, result.duplicatedCorps)
    writer.name("currentPage")
    intAdapter.toJson(writer, result.currentPage)
    writer.name("totalPage")
    intAdapter.toJson(writer, result.totalPage)
    writer.endObject()
  }
}
