/*
 * Converts RegisterLicenseGuideArgs to and from a JSON object holding a single isSignUpProcess
 * boolean. fromJson reads names through the options table and uses a bitmask to note whether the
 * field appeared. If it did, the primary constructor is called. Otherwise the reflective
 * default-filling constructor, cached in constructorRef, is used. toJson writes the one field back
 * and rejects a null value instead of writing JSON null.
 */
package kr.mellevo.socarapp4.feature.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterLicenseGuideArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterLicenseGuideArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isSignUpProcess")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSignUpProcess")

  /**
   * Holds the reflective constructor so the lookup happens once. Concurrent first calls may each
   * look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterLicenseGuideArgs>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RegisterLicenseGuideArgs").append(')') }

  override fun fromJson(reader: JsonReader): RegisterLicenseGuideArgs {
    // The false here is only a placeholder for when the key is absent; the mask tells the
    // synthetic constructor to ignore it.
    var isSignUpProcess: Boolean? = false
    // Bit 0 is cleared once isSignUpProcess has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isSignUpProcess = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSignUpProcess", "isSignUpProcess", reader)
          // Clearing bit 0 turns -1 into -2, so the check below only passes when isSignUpProcess
          // was actually read.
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
    // When the key is absent, mask0 stays -1 with bit 0 still set, and the code goes on to the
    // constructor that applies the declared default.
    if (mask0 == -2) {
      return RegisterLicenseGuideArgs(
          isSignUpProcess = isSignUpProcess as Boolean
      )
    }
    // Fall back to the synthetic constructor that fills in default values.
    val localConstructor: Constructor<RegisterLicenseGuideArgs> = this.constructorRef
        ?: RegisterLicenseGuideArgs::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments are the value, the mask of parameters still needing defaults, and a null marker
    // slot.
    return localConstructor.newInstance(isSignUpProcess, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: RegisterLicenseGuideArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSignUpProcess")
    booleanAdapter.toJson(writer, value_.isSignUpProcess)
    writer.endObject()
  }
}
