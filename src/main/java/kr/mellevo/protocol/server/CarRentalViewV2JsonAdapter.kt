/*
 * Converts CarRentalViewV2 objects to and from JSON objects with Moshi, handing each field to an
 * adapter taken from the Moshi instance at construction. Reading stores each known name in a local
 * variable, skips unknown names, and records in a bit mask which defaulted constructor parameters
 * were present. If all five of those were seen, the primary constructor is called directly.
 * Otherwise a constructor that also takes the mask is looked up once, cached, and used so the
 * class supplies its own defaults. Writing emits all eight names in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.driving.CarRentalProgress

internal class CarRentalViewV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarRentalViewV2>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order, and reordering the names means renumbering those branches.
   */
  private val options: Options = Options.of(
      "carRental",
      "title",
      "mainTasks",
      "subTasks",
      "progress",
      "smartKeyAvailable",
      "expiresAt",
      "powerSourceLevelWarning"
      )

  private val nullableCarRentalCompactAdapter: JsonAdapter<CarRentalCompact?> =
      moshi.adapter<CarRentalCompact?>(CarRentalCompact::class.java, emptySet(),
      "carRental")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "title")

  /**
   * One adapter serves both mainTasks and subTasks, since both are lists of CarRentalTask.
   */
  private val listOfCarRentalTaskAdapter: JsonAdapter<List<CarRentalTask>> =
      moshi.adapter<List<CarRentalTask>>(Types.newParameterizedType(List::class.java,
      CarRentalTask::class.java), emptySet(), "mainTasks")

  private val carRentalProgressAdapter: JsonAdapter<CarRentalProgress> =
      moshi.adapter<CarRentalProgress>(CarRentalProgress::class.java, emptySet(), "progress")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "smartKeyAvailable")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "expiresAt")

  private val nullablePowerSourceLevelWarningAdapter: JsonAdapter<PowerSourceLevelWarning?> =
      moshi.adapter<PowerSourceLevelWarning?>(PowerSourceLevelWarning::class.java, emptySet(),
      "powerSourceLevelWarning")

  /**
   * Filled by the first fromJson call that needs the mask-taking constructor; volatile makes the
   * cached value visible across threads, and two concurrent first calls at worst repeat the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CarRentalViewV2>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CarRentalViewV2").append(')') }

  public override fun fromJson(reader: JsonReader): CarRentalViewV2 {
    var carRental: CarRentalCompact? = null
    var title: String? = null
    var mainTasks: List<CarRentalTask>? = null
    var subTasks: List<CarRentalTask>? = null
    var progress: CarRentalProgress? = null
    var smartKeyAvailable: Boolean? = null
    var expiresAt: Long? = null
    var powerSourceLevelWarning: PowerSourceLevelWarning? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the index of the matched name in options, or -1 for a name not listed.
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null is accepted here and still clears bit 0, so an explicit null is passed to
          // the constructor instead of the class default.
          carRental = this.nullableCarRentalCompactAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        // title, smartKeyAvailable and expiresAt clear no bit because they have no default: a null
        // value throws at once, and an absent one throws after the object ends.
        1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        2 -> {
          mainTasks = this.listOfCarRentalTaskAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mainTasks", "mainTasks", reader)
          // Each bit position equals the parameter's index in the constructor; mainTasks is at
          // index 2, which gives 0x4.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          subTasks = this.listOfCarRentalTaskAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subTasks", "subTasks", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          progress = this.carRentalProgressAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("progress", "progress", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> smartKeyAvailable = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("smartKeyAvailable", "smartKeyAvailable", reader)

        6 -> expiresAt = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expiresAt", reader)

        7 -> {
          powerSourceLevelWarning = this.nullablePowerSourceLevelWarningAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0, 2, 3, 4 and 7 sum to 0x9D, and -1 with those bits cleared is 0xFFFFFF62, so equality
    // means every defaulted parameter was read.
    if (mask0 == 0xffffff62.toInt()) {
      // All parameters with default values are set, invoke the constructor directly.
      return CarRentalViewV2(
          carRental = carRental,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          mainTasks = mainTasks as List<CarRentalTask>,
          subTasks = subTasks as List<CarRentalTask>,
          progress = progress as CarRentalProgress,
          smartKeyAvailable = smartKeyAvailable ?: throw Util.missingProperty("smartKeyAvailable",
              "smartKeyAvailable", reader),
          expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
          powerSourceLevelWarning = powerSourceLevelWarning,
      )
    } else {
      // Some defaults are missing, use the synthetic constructor that fills them in.
      val localConstructor: Constructor<CarRentalViewV2> = this.constructorRef ?:
          CarRentalViewV2::class.java.getDeclaredConstructor(CarRentalCompact::class.java,
          String::class.java, List::class.java, List::class.java, CarRentalProgress::class.java,
          Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          PowerSourceLevelWarning::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the regular arguments, and parameters whose bits are still set get their
      // defaults; with only subTasks absent, mask0 is 0xFFFFFF6A, so null is passed in the
      // subTasks slot and replaced by the default.
      return localConstructor.newInstance(
          carRental,
          title ?: throw Util.missingProperty("title", "title", reader),
          mainTasks,
          subTasks,
          progress,
          smartKeyAvailable ?: throw Util.missingProperty("smartKeyAvailable",
              "smartKeyAvailable", reader),
          expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
          powerSourceLevelWarning,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every property is written on each call, nullable ones included, in the same order as options;
   * a null value_ is rejected, and nullSafe is the way to write a nullable value.
   */
  public override fun toJson(writer: JsonWriter, value_: CarRentalViewV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRental")
    this.nullableCarRentalCompactAdapter.toJson(writer, value_.carRental)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("mainTasks")
    this.listOfCarRentalTaskAdapter.toJson(writer, value_.mainTasks)
    writer.name("subTasks")
    this.listOfCarRentalTaskAdapter.toJson(writer, value_.subTasks)
    writer.name("progress")
    this.carRentalProgressAdapter.toJson(writer, value_.progress)
    writer.name("smartKeyAvailable")
    this.booleanAdapter.toJson(writer, value_.smartKeyAvailable)
    writer.name("expiresAt")
    this.longAdapter.toJson(writer, value_.expiresAt)
    writer.name("powerSourceLevelWarning")
    this.nullablePowerSourceLevelWarningAdapter.toJson(writer, value_.powerSourceLevelWarning)
    writer.endObject()
  }
}
