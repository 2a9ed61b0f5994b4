/*
 * Converts ReturnLocationTask to and from a JSON object with the keys rentalId,
 * requireAddressType, addressType, images and memo. Reading hands each value to a per-type adapter
 * taken from the Moshi instance at construction. It records in a bitmask which optional keys
 * appeared. It then builds the object with the plain constructor, or with the reflective defaults
 * constructor cached in constructorRef when keys were absent. Writing names all five keys in that
 * fixed order.
 */
package kr.mellevo.socarapp4.feature.returns.location.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.common.model.UriString

internal class ReturnLocationTaskJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReturnLocationTask>() {

  /**
   * The key order here fixes the indexes that selectName returns in fromJson, so 0 is rentalId
   * through 4 is memo; reordering the names means renumbering the when branches.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("rentalId", "requireAddressType", "addressType", "images", "memo")

  /**
   * Serves both rentalId and memo.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "rentalId")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requireAddressType")

  private val addressTypeAdapter: JsonAdapter<AddressType> =
    moshi.adapter(AddressType::class.java, emptySet(), "addressType")

  private val imagesAdapter: JsonAdapter<List<UriString>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, UriString::class.java),
      emptySet(),
      "images"
    )

  @Volatile
  private var constructorRef: Constructor<ReturnLocationTask>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ReturnLocationTask").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ReturnLocationTask {
    var rentalId: String? = null
    var requireAddressType: Boolean? = false
    var addressType: AddressType? = null
    var images: List<UriString>? = null
    var memo: String? = null
    // Bits 1 to 4 stand for requireAddressType, addressType, images and memo and start set; each
    // branch clears its bit once the key is read, while bit 0 for the required rentalId is never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // rentalId is required: a JSON null fails here, and a missing key fails after the loop
        // through missingProperty.
        0 -> rentalId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rentalId", "rentalId", reader)
        1 -> {
          requireAddressType =
            booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
              "requireAddressType", "requireAddressType", reader
            )
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Unlike the other fields, a null addressType is not rejected here and passes through to
          // the object.
          addressType = addressTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          images = imagesAdapter.fromJson(reader) ?: throw unexpectedNull("images", "images", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          memo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("memo", "memo", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // selectName gives -1 for a key not in options, so its name and value are skipped and
          // unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning all four optional keys were read, so the
    // plain constructor gets every value and the !! assertions hold.
    if (mask0 == 0xffffffe1.toInt()) {
      return ReturnLocationTask(
        rentalId = rentalId ?: throw missingProperty("rentalId", "rentalId", reader),
        requireAddressType = requireAddressType!!,
        addressType = addressType,
        images = images!!,
        memo = memo!!
      )
    }
    // Example: JSON with only rentalId and images leaves mask0 at 0xfffffff7, with bits 1, 2 and 4
    // still set, so the defaults constructor substitutes its own values for requireAddressType,
    // addressType and memo.
    val localConstructor = constructorRef
        ?: ReturnLocationTask::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaPrimitiveType,
            AddressType::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    return localConstructor.newInstance(
        rentalId ?: throw missingProperty("rentalId", "rentalId", reader),
        requireAddressType,
        addressType,
        images,
        memo,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReturnLocationTask?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named regardless of its value, so output read back through fromJson takes the
    // plain-constructor path unless the writer drops a null addressType.
    writer.beginObject()
    writer.name("rentalId")
    stringAdapter.toJson(writer, value_.rentalId)
    writer.name("requireAddressType")
    booleanAdapter.toJson(writer, value_.requireAddressType)
    writer.name("addressType")
    addressTypeAdapter.toJson(writer, value_.addressType)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("memo")
    stringAdapter.toJson(writer, value_.memo)
    writer.endObject()
  }
}
