/*
 * Reads and writes AddAdditionalDriverResult as a JSON object with Moshi, passing its single field
 * through a nullable AdditionalDriver adapter. Because the field has a default, reading records in
 * a bit mask whether it appeared. If it did, the primary constructor is called directly. If not,
 * the synthetic defaults constructor is found by reflection, cached and invoked so the declared
 * default applies. Writing always emits the field, even when it is null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.AdditionalDriver

public class AddAdditionalDriverResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddAdditionalDriverResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("additionalDriver")

  private val nullableAdditionalDriverAdapter: JsonAdapter<AdditionalDriver?> =
      moshi.adapter(AdditionalDriver::class.java, emptySet(), "additionalDriver")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AddAdditionalDriverResult").append(')') }

  @Volatile
  private var constructorRef: Constructor<AddAdditionalDriverResult>? = null

  override fun fromJson(reader: JsonReader): AddAdditionalDriverResult {
    var additionalDriver: AdditionalDriver? = null
    // All bits set means every parameter still needs its default; bit 0 stands for
    // additionalDriver.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          additionalDriver = nullableAdditionalDriverAdapter.fromJson(reader)
          // Clearing bit 0 marks additionalDriver as supplied, even when the JSON value was null.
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
    if (mask0 == 0xfffffffe.toInt()) {
      return AddAdditionalDriverResult(
        additionalDriver = additionalDriver
      )
    }
    val localConstructor: Constructor<AddAdditionalDriverResult> = this.constructorRef ?:
        AddAdditionalDriverResult::class.java.getDeclaredConstructor(AdditionalDriver::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: for {} mask0 stays -1, so bit 0 tells the constructor to use the null default; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        additionalDriver,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: AddAdditionalDriverResult?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additionalDriver")
    nullableAdditionalDriverAdapter.toJson(writer, `value`.additionalDriver)
    writer.endObject()
  }
}
