/*
 * Converts PreviewCarReturnMemoResult to and from a JSON object with a single addressType field,
 * and hands that field's value to the AddressType adapter obtained from Moshi. fromJson uses a bit
 * mask to record whether addressType was present. It then calls either the primary constructor or
 * the Kotlin default-arguments constructor, which it finds by reflection and caches in
 * constructorRef. toJson always writes the one field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.AddressType

internal class PreviewCarReturnMemoResultJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewCarReturnMemoResult>() {

  /**
   * selectName matches each name against this list, returning 0 for addressType and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressType")

  private val addressTypeAdapter: JsonAdapter<AddressType> = moshi.adapter(AddressType::class.java, emptySet(), "addressType")

  @Volatile
  private var constructorRef: Constructor<PreviewCarReturnMemoResult>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PreviewCarReturnMemoResult").append(')')
  }

  override fun fromJson(reader: JsonReader): PreviewCarReturnMemoResult {
    // Every bit starts set, and reading addressType clears bit 0, so -1 becomes 0xfffffffe, which
    // is -2.
    var mask0 = -1
    var addressType: AddressType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for addressType is rejected here rather than passed on to a constructor.
            addressType = addressTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressType", "addressType", reader)
            mask0 = mask0 and 0x01.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // This holds only if addressType was read; otherwise mask0 stays -1, and the synthetic
    // constructor is told to use the declared default for that parameter.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreviewCarReturnMemoResult(
          addressType as AddressType,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: PreviewCarReturnMemoResult::class.java.getDeclaredConstructor(
          AddressType::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      return constructor.newInstance(
          addressType,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PreviewCarReturnMemoResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressType")
    addressTypeAdapter.toJson(writer, value_.addressType)
    writer.endObject()
  }
}
