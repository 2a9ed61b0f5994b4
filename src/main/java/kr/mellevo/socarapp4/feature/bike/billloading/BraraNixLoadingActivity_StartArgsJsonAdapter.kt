/*
 * Converts StartArgs to and from a JSON object whose only known key is "ridingId". Any other keys
 * are skipped. fromJson records whether ridingId was present and, based on that, uses either the
 * normal constructor or a reflected constructor that applies the Kotlin default. The reflected
 * constructor is cached in a volatile field.
 */
package kr.mellevo.socarapp4.feature.bike.billloading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BraraNixLoadingActivity_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<BraraNixLoadingActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ridingId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ridingId")

  @Volatile
  private var constructorRef: Constructor<BraraNixLoadingActivity.StartArgs>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BraraNixLoadingActivity.StartArgs)"

  override fun fromJson(reader: JsonReader): BraraNixLoadingActivity.StartArgs {
    var ridingId: String? = null
    // Every bit starts set, and each bit marks a parameter not yet read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ridingId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 records that ridingId was present. For example, -1 becomes 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equality means every parameter was read, so the plain constructor is used. If
    // "ridingId" never appeared, the mask stays -1 and the default path below runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return BraraNixLoadingActivity.StartArgs(
          ridingId = ridingId
      )
    }
    // If two threads race here, each may look up the constructor, and both store the same kind of
    // value.
    val localConstructor: Constructor<BraraNixLoadingActivity.StartArgs>? = constructorRef
        ?: BraraNixLoadingActivity.StartArgs::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The mask's set bit 0 makes the constructor apply the declared default for ridingId. The
    // trailing null fills the marker parameter.
    val localInstance = localConstructor!!.newInstance(
        ridingId,
        mask0,
        null)
    return localInstance
  }

  /**
   * A null StartArgs throws here. A non-null one always writes the "ridingId" name, and its
   * nullable value is handed to nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: BraraNixLoadingActivity.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ridingId")
    nullableStringAdapter.toJson(writer, value_.ridingId)
    writer.endObject()
  }
}
