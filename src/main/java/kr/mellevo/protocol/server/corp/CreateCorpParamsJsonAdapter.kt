package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Converts CreateCorpParams to and from a JSON object whose only key is corp, and passes the
 * nested value to the Moshi adapter for CreateCorpRequest. While reading, one mask bit tracks
 * whether corp appeared. That bit picks between the ordinary constructor and a cached reflective
 * constructor that fills in defaults. When writing, corp is always emitted, null or not.
 */
public class CreateCorpParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCorpParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("corp")

  private val nullableCreateCorpRequestAdapter: JsonAdapter<CreateCorpRequest?> =
      moshi.adapter(CreateCorpRequest::class.java, emptySet(), "corp")

  @Volatile
  private var constructorRef: Constructor<CreateCorpParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateCorpParams)"

  override fun fromJson(reader: JsonReader): CreateCorpParams {
    var corp: CreateCorpRequest? = null
    // Bit 0 stays set until corp is read; while it is set, the default for corp applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          corp = nullableCreateCorpRequestAdapter.fromJson(reader)
          // After this, the mask is -2 (0xfffffffe). A JSON null for corp still counts as present.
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
    // Every key arrived, so construction skips reflection entirely.
    if (mask0 == 0xfffffffe.toInt()) {
      return CreateCorpParams(
          corp
      )
    }
    // Runs only when corp never appeared. The volatile cache lets later calls reuse the
    // constructor.
    val localConstructor: Constructor<CreateCorpParams> = this.constructorRef ?:
        CreateCorpParams::class.java.getDeclaredConstructor(CreateCorpRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    // The mask -1 makes the synthetic constructor use corp's default; null fills its final marker
    // argument.
    return localConstructor.newInstance(
        corp,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateCorpParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corp")
    nullableCreateCorpRequestAdapter.toJson(writer, value_.corp)
    writer.endObject()
  }
}
