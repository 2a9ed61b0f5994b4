/*
 * Converts CreateCorpGroupParams to and from a JSON object whose only key is "corpGroup", and
 * hands the nested value to Moshi's CreateCorpGroupRequest adapter. fromJson records in a bit mask
 * whether the key appeared. It then calls the plain constructor, or a synthetic constructor that
 * applies Kotlin defaults, which it finds by reflection once and caches in constructorRef.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CreateCorpGroupParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCorpGroupParams>() {
  /**
   * selectName returns 0 for "corpGroup" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("corpGroup")

  private val nullableCreateCorpGroupRequestAdapter:
      JsonAdapter<CreateCorpGroupRequest?> = moshi.adapter(CreateCorpGroupRequest::class.java,
      emptySet(), "corpGroup")

  /**
   * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreateCorpGroupParams>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateCorpGroupParams").append(')') }

  override fun fromJson(reader: JsonReader): CreateCorpGroupParams {
    var corpGroup: CreateCorpGroupRequest? = null
    // A set bit means the parameter was not read; bit 0 stands for corpGroup.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          corpGroup = nullableCreateCorpGroupRequestAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // default.
          mask0 = mask0 and 0x0001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"corpGroup":{...}} leaves 0xfffffffe and takes the direct call, while {} keeps
    // -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
        // All parameters  have defaults, call the constructor.
        return CreateCorpGroupParams(corpGroup)
    } else {
        // Reflectively invoke the synthetic constructor defaulting all the defaulting properties.
        @Suppress("UNCHECKED_CAST")
        val constructor: Constructor<CreateCorpGroupParams> =
                this.constructorRef ?:
                CreateCorpGroupParams::class.java.getDeclaredConstructor(CreateCorpGroupRequest::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
        // The trailing null fills the marker parameter, and the set bits in mask0 select which
        // arguments become defaults.
        return constructor.newInstance(corpGroup, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateCorpGroupParams?) {
    if (value_ == null) {
      // A null value throws here instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when corpGroup is null.
    writer.name("corpGroup")
    nullableCreateCorpGroupRequestAdapter.toJson(writer, value_.corpGroup)
    writer.endObject()
  }
}
