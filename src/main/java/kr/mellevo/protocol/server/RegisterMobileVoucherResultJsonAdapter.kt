/*
 * Converts RegisterMobileVoucherResult to and from a JSON object with a single type key,
 * delegating the enum value to the MobileVoucherType adapter from Moshi. fromJson clears a mask
 * bit when type is read. The mask then picks either the plain constructor or the cached,
 * reflectively found defaults constructor that supplies the declared default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterMobileVoucherResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<RegisterMobileVoucherResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val mobileVoucherTypeAdapter: JsonAdapter<MobileVoucherType> =
      moshi.adapter(MobileVoucherType::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<RegisterMobileVoucherResult>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RegisterMobileVoucherResult")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): RegisterMobileVoucherResult {
    var type: MobileVoucherType? = null
    // Bit 0 stands for type; reading it turns -1 into 0xFFFFFFFE, the value checked after
    // endObject.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
           // type of type kr.mellevo.protocol.server.MobileVoucherType cannot be null
          type = mobileVoucherTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)

          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Here type was read and is non-null, because a JSON null already threw above, so the cast
    // cannot fail.
    if (mask0 == 0xFFFFFFFE.toInt()) {
       // All parameters with defaults are set, invoke the constructor directly
      return RegisterMobileVoucherResult(
          type = type as MobileVoucherType
      )
    } else {
       // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterMobileVoucherResult> =
          this.constructorRef ?:
          RegisterMobileVoucherResult::class.java.getDeclaredConstructor(MobileVoucherType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      // Reached only when type is absent: the mask -1 tells the synthetic constructor to use the
      // default, the first MobileVoucherType constant, and null fills the marker slot.
      return localConstructor.newInstance(
          type,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: RegisterMobileVoucherResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    mobileVoucherTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
