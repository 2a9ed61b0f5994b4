/*
 * Reads and writes PackagedBusinessProductCategoriesWithProductResult as a JSON object with the
 * single key businessProductCategories, and passes the list to a Moshi adapter for
 * BusinessProductCategoryWithProductResult. fromJson records in a bit mask whether the key
 * appeared. If it did, the normal constructor is used. Otherwise a constructor found by reflection
 * and cached in constructorRef applies the emptyList() default. toJson writes the key every time.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class PackagedBusinessProductCategoriesWithProductResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PackagedBusinessProductCategoriesWithProductResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("businessProductCategories")

  private val listOfBusinessProductCategoryWithProductResultAdapter:
      JsonAdapter<List<BusinessProductCategoryWithProductResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BusinessProductCategoryWithProductResult::class.java), emptySet(),
      "businessProductCategories")

  @Volatile
  private var constructorRef: Constructor<PackagedBusinessProductCategoriesWithProductResult>? =
      null

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("PackagedBusinessProductCategoriesWithProductResult").append(')')
  }

  override
      fun fromJson(reader: JsonReader): PackagedBusinessProductCategoriesWithProductResult? {
    var businessProductCategories: List<BusinessProductCategoryWithProductResult>? = null
    // -1 has every bit set, and bit 0 stays set until businessProductCategories is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // businessProductCategories
          businessProductCategories =
              listOfBusinessProductCategoryWithProductResultAdapter.fromJson(reader) ?: throw
              // An explicit JSON null throws here rather than falling back to the empty-list
              // default.
              Util.unexpectedNull("businessProductCategories", "businessProductCategories",
              reader)

          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value of an unknown key are consumed, so the reader is
          // positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} leaves mask0 at -1, so the reflective path passes null with bit 0 set and
    // the object gets an empty list; {"businessProductCategories":[]} gives 0xfffffffe and the
    // direct call.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are aligned, we can use the constructor without
      // default parameters.
      return PackagedBusinessProductCategoriesWithProductResult(
        businessProductCategories!!
      )
    } else {
      // Some parameters were not read: let the synthetic constructor fill in their
      // defaults according to the mask.
      val localConstructor: Constructor<PackagedBusinessProductCategoriesWithProductResult> =
          this.constructorRef ?:
          PackagedBusinessProductCategoriesWithProductResult::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter of the constructor signature, and mask0 tells
      // the constructor which arguments to replace with defaults.
      return localConstructor.newInstance(
        businessProductCategories,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: PackagedBusinessProductCategoriesWithProductResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessProductCategories")
    // An empty list is still written, as the key followed by an empty array.
    listOfBusinessProductCategoryWithProductResultAdapter.toJson(writer,
        value_.businessProductCategories)
    writer.endObject()
  }
}
