/*
 * Converts LoadingSpec to and from JSON objects with Moshi, handing each of the four fields to an
 * adapter obtained from the Moshi instance passed in. Reading records in a bit mask which keys
 * appeared. When all four appear, it calls the constructor directly; otherwise it reflectively
 * calls the default-argument constructor, so missing fields take LoadingSpec's defaults. Writing
 * always emits all four keys in a fixed order.
 */
package kr.mellevo.common.view.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [LoadingSpec].
 */
public class LoadingSpecJsonAdapter(moshi: Moshi) : JsonAdapter<LoadingSpec>() {
  /**
   * Key order here fixes the indices selectName returns, matching the when branches 0 to 3 below;
   * keys not listed give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity",
      "priority",
      "message",
      "loadingResource")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "identity")

  private val loadingPriorityAdapter: JsonAdapter<LoadingPriority> =
      moshi.adapter(LoadingPriority::class.java, emptySet(), "priority")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val loadingResourceAdapter: JsonAdapter<LoadingResource> =
      moshi.adapter(LoadingResource::class.java, emptySet(), "loadingResource")

  /**
   * Default-argument constructor, cached after its first lookup so later reads skip reflection;
   * Volatile makes a value stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<LoadingSpec>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LoadingSpec").append(')')
      }

  override fun fromJson(reader: JsonReader): LoadingSpec {
    var identity: Int? = 0
    var priority: LoadingPriority? = null
    var message: String? = null
    var loadingResource: LoadingResource? = null
    // Each set bit marks a parameter still missing (bit 0 identity through bit 3 loadingResource),
    // and each key found clears its bit. A JSON null for a present key throws instead of falling
    // back to the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // identity
          identity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identity",
              "identity", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // priority
          priority = loadingPriorityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
              "priority", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // message
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // loadingResource
          loadingResource = loadingResourceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("loadingResource", "loadingResource", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every key was present. Example: if only message is given,
    // the mask stays 0xfffffffb, so identity, priority and loadingResource use their defaults via
    // the constructor below.
    if (mask0 == 0xfffffff0.toInt()) {
      // Non-transient fields and constructor match, use explicit constructor
      return LoadingSpec(
          identity = identity!!,
          priority = priority as LoadingPriority,
          message = message as String,
          loadingResource = loadingResource as LoadingResource
      )
    }
    val localConstructorRef = this.constructorRef
    // Arguments are the four fields, where values for missing keys are ignored in favour of
    // defaults, then the mask, then a null marker that selects this default-argument constructor.
    return (localConstructorRef ?: LoadingSpec::class.java.getDeclaredConstructor(Int::class.java,
        LoadingPriority::class.java, String::class.java, LoadingResource::class.java,
        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }).newInstance(
        identity,
        priority,
        message,
        loadingResource,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: LoadingSpec?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " + "values.")
    }
    writer.beginObject()
    writer.name("identity")
    intAdapter.toJson(writer, value.identity)
    writer.name("priority")
    loadingPriorityAdapter.toJson(writer, value.priority)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("loadingResource")
    loadingResourceAdapter.toJson(writer, value.loadingResource)
    writer.endObject()
  }
}
