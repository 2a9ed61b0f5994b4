/*
 * Converts GetOwnerPreferenceResult to and from a JSON object whose only known member is
 * "preference", handing that value to an OwnerPreference adapter fetched from Moshi at
 * construction. fromJson records in a bit mask whether the member was present: if it was, the
 * primary constructor is called, and if not, a reflected default-argument constructor applies the
 * Kotlin default. toJson always names the member.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetOwnerPreferenceResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetOwnerPreferenceResult>() {
  @Volatile
  private var constructorRef: Constructor<GetOwnerPreferenceResult>? = null

  private val nullableOwnerPreferenceAdapter: JsonAdapter<OwnerPreference?> =
      moshi.adapter<OwnerPreference?>(OwnerPreference::class.java, emptySet(), "preference")

  override fun fromJson(reader: JsonReader): GetOwnerPreferenceResult {
    var preference: OwnerPreference? = null
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          preference = nullableOwnerPreferenceAdapter.fromJson(reader)
          // Clearing bit 0 marks preference as given even when its JSON value is null, which
          // leaves mask0 at 0xfffffffe.
          `mask0` = `mask0` and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (`mask0` == 0xfffffffe.toInt()) {
      GetOwnerPreferenceResult(
        preference = preference
      )
    } else {
      // Reached only when the member was missing: mask0 is still -1, so its set bit 0 tells the
      // synthetic constructor to use the default for preference.
      val localConstructor: Constructor<GetOwnerPreferenceResult> = this.constructorRef ?:
          GetOwnerPreferenceResult::class.java.getDeclaredConstructor(OwnerPreference::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          preference,
          `mask0`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetOwnerPreferenceResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preference")
    nullableOwnerPreferenceAdapter.toJson(writer, value_.preference)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetOwnerPreferenceResult").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("preference")

}
