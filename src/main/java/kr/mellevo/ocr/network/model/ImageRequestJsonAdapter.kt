/*
 * Reads and writes ImageRequest as a JSON object with "image" and "features". fromJson collects
 * both fields and uses a bit mask to record whether "features" appeared; "image" is required, and
 * neither field may be JSON null. If "features" was present, the plain constructor runs. Otherwise
 * the Kotlin default-argument constructor is looked up once by reflection, cached in
 * constructorRef and called with the mask, so the default list is used. toJson always writes both
 * fields.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ImageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "features")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(), "image")

  private val featuresAdapter: JsonAdapter<List<Feature>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, Feature::class.java),
    emptySet(), "features"
  )

  /**
   * Volatile makes a constructor cached by one thread visible to others; if two threads race, each
   * looks up the same constructor and one simply overwrites the other.
   */
  @Volatile
  private var constructorRef: Constructor<ImageRequest>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ImageRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageRequest {
    // Impossible to know if all properties are set before iterating the reader
    var image: Image? = null
    var features: List<Feature>? = null
    // All bits start set. Bit 0x2 stands for features, parameter index 1, and a set bit tells the
    // default-argument constructor to substitute that parameter's default.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "image", "image", reader
        )
        1 -> {
          features = featuresAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "features", "features", reader
          )
          // Clearing bit 0x2 turns -1 into -3, which is 0xfffffffd.
          mask = mask and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The mask equals -3 only when "features" was read, so both values are in hand and the cast
    // holds. Example: {"image":{...}} leaves the mask at -1 and takes the reflective branch.
    return if (mask == 0xfffffffd.toInt()) {
      // All parameters are in the canonical position. Call the constructor directly.
      ImageRequest(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        features = features as List<Feature>
      )
    } else {
      // Reflectively invokes the synthetic constructor, passing the absent parameters.
      val localConstructor: Constructor<ImageRequest> = constructorRef ?:
          ImageRequest::class.java.getDeclaredConstructor(
            Image::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      // With the mask at -1 and features null, the constructor fills in listOf(Feature()). The
      // trailing null occupies the marker parameter that distinguishes the synthetic signature.
      localConstructor.newInstance(
        image ?: throw Util.missingProperty("image", "image", reader),
        features,
        mask,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ImageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("features")
    featuresAdapter.toJson(writer, value_.features)
    writer.endObject()
  }
}
