/*
 * Converts MainContent to and from a JSON object with Moshi. fromJson matches keys by index
 * against the options list and tracks in a bitmask whether the defaulted image parameter was seen.
 * It then calls the constructor directly, or through a cached reflective constructor that fills in
 * the default. toJson writes all four fields in fixed order, writing image even when it is null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.ImageFileDTO
import java.lang.reflect.Constructor

public class MainContentJsonAdapter(moshi: Moshi) : JsonAdapter<MainContent>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "image",
      "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "title")

  private val nullableImageFileDTOAdapter: JsonAdapter<ImageFileDTO?> =
      moshi.adapter(ImageFileDTO::class.java, emptySet(), "image")

  /**
   * Cached after the first lookup; concurrent first calls only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MainContent>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MainContent").append(')')
    }

  public override fun fromJson(reader: JsonReader): MainContent {
    var title: String? = null
    var description: String? = null
    var image: ImageFileDTO? = null
    var url: String? = null
    // All bits start set; bit 2 stands for image, the only parameter with a default, and is
    // cleared once an image key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        }
        2 -> {
          image = nullableImageFileDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input without an image key leaves mask0 at -1, so the else branch passes bit 2 set and image
    // takes its null default. Any image key, even a JSON null, clears the bit and leads here.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MainContent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        image = image,
        url = url ?: throw Util.missingProperty("url", "url", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          MainContent::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, ImageFileDTO::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        image,
        url ?: throw Util.missingProperty("url", "url", reader),
        mask0,
        null
      )
    }
  }

  /**
   * Null input is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: MainContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("image")
    nullableImageFileDTOAdapter.toJson(writer, value.image)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
