/*
 * Converts PreviewChangeReservationResult to and from a JSON object with six named fields, handing
 * each field to an adapter obtained from the Moshi instance at construction. fromJson reads names
 * in any order, skips unknown names and rejects explicit nulls. It records in mask0 which of the
 * three defaulted fields (chargedItems, paidItems, regulations) were seen. If all three were seen,
 * it calls the primary constructor; otherwise it calls the Kotlin defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes all six fields in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PreviewChangeReservationResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreviewChangeReservationResult>() {
  /**
   * The order of names here fixes the indexes that selectName returns, so each branch in fromJson
   * must match its position in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chargedItems", "paidItems",
      "chargeAmount", "totalAmount", "regulations", "insuranceId")

  private val listOfChargedItemAdapter: JsonAdapter<List<ChargedItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChargedItem::class.java),
      emptySet(), "chargedItems")

  private val listOfPaidItemAdapter: JsonAdapter<List<PaidItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaidItem::class.java),
      emptySet(), "paidItems")

  /**
   * This one Int adapter is also reused for totalAmount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "chargeAmount")

  private val listOfReservationRegulationAdapter:
      JsonAdapter<List<ReservationRegulation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReservationRegulation::class.java), emptySet(), "regulations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "insuranceId")

  @Volatile
  private var constructorRef: Constructor<PreviewChangeReservationResult>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PreviewChangeReservationResult)"

  public override fun fromJson(reader: JsonReader): PreviewChangeReservationResult {
    var chargedItems: List<ChargedItem>? = null
    var paidItems: List<PaidItem>? = null
    var chargeAmount: Int? = null
    var totalAmount: Int? = null
    var regulations: List<ReservationRegulation>? = null
    var insuranceId: String? = null
    // Bits of parameters with defaults are cleared when the value is present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, whereas an absent key leaves the variable null and
          // its bit set.
          chargedItems = listOfChargedItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("chargedItems", "chargedItems", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          paidItems = listOfPaidItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paidItems", "paidItems", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // chargeAmount, totalAmount and insuranceId clear no bit because they have no default,
          // so an absent key throws missingProperty once the object has been read.
          chargeAmount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("chargeAmount", "chargeAmount", reader)
        }
        3 -> totalAmount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalAmount", "totalAmount", reader)

        4 -> {
          regulations = listOfReservationRegulationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("regulations", "regulations", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> insuranceId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("insuranceId", "insuranceId", reader)
      }
    }
    reader.endObject()
    // -20 is -1 with bits 0, 1 and 4 cleared (-1 - 0x13); if paidItems is absent, for example,
    // mask0 ends at -18 and the reflective path below is taken.
    if (mask0 == -20) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreviewChangeReservationResult(
          chargedItems = chargedItems as List<ChargedItem>,
          paidItems = paidItems as List<PaidItem>,
          chargeAmount = chargeAmount ?: throw Util.missingProperty("chargeAmount", "chargeAmount",
          reader),
          totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount",
          reader),
          regulations = regulations as List<ReservationRegulation>,
          insuranceId = insuranceId ?: throw Util.missingProperty("insuranceId", "insuranceId",
          reader)
      )
    } else {
      // Some defaults are missing, go through the synthetic defaults constructor
      val localConstructor: Constructor<PreviewChangeReservationResult> = this.constructorRef
          ?: PreviewChangeReservationResult::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 make the defaults constructor substitute declared defaults for
      // those parameters, so the nulls passed in their place are not used.
      return localConstructor.newInstance(
          chargedItems,
          paidItems,
          chargeAmount ?: throw Util.missingProperty("chargeAmount", "chargeAmount", reader),
          totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
          regulations,
          insuranceId ?: throw Util.missingProperty("insuranceId", "insuranceId", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every field, including the defaulted ones, in the same order as options; a null value_
   * throws rather than producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: PreviewChangeReservationResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargedItems")
    listOfChargedItemAdapter.toJson(writer, value_.chargedItems)
    writer.name("paidItems")
    listOfPaidItemAdapter.toJson(writer, value_.paidItems)
    writer.name("chargeAmount")
    intAdapter.toJson(writer, value_.chargeAmount)
    writer.name("totalAmount")
    intAdapter.toJson(writer, value_.totalAmount)
    writer.name("regulations")
    listOfReservationRegulationAdapter.toJson(writer, value_.regulations)
    writer.name("insuranceId")
    stringAdapter.toJson(writer, value_.insuranceId)
    writer.endObject()
  }
}
