/*
 * Reads and writes Optional as a JSON object with "value" and "identity" keys. The value goes
 * through a Moshi adapter for the single type argument, and the identity goes through the long
 * adapter. While reading, a bit mask records whether identity appeared. If it did, the public
 * constructor is called; otherwise a cached reflective default-argument constructor fills in
 * identity's default of 0.
 */
package kr.mellevo.optional

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class OptionalJsonAdapter<ValueType : Any>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<Optional<ValueType>>() {

  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [ValueType], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("value", "identity")

  /**
   * This is the adapter for the value field, built from the Optional's single type argument.
   */
  private val stringAdapter: JsonAdapter<ValueType> = moshi.adapter(types[0], emptySet(), "value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "identity")

  override fun toString(): String {
    return "GeneratedJsonAdapter(Optional)"
  }

  override fun fromJson(reader: JsonReader): Optional<ValueType> {
    reader.beginObject()
    var value: ValueType? = null
    var identity: Long? = 0L
    // Bit 1 stays set while "identity" is absent, so its default is used
    var mask = -1
    // Unknown keys are skipped, and a missing "value" key leaves value null, which gives an empty
    // Optional.
    while (reader.hasNext()) when (reader.selectName(options)) {
      0 -> {
        value = stringAdapter.fromJson(reader)
      }
      1 -> {
        identity = longAdapter.fromJson(reader)
        if (identity == null) {
          throw Util.unexpectedNull("identity", "identity", reader)
        }
        mask = mask and -3
      }
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask == -3) {
      Optional(
        value = value,
        identity = identity!!
      )
    } else {
      val constructor = constructorCache ?: (Optional::class.java.getDeclaredConstructor(
        Object::class.java,
        Long::class.java,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ) as Constructor<Optional<ValueType>>).also { constructorCache = it }
      // Because bit 1 of the mask is set, the synthetic constructor ignores the identity argument
      // and uses its default of 0.
      constructor.newInstance(value, identity, mask, null) as Optional<ValueType>
    }
  }

  @Volatile
  private var constructorCache: Constructor<Optional<ValueType>>? = null

  /**
   * Both keys are always written, so a null value is passed to the value adapter rather than left
   * out.
   */
  override fun toJson(writer: JsonWriter, Optional: Optional<ValueType>?) {
    if (Optional == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, Optional.value)
    writer.name("identity")
    longAdapter.toJson(writer, Optional.identity)
    writer.endObject()
  }
}
