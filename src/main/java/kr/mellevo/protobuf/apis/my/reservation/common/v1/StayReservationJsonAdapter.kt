/*
 * Converts StayReservation to and from a JSON object with eleven named fields, using Moshi.
 * fromJson reads the names in any order and hands each value to a per-type adapter built once in
 * the constructor. It collects the values into locals before building the object. Seven string
 * fields must be present and non-null. The other four are tracked in a bit mask, so that absent
 * ones can be left for StayReservation to fill through a constructor looked up by reflection and
 * cached, while toJson writes all eleven fields in a fixed order.
 */
package kr.mellevo.protobuf.apis.my.reservation.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protobuf.apis.common.v1.ImageFile
import kr.mellevo.protobuf.apis.stay.reservation.common.v1.NumberOfGuest
import kr.mellevo.protobuf.apis.type.TimeZone
import kr.mellevo.protocol.Interval
import java.lang.reflect.Constructor

public class StayReservationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StayReservation>() {
  /**
   * The index of each name here is the value selectName returns and the when branch that handles
   * it, so this order must match branches 0 to 10 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "propertyId",
      "propertyName",
      "roomTypeId",
      "roomTypeName",
      "productId",
      "productName",
      "propertyImage",
      "interval",
      "timeZone",
      "numberOfGuest")

  /**
   * One adapter serves all seven string fields, and fromJson checks each of their results for null
   * itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val propertyImageAdapter: JsonAdapter<ImageFile?> = moshi.adapter(ImageFile::class.java,
      emptySet(), "propertyImage")

  private val intervalAdapter: JsonAdapter<Interval> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  private val timeZoneAdapter: JsonAdapter<TimeZone?> = moshi.adapter(TimeZone::class.java,
      emptySet(), "timeZone")

  private val numberOfGuestAdapter: JsonAdapter<NumberOfGuest> =
      moshi.adapter(NumberOfGuest::class.java, emptySet(), "numberOfGuest")

  /**
   * Holds the reflective constructor, filled on first use by fromJson's mask path and then reused;
   * Volatile makes the stored reference visible to other threads that read it later.
   */
  @Volatile
  private var constructorRef: Constructor<StayReservation>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StayReservation)"

  override fun fromJson(reader: JsonReader): StayReservation {
    var id: String? = null
    var propertyId: String? = null
    var propertyName: String? = null
    var roomTypeId: String? = null
    var roomTypeName: String? = null
    var productId: String? = null
    var productName: String? = null
    var propertyImage: ImageFile? = null
    var interval: Interval? = null
    var timeZone: TimeZone? = null
    var numberOfGuest: NumberOfGuest? = null
    // Every bit starts set. Branches 7 to 10 clear bits 7 to 10 when their names appear, even if
    // the value read is JSON null, and the other bits are never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here at once with unexpectedNull, while an absent name is
          // caught only after the object ends, by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          propertyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("propertyId",
              "propertyId", reader)
        }
        2 -> {
          propertyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("propertyName",
              "propertyName", reader)
        }
        3 -> {
          roomTypeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomTypeId",
              "roomTypeId", reader)
        }
        4 -> {
          roomTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomTypeName",
              "roomTypeName", reader)
        }
        5 -> {
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)

        }
        6 -> {
          productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName",
              "productName", reader)
        }
        7 -> {
          propertyImage = propertyImageAdapter.fromJson(reader)
          // 0xffffff7f clears bit 7 (0x80); the next three branches clear bits 8, 9 and 10 in the
          // same way.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          interval = intervalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          timeZone = timeZoneAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          numberOfGuest = numberOfGuestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff87f is -1 with bits 7 to 10 cleared. So this holds only when propertyImage, interval,
    // timeZone and numberOfGuest all appeared, and the plain constructor can take every value as
    // read.
    if (mask0 == 0xfffff87f.toInt()) {
      return StayReservation(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          propertyId = propertyId ?: throw Util.missingProperty("propertyId", "propertyId", reader),
          propertyName = propertyName ?: throw Util.missingProperty("propertyName", "propertyName",
              reader),
          roomTypeId = roomTypeId ?: throw Util.missingProperty("roomTypeId", "roomTypeId", reader),
          roomTypeName = roomTypeName ?: throw Util.missingProperty("roomTypeName", "roomTypeName",
              reader),
          productId = productId ?: throw Util.missingProperty("productId", "productId",
              reader),
          productName = productName ?: throw Util.missingProperty("productName", "productName",
              reader),
          propertyImage = propertyImage,
          interval = interval,
          timeZone = timeZone,
          numberOfGuest = numberOfGuest,
      )
    } else {
      // Reached when at least one of the four was absent. For example, if only propertyImage and
      // interval were present, mask0 is 0xfffffe7f, leaving bits 9 and 10 set. The constructor
      // taking the mask and the marker then lets StayReservation supply timeZone and numberOfGuest
      // itself.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StayReservation> = this.constructorRef ?:
          StayReservation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, ImageFile::class.java, Interval::class.java, TimeZone::class.java,
          NumberOfGuest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required strings are still checked on this path, so a missing one throws before
      // newInstance is called.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          propertyId ?: throw Util.missingProperty("propertyId", "propertyId", reader),
          propertyName ?: throw Util.missingProperty("propertyName", "propertyName", reader),
          roomTypeId ?: throw Util.missingProperty("roomTypeId", "roomTypeId", reader),
          roomTypeName ?: throw Util.missingProperty("roomTypeName", "roomTypeName", reader),
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          productName ?: throw Util.missingProperty("productName", "productName", reader),
          propertyImage,
          interval,
          timeZone,
          numberOfGuest,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null input throws instead of writing JSON null; wrapping the adapter with nullSafe is how
   * callers accept null.
   */
  override fun toJson(writer: JsonWriter, value_: StayReservation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eleven names in the order of options and passes nullable values to their adapters
    // instead of skipping them.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("propertyId")
    stringAdapter.toJson(writer, value_.propertyId)
    writer.name("propertyName")
    stringAdapter.toJson(writer, value_.propertyName)
    writer.name("roomTypeId")
    stringAdapter.toJson(writer, value_.roomTypeId)
    writer.name("roomTypeName")
    stringAdapter.toJson(writer, value_.roomTypeName)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("productName")
    stringAdapter.toJson(writer, value_.productName)
    writer.name("propertyImage")
    propertyImageAdapter.toJson(writer, value_.propertyImage)
    writer.name("interval")
    intervalAdapter.toJson(writer, value_.interval)
    writer.name("timeZone")
    timeZoneAdapter.toJson(writer, value_.timeZone)
    writer.name("numberOfGuest")
    numberOfGuestAdapter.toJson(writer, value_.numberOfGuest)
    writer.endObject()
  }
}
