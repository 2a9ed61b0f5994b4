/*
 * Moshi JSON adapter that reads and writes GetCorpFmsExcelDataResult objects with the keys
 * startDate, endDate, corp and corpReservations. Moshi supplies the nested adapters when the
 * adapter is built. fromJson matches each key against the options table, hands the value to the
 * matching adapter, and records in a bit mask which defaulted properties appeared. When both corp
 * and corpReservations were read, the constructor is called directly. Otherwise the synthetic
 * defaults constructor is found by reflection once, cached in constructorRef and given the mask,
 * so absent properties take their defaults. toJson always writes all four keys in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetCorpFmsExcelDataResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCorpFmsExcelDataResult>() {
  /**
   * The index order here is what selectName returns, so cases 0 to 3 in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "corp",
      "corpReservations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  private val nullableDuplicatedCorpAdapter: JsonAdapter<DuplicatedCorp?> =
      moshi.adapter(DuplicatedCorp::class.java, emptySet(), "corp")

  private val listOfCorpReservationAdapter: JsonAdapter<List<CorpReservation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CorpReservation::class.java),
      emptySet(), "corpReservations")

  @Volatile
  private var constructorRef: Constructor<GetCorpFmsExcelDataResult>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetCorpFmsExcelDataResult").append(')') }

  override fun fromJson(reader: JsonReader): GetCorpFmsExcelDataResult {
    var startDate: String? = null
    var endDate: String? = null
    var corp: DuplicatedCorp? = null
    var corpReservations: List<CorpReservation>? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use the default for
    // that parameter; bit 2 covers corp and bit 3 covers corpReservations.
    var mask: Int = -1
    reader.beginObject()

    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for keys not in options, so unknown keys and their values are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          startDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startDate", "startDate", reader)
        }
        1 -> {
          endDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("endDate", "endDate", reader)
        }
        2 -> {
          corp = nullableDuplicatedCorpAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so a null corp overrides any default.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          corpReservations = listOfCorpReservationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("corpReservations", "corpReservations", reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Only clearing both bits 2 and 3 gives 0xfffffff3; for example, JSON with only corp leaves
    // mask 0xfffffffb, so the reflective path defaults corpReservations.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return GetCorpFmsExcelDataResult(
          startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
          corp = corp,
          corpReservations = corpReservations as List<CorpReservation>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCorpFmsExcelDataResult> =
          this.constructorRef ?: GetCorpFmsExcelDataResult::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, DuplicatedCorp::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter; startDate and endDate still throw if absent
      // because they have no default bits.
      return localConstructor.newInstance(
          startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
          corp,
          corpReservations,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCorpFmsExcelDataResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("corp")
    nullableDuplicatedCorpAdapter.toJson(writer, value_.corp)
    writer.name("corpReservations")
    listOfCorpReservationAdapter.toJson(writer, value_.corpReservations)
    writer.endObject()
  }
}
