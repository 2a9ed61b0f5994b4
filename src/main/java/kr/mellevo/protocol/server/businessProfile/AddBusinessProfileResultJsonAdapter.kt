/*
 * Converts AddBusinessProfileResult to and from a JSON object whose one optional, nullable key,
 * businessProfile, is handled by Moshi's adapter for BusinessProfile. Reading records in a bit
 * mask whether the key appeared, and that mask decides which constructor builds the result. The
 * reflective constructor used when the key is absent is looked up once and then cached.
 */
package kr.mellevo.protocol.server.businessProfile

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddBusinessProfileResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddBusinessProfileResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("businessProfile")

  private val nullableBusinessProfileAdapter: JsonAdapter<BusinessProfile?> =
      moshi.adapter(BusinessProfile::class.java, emptySet(), "businessProfile")

  /**
   * Volatile so a constructor cached by one thread is seen by others; if two threads race, the
   * lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<AddBusinessProfileResult>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddBusinessProfileResult").append(')') }

  override fun fromJson(reader: JsonReader): AddBusinessProfileResult {
    var businessProfile: BusinessProfile? = null
    // A set bit 0 means businessProfile was not seen. Reading the key clears that bit, turning -1
    // into 0xfffffffe, so that value means every parameter was supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          businessProfile = nullableBusinessProfileAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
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
      return AddBusinessProfileResult(businessProfile)
    } else {
      // When the key is absent, the constructor that takes a mask and a marker uses the declared
      // default, null, for each set bit.
      @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = AddBusinessProfileResult::class.java.getDeclaredConstructor(BusinessProfile::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          businessProfile,
          mask0,
          null
      )
    }

  }

  override fun toJson(writer: JsonWriter, value_: AddBusinessProfileResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessProfile")
    nullableBusinessProfileAdapter.toJson(writer, value_.businessProfile)
    writer.endObject()
  }
}
