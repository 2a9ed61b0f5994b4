/*
 * Reads and writes GetOwnerReservationDetailResult as a JSON object with one optional member,
 * "detail". While parsing, fromJson records in mask0 whether that member appeared. If it did, the
 * constructor is called directly. If it did not, the synthetic defaults constructor is called by
 * reflection so the class's own default for detail applies. That reflected constructor is looked
 * up once and then cached in constructorRef.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOwnerReservationDetailResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetOwnerReservationDetailResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("detail")

  private val nullableOwnerReservationDetailAdapter: JsonAdapter<OwnerReservationDetail?> =
      moshi.adapter(OwnerReservationDetail::class.java, emptySet(), "detail")

  /**
   * Volatile makes a constructor cached by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<GetOwnerReservationDetailResult>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetOwnerReservationDetailResult").append(')') }

  override fun fromJson(reader: JsonReader): GetOwnerReservationDetailResult {
    // mask0 starts with all bits set, and bit 0 is cleared when "detail" is read. For example,
    // {"detail":{...}} gives -1 and ~1 = 0xFFFFFFFE, which takes the direct path, while {} leaves
    // -1 and takes the reflective path.
    var mask0 = -1
    var detail: OwnerReservationDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // $mask = $mask and (1 shl index).inv()
          mask0 = mask0 and 0x0000001.inv()
          // A JSON null is accepted here and still counts as present, because the bit has already
          // been cleared.
          detail = nullableOwnerReservationDetailAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetOwnerReservationDetailResult(
        detail = detail,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetOwnerReservationDetailResult> = this.constructorRef ?:
          GetOwnerReservationDetailResult::class.java.getDeclaredConstructor(OwnerReservationDetail::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 0 is still set in mask0, so the constructor ignores the null detail passed here and
      // uses the default instead. The trailing null fills the marker parameter.
      localConstructor.newInstance(detail, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: GetOwnerReservationDetailResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detail")
    // The "detail" name is always written, and a null value is handed to the nullable adapter.
    nullableOwnerReservationDetailAdapter.toJson(writer, value.detail)
    writer.endObject()
  }
}
