/*
 * Converts MigrateCorpParams to and from JSON, where both fields are optional and default to null.
 * fromJson records which keys appeared in a bit mask. If both keys were seen, it calls the
 * constructor directly. Otherwise it calls Kotlin's defaults-aware constructor through reflection,
 * which fills in defaults for the missing keys. That constructor is looked up once and cached.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MigrateCorpParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MigrateCorpParams>() {
  /**
   * The lookup is lazy, and the field is volatile so a constructor found on one thread is seen by
   * others; threads that race here may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<MigrateCorpParams>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("oldCorp", "additionalInfo")

  private val nullableOldCorpAdapter: JsonAdapter<OldCorp?> = moshi.adapter(OldCorp::class.java,
      emptySet(), "oldCorp")

  private val nullableMigrateCorpAdditionalInfoAdapter:
      JsonAdapter<MigrateCorpAdditionalInfo?> = moshi.adapter(MigrateCorpAdditionalInfo::class.java,
      emptySet(), "additionalInfo")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MigrateCorpParams").append(')') }

  override fun fromJson(reader: JsonReader): MigrateCorpParams {
    var oldCorp: OldCorp? = null
    var additionalInfo: MigrateCorpAdditionalInfo? = null
    // All bits start set. Bit 0 stands for oldCorp and bit 1 for additionalInfo, and a bit is
    // cleared when its key appears, even with a null value. A bit that stays set means the default
    // should be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          oldCorp = nullableOldCorpAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          additionalInfo = nullableMigrateCorpAdditionalInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffc only when both bits are cleared. If only oldCorp was seen, the
    // mask stays 0xfffffffd and the reflective path runs, so additionalInfo gets its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      MigrateCorpParams(
          oldCorp = oldCorp,
          additionalInfo = additionalInfo
      )
    } else {
      val localConstructor: Constructor<MigrateCorpParams> = this.constructorRef ?:
          MigrateCorpParams::class.java.getDeclaredConstructor(OldCorp::class.java,
          MigrateCorpAdditionalInfo::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters take their defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          oldCorp,
          additionalInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MigrateCorpParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oldCorp")
    nullableOldCorpAdapter.toJson(writer, value_.oldCorp)
    writer.name("additionalInfo")
    nullableMigrateCorpAdditionalInfoAdapter.toJson(writer, value_.additionalInfo)
    writer.endObject()
  }
}
