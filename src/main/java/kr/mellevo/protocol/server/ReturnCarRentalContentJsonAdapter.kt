/*
 * Converts between JSON objects and ReturnCarRentalContent for Moshi. fromJson matches keys by
 * their position in the options table and requires imageUrl, title and description. It uses a bit
 * mask to record whether link was present. If it was, fromJson calls the plain constructor; if
 * not, it calls a cached reflective constructor that fills in link's declared default. toJson
 * writes all four keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class ReturnCarRentalContentJsonAdapter(moshi: Moshi) :
      JsonAdapter<ReturnCarRentalContent>() {
    /**
     * selectName returns a name's index in this list, so the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl",
          "title", "description", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
          emptySet(), "imageUrl")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
          moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "link")

    /**
     * Caches the default-argument constructor after its first lookup; concurrent first calls may
     * each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReturnCarRentalContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReturnCarRentalContent)"

    override fun fromJson(reader: JsonReader): ReturnCarRentalContent {
      var imageUrl: String? = null
      var title: String? = null
      var description: String? = null
      var link: StringValue? = null
      // A set bit makes the mask-taking constructor use that parameter's default; starting at -1
      // sets every bit.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit JSON null for a required field throws here, while a missing key throws
            // missingProperty later; if a key repeats, the last value wins.
            imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl",
                reader)
          }
          1 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
          }
          2 -> {
            description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                "description", reader)
          }
          3 -> {
            link = nullableStringValueAdapter.fromJson(reader)
            // Clears bit 3 (value 8), link's position: -1 and -9 is -9, even when link is JSON
            // null.
            mask0 = mask0 and -9
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // -9 means link was read, so the plain constructor gets its value as read, including null.
      if (mask0 == -9)
        return ReturnCarRentalContent(
              imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
              title ?: throw Util.missingProperty("title", "title", reader),
              description ?: throw Util.missingProperty("description", "description", reader),
              link
          )
      else {
        // Only an absent link reaches this branch; mask -1 keeps bit 3 set, so link's default
        // applies.
        var localConstructor = constructorRef
        if (localConstructor == null) {
          localConstructor = ReturnCarRentalContent::class.java.getDeclaredConstructor(kotlin.String::class.java,
              kotlin.String::class.java, kotlin.String::class.java, StringValue::class.java,
              kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = localConstructor
        }
        // The trailing null fills the constructor-marker parameter.
        return localConstructor.newInstance(imageUrl ?: throw Util.missingProperty("imageUrl",
            "imageUrl", reader), title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader), link,
            mask0, null)
      }

    }

    override fun toJson(writer: JsonWriter, value_: ReturnCarRentalContent?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("imageUrl")
      stringAdapter.toJson(writer, value_.imageUrl)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("description")
      stringAdapter.toJson(writer, value_.description)
      writer.name("link")
      nullableStringValueAdapter.toJson(writer, value_.link)
      writer.endObject()
    }
  }
