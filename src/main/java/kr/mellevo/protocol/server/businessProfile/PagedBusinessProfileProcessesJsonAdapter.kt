/*
 * Converts PagedBusinessProfileProcesses to and from JSON objects with Moshi. The list, Int and
 * Long fields go through adapters that are obtained once from the Moshi instance at construction.
 * Reading matches each key against a fixed options table, fills nullable locals, and records in a
 * bit mask whether the defaulted list parameter was present. When the list was read, the data
 * class constructor is called directly. Otherwise Kotlin's synthetic default-arguments constructor
 * is looked up by reflection, cached, and called with the mask. Writing emits all four fields in a
 * fixed order.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

public class PagedBusinessProfileProcessesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PagedBusinessProfileProcesses>() {
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PagedBusinessProfileProcesses").append(')') }

  /**
   * Index order here matches the when branches below: 0 list, 1 currentPage, 2 totalPage, 3
   * totalElements.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "businessProfileProcesses", "currentPage", "totalPage", "totalElements")

  private val listOfBusinessProfileProcessAdapter:
      JsonAdapter<List<BusinessProfileProcess>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      BusinessProfileProcess::class.java), emptySet(), "businessProfileProcesses")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentPage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "totalElements")

  /**
   * Volatile so a constructor found on one thread is visible to others; concurrent first calls may
   * each look it up, and the last store wins.
   */
  @Volatile
  private var constructorRef: Constructor<PagedBusinessProfileProcesses>? = null

  public override fun fromJson(reader: JsonReader): PagedBusinessProfileProcesses {
    var businessProfileProcesses: List<BusinessProfileProcess>? = null
    var currentPage: Int? = null
    var totalPage: Int? = null
    var totalElements: Long? = null
    // Bit 0 stays set until the list key is read; a cleared bit means the value was supplied, a
    // set bit means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key.
          reader.skipValue()
        }
        0 -> {
          businessProfileProcesses = listOfBusinessProfileProcessAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("businessProfileProcesses", "businessProfileProcesses",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
            "currentPage", reader)
        2 -> totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPage",
            "totalPage", reader)
        3 -> totalElements = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements",
            "totalElements", reader)
      }
    }
    reader.endObject()
    // Only bit 0 cleared gives 0xfffffffe, meaning the list was read; JSON without the list leaves
    // -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PagedBusinessProfileProcesses(
        businessProfileProcesses = businessProfileProcesses as List<BusinessProfileProcess>,
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage",
            reader),
        totalPage = totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
        totalElements = totalElements ?: throw Util.missingProperty("totalElements",
            "totalElements", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (using default arguments)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PagedBusinessProfileProcesses> =
          this.constructorRef ?:
          PagedBusinessProfileProcesses::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passes null for an absent list, and the set mask bit makes the synthetic constructor
      // substitute emptyList(); the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          businessProfileProcesses,
          currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
          totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
          totalElements ?: throw Util.missingProperty("totalElements", "totalElements", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: PagedBusinessProfileProcesses?) {
    // Null input fails loudly instead of writing JSON null; callers that need null must wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessProfileProcesses")
    listOfBusinessProfileProcessAdapter.toJson(writer, value.businessProfileProcesses)
    writer.name("currentPage")
    intAdapter.toJson(writer, value.currentPage)
    writer.name("totalPage")
    intAdapter.toJson(writer, value.totalPage)
    writer.name("totalElements")
    longAdapter.toJson(writer, value.totalElements)
    writer.endObject()
  }
}
