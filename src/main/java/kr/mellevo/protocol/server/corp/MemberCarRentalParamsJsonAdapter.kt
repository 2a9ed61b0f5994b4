/*
 * Moshi JSON adapter that reads and writes MemberCarRentalParams as an object with five named
 * keys. fromJson gathers values into locals and tracks which optional keys appeared in a bitmask.
 * It then builds the object either directly or through a default-applying constructor that is
 * found by reflection once and cached. toJson writes every key in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

public class MemberCarRentalParamsJsonAdapter(moshi: Moshi) : JsonAdapter<MemberCarRentalParams>() {
  /**
   * Positions here are the indexes selectName returns, so they must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startMonth", "endMonth",
      "corpGroupId", "page", "pageSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startMonth")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "corpGroupId")

  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<MemberCarRentalParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MemberCarRentalParams)"

  override fun fromJson(reader: JsonReader): MemberCarRentalParams {
    reader.beginObject()
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    var startMonth: String? = null
    var endMonth: String? = null
    var corpGroupId: StringValue? = null
    var page: Int32Value? = null
    var pageSize: Int32Value? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            startMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startMonth",
                "startMonth", reader)
        1 ->
            endMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endMonth",
                "endMonth", reader)
        2 -> {
          corpGroupId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          page = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          pageSize = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Keys not listed in options are skipped together with their values, so extra fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -29 is -1 with bits 0x4, 0x8 and 0x10 all cleared, meaning every optional key was present,
    // so the plain constructor suffices; a missing month still throws.
    if (mask0 == -29) {
      return MemberCarRentalParams(
          startMonth = startMonth ?: throw Util.missingProperty("startMonth", "startMonth", reader),
          endMonth = endMonth ?: throw Util.missingProperty("endMonth", "endMonth", reader),
          corpGroupId = corpGroupId,
          page = page,
          pageSize = pageSize
      )
    }
    // Some optional properties are absent: use the synthetic constructor that applies defaults.
    val localConstructor: Constructor<MemberCarRentalParams> = this.constructorRef
        ?: MemberCarRentalParams::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, StringValue::class.java, Int32Value::class.java,
            Int32Value::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults. With only page and
    // corpGroupId present, mask0 is -1 & ~0x4 & ~0x8 = -13, which leaves bit 0x10 set, so pageSize
    // takes its default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        startMonth ?: throw Util.missingProperty("startMonth", "startMonth", reader),
        endMonth ?: throw Util.missingProperty("endMonth", "endMonth", reader),
        corpGroupId,
        page,
        pageSize,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MemberCarRentalParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startMonth")
    stringAdapter.toJson(writer, value_.startMonth)
    writer.name("endMonth")
    stringAdapter.toJson(writer, value_.endMonth)
    writer.name("corpGroupId")
    nullableStringValueAdapter.toJson(writer, value_.corpGroupId)
    writer.name("page")
    nullableInt32ValueAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    nullableInt32ValueAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
