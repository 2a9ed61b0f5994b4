/*
 * Converts RentMapViewModel.SelectedLocationData to and from a JSON object with eight keys. The
 * first five properties, webDialog through carClassesResult, are tracked in a bit mask so that
 * absent ones take the class defaults. markerAvailable, interval and timeByUser are required and
 * have no mask bits. fromJson either calls the constructor directly or uses a cached reflected
 * constructor that applies the defaults. toJson writes every key in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetCarClassSectionsResult
import kr.mellevo.protocol.server.GetZoneDetailResult
import kr.mellevo.protocol.server.WebDialog
import kr.mellevo.protocol.server.Zone

public class RentMapViewModel_SelectedLocationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RentMapViewModel.SelectedLocationData>() {
  /**
   * Indexes 0 to 4 double as mask bits in fromJson; indexes 5 to 7 are the required keys and clear
   * no bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("webDialog", "zone", "zoneResult",
      "currentRentalOptions", "carClassesResult", "markerAvailable", "interval", "timeByUser")

  private val webDialogAdapter: JsonAdapter<WebDialog?> = moshi.adapter(WebDialog::class.java,
      emptySet(), "webDialog")

  private val zoneAdapter: JsonAdapter<Zone?> = moshi.adapter(Zone::class.java, emptySet(), "zone")

  private val zoneResultAdapter: JsonAdapter<GetZoneDetailResult?> =
      moshi.adapter(GetZoneDetailResult::class.java, emptySet(), "zoneResult")

  private val currentRentalOptionsAdapter: JsonAdapter<List<CarRentalOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalOption::class.java),
      emptySet(), "currentRentalOptions")

  private val carClassesResultAdapter: JsonAdapter<GetCarClassSectionsResult?> =
      moshi.adapter(GetCarClassSectionsResult::class.java, emptySet(), "carClassesResult")

  /**
   * Serves both Boolean properties, markerAvailable and timeByUser, in fromJson and in toJson.
   */
  private val markerAvailableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "markerAvailable")

  /**
   * The type admits null, but fromJson rejects a null interval, so only non-null values reach the
   * constructor.
   */
  private val intervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  /**
   * Filled on the first parse that lacks an optional key and reused afterwards; concurrent first
   * calls only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RentMapViewModel.SelectedLocationData>? = null

  /**
   * 59 is the exact length: 21 for the prefix, 37 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("RentMapViewModel.SelectedLocationData")
      append(')') }

  public override fun fromJson(reader: JsonReader): RentMapViewModel.SelectedLocationData {
    // All bits start set; reading key i (0 to 4) clears bit i, so set bits among 0 to 4 name the
    // properties that should take defaults.
    var `mask$0`: Int = -1
    var webDialog: WebDialog? = null
    var zone: Zone? = null
    var zoneResult: GetZoneDetailResult? = null
    var currentRentalOptions: List<CarRentalOption>? = null
    var carClassesResult: GetCarClassSectionsResult? = null
    // Nullable locals let the checks after endObject tell an absent key apart from a false value.
    var markerAvailable: Boolean? = null
    var interval: Interval? = null
    var timeByUser: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          webDialog = webDialogAdapter.fromJson(reader)
          `mask$0` = `mask$0` and (1 shl 0).inv()
        }
        1 -> {
          zone = zoneAdapter.fromJson(reader)
          `mask$0` = `mask$0` and (1 shl 1).inv()
        }
        2 -> {
          zoneResult = zoneResultAdapter.fromJson(reader)
          `mask$0` = `mask$0` and (1 shl 2).inv()
        }
        3 -> {
          currentRentalOptions = currentRentalOptionsAdapter.fromJson(reader)
          `mask$0` = `mask$0` and (1 shl 3).inv()
        }
        4 -> {
          carClassesResult = carClassesResultAdapter.fromJson(reader)
          `mask$0` = `mask$0` and (1 shl 4).inv()
        }
        5 -> markerAvailable = markerAvailableAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("markerAvailable", "markerAvailable", reader)
        // For the three required keys, an explicit null fails immediately, while an absent key is
        // caught only after the object ends.
        6 -> interval = intervalAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("interval", "interval", reader)
        7 -> timeByUser = markerAvailableAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeByUser", "timeByUser", reader)
      }
    }
    reader.endObject()
    // 0xffffffe0 has only bits 0 to 4 cleared, so this branch runs only when all five optional
    // keys were read; the required keys never touch the mask.
    if (`mask$0` == 0xffffffe0.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly.
      return RentMapViewModel.SelectedLocationData(
          webDialog = webDialog,
          zone = zone,
          zoneResult = zoneResult,
          currentRentalOptions = currentRentalOptions,
          carClassesResult = carClassesResult,
          markerAvailable = markerAvailable ?: throw Util.missingProperty("markerAvailable",
              "markerAvailable", reader),
          interval = interval ?: throw Util.missingProperty("interval", "interval", reader),
          timeByUser = timeByUser ?: throw Util.missingProperty("timeByUser", "timeByUser", reader)
      )
    } else {
      // The parameter types follow the eight properties in declaration order, then the Int mask
      // and the marker that select the Kotlin constructor which fills in defaults.
      val localConstructor: Constructor<RentMapViewModel.SelectedLocationData> =
          this.constructorRef ?:
          RentMapViewModel.SelectedLocationData::class.java.getDeclaredConstructor(
          WebDialog::class.java, Zone::class.java, GetZoneDetailResult::class.java,
          List::class.java, GetCarClassSectionsResult::class.java, Boolean::class.javaPrimitiveType,
          Interval::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only zone, markerAvailable, interval and timeByUser gives the mask
      // 0xfffffffd. Bits 0, 2, 3 and 4 remain set, so webDialog, zoneResult, currentRentalOptions
      // and carClassesResult take their defaults instead of the nulls passed here.
      return localConstructor.newInstance(
          webDialog,
          zone,
          zoneResult,
          currentRentalOptions,
          carClassesResult,
          markerAvailable ?: throw Util.missingProperty("markerAvailable", "markerAvailable",
              reader),
          interval ?: throw Util.missingProperty("interval", "interval", reader),
          timeByUser ?: throw Util.missingProperty("timeByUser", "timeByUser", reader),
          `mask$0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RentMapViewModel.SelectedLocationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when a value equals its default, so this output always parses back
    // through the direct-constructor branch.
    writer.beginObject()
    writer.name("webDialog")
    webDialogAdapter.toJson(writer, value_.webDialog)
    writer.name("zone")
    zoneAdapter.toJson(writer, value_.zone)
    writer.name("zoneResult")
    zoneResultAdapter.toJson(writer, value_.zoneResult)
    writer.name("currentRentalOptions")
    currentRentalOptionsAdapter.toJson(writer, value_.currentRentalOptions)
    writer.name("carClassesResult")
    carClassesResultAdapter.toJson(writer, value_.carClassesResult)
    writer.name("markerAvailable")
    markerAvailableAdapter.toJson(writer, value_.markerAvailable)
    writer.name("interval")
    intervalAdapter.toJson(writer, value_.interval)
    writer.name("timeByUser")
    // timeByUser reuses the Boolean adapter held in markerAvailableAdapter.
    markerAvailableAdapter.toJson(writer, value_.timeByUser)
    writer.endObject()
  }
}
