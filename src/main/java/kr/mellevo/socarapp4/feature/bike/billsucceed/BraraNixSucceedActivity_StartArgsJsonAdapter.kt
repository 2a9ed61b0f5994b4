/*
 * Converts BraraNixSucceedActivity.StartArgs to and from a JSON object with one "ridingId" key,
 * passing the string value through a Moshi String adapter. While reading, a bit mask records
 * whether ridingId appeared. If it did, the primary constructor is called directly. If not, a
 * reflected constructor is looked up once, cached, and given the mask so unset parameters take
 * their declared defaults.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BraraNixSucceedActivity_StartArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<BraraNixSucceedActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ridingId")

  private val ridingIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "ridingId")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BraraNixSucceedActivity.StartArgs>? = null

  public override fun fromJson(reader: JsonReader): BraraNixSucceedActivity.StartArgs {
    var ridingId: String? = null
    // Each cleared bit marks a parameter that was read, so -1 means nothing has been read yet.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ridingId = ridingIdAdapter.fromJson(reader)
          // Clearing bit 0 (-1 becomes 0xfffffffe) records that ridingId was present.
          _mask = _mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    return when {
      _mask == 0xfffffffe.toInt() -> BraraNixSucceedActivity.StartArgs(
        ridingId = ridingId)
      else -> {
        val localConstructor = constructorRef ?: BraraNixSucceedActivity.StartArgs::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        localConstructor.newInstance(
            ridingId,
            _mask,
            null
        )
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: BraraNixSucceedActivity.StartArgs?) {
    // Null values are rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ridingId")
    ridingIdAdapter.toJson(writer, value.ridingId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BraraNixSucceedActivity.StartArgs")
      append(')')
    }
}
