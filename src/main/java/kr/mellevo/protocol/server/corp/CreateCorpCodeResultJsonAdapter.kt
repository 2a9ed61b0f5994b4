/*
 * Reads and writes CreateCorpCodeResult as a JSON object whose only known key is "corpCode",
 * passing its value to Moshi's CorpCode adapter. Names other than "corpCode" are skipped together
 * with their values. A bitmask that starts at -1 loses bit 0 when "corpCode" is read, and that
 * decides which constructor is used. A mask of -2 calls the constructor directly. Otherwise the
 * synthetic defaults constructor is found once by reflection, cached in a volatile field, and
 * called with the mask.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateCorpCodeResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCorpCodeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("corpCode")

  private val nullableCorpCodeAdapter: JsonAdapter<CorpCode?> = moshi.adapter(CorpCode::class.java,
      emptySet(), "corpCode")

  @Volatile
  private var constructorRef: Constructor<CreateCorpCodeResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateCorpCodeResult)"

  override fun fromJson(reader: JsonReader): CreateCorpCodeResult {
    var corpCode: CorpCode? = null
    // One bit per defaulted parameter, cleared once the value is read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          corpCode = nullableCorpCodeAdapter.fromJson(reader)
          // For example, -1 and ~1 gives -2, which marks corpCode as present.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return CreateCorpCodeResult(
          corpCode = corpCode
      )
    }
    // Missing values take their defaults through the synthetic defaults constructor
    val localConstructor: Constructor<CreateCorpCodeResult> = this.constructorRef
        ?: CreateCorpCodeResult::class.java.getDeclaredConstructor(CorpCode::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The last null argument fills the constructor-marker slot, which exists only to tell this
    // signature apart.
    return localConstructor.newInstance(corpCode, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CreateCorpCodeResult?) {
    if (value_ == null) {
      // Top-level nulls are rejected here and are not written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corpCode")
    nullableCorpCodeAdapter.toJson(writer, value_.corpCode)

    writer.endObject()
  }
}
