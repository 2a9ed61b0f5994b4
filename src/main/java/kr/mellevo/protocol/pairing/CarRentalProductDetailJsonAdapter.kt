/*
 * Converts CarRentalProductDetail to and from a JSON object with Moshi, handing each property's
 * value to a child adapter fetched once from the Moshi instance at construction. Reading matches
 * names against a fixed options table, fills one local per property, and records in a bit mask
 * which defaulted properties appeared. The mask then chooses between a direct constructor call and
 * a defaults constructor found by reflection and cached in a volatile field. Writing emits all
 * twelve names in a fixed order.
 */
package kr.mellevo.protocol.pairing

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CarRentalProductDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarRentalProductDetail>() {
  /**
   * selectName returns a name's index in this list, so the order here must match the numbered
   * branches in fromJson; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("car", "title",
      "pseudoLocation", "openingHours", "pricePerDay", "discountItem", "description",
      "descriptionUrl", "summary", "links", "serviceGuideUrl", "customerCenterUrl")

  private val nullableCarAdapter: JsonAdapter<Car?> = moshi.adapter(Car::class.java, emptySet(),
      "car")

  /**
   * Shared by all six String properties, although the lookup names only title; each use site
   * passes its own property name for error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullablePseudoLocationAdapter: JsonAdapter<PseudoLocation?> =
      moshi.adapter(PseudoLocation::class.java, emptySet(), "pseudoLocation")

  private val nullableServiceOpeningHoursAdapter: JsonAdapter<ServiceOpeningHours?> =
      moshi.adapter(ServiceOpeningHours::class.java, emptySet(), "openingHours")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pricePerDay")

  private val nullableDiscountItemAdapter: JsonAdapter<DiscountItem?> =
      moshi.adapter(DiscountItem::class.java, emptySet(), "discountItem")

  /**
   * Built from the parameterized type List<UrlLink>, so list elements are read and written as
   * UrlLink.
   */
  private val listOfUrlLinkAdapter: JsonAdapter<List<UrlLink>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UrlLink::class.java), emptySet(),
      "links")

  /**
   * Holds the defaults constructor after its first lookup; two threads arriving at once may both
   * look it up, and volatile makes the stored one visible to later reads.
   */
  @Volatile
  private var constructorRef: Constructor<CarRentalProductDetail>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CarRentalProductDetail)"

  /**
   * A property given twice keeps its last value; a required property that is absent throws
   * missingProperty after the loop, while one given as JSON null throws unexpectedNull at once.
   */
  override fun fromJson(reader: JsonReader): CarRentalProductDetail {
    var car: Car? = null
    var title: String? = null
    var pseudoLocation: PseudoLocation? = null
    var openingHours: ServiceOpeningHours? = null
    var pricePerDay: Int? = null
    var discountItem: DiscountItem? = null
    var description: String? = null
    var descriptionUrl: String? = null
    var summary: String? = null
    var links: List<UrlLink>? = null
    var serviceGuideUrl: String? = null
    var customerCenterUrl: String? = null
    // One bit per constructor parameter; a cleared bit means a defaulted parameter was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          car = nullableCarAdapter.fromJson(reader)
          // Bits follow constructor parameter position: car is bit 0 (1), pseudoLocation bit 2
          // (4), openingHours bit 3 (8), discountItem bit 5 (0x20) and links bit 9 (0x200).
          mask0 = mask0 and 1.inv()
        }
        // Required properties clear no bit; their presence is checked through the null local after
        // the loop.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> {
          pseudoLocation = nullablePseudoLocationAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          openingHours = nullableServiceOpeningHoursAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> pricePerDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricePerDay",
            "pricePerDay", reader)
        5 -> {
          discountItem = nullableDiscountItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        7 -> descriptionUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("descriptionUrl", "descriptionUrl", reader)
        8 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary",
            reader)
        9 -> {
          // links has a default yet may not be JSON null; a null here throws rather than falling
          // back to the default.
          links = listOfUrlLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links",
              reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> serviceGuideUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("serviceGuideUrl", "serviceGuideUrl", reader)
        11 -> customerCenterUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerCenterUrl", "customerCenterUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -558 is -1 with 1, 4, 8, 0x20 and 0x200 cleared (557 in all), so equality means all five
    // defaulted properties were present, and links is then non-null for the cast below. If only
    // links was missing, 0x200 stays set, mask0 is -46 and the else branch runs.
    if (mask0 == -558) {
      // Every parameter that has a default was read, so the constructor is called directly
      return CarRentalProductDetail(
          car = car,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          pseudoLocation = pseudoLocation,
          openingHours = openingHours,
          pricePerDay = pricePerDay ?: throw Util.missingProperty("pricePerDay", "pricePerDay", reader),
          discountItem = discountItem,
          description = description ?: throw Util.missingProperty("description", "description", reader),
          descriptionUrl = descriptionUrl ?: throw Util.missingProperty("descriptionUrl", "descriptionUrl",
              reader),
          summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
          links = links as List<UrlLink>,
          serviceGuideUrl = serviceGuideUrl ?: throw Util.missingProperty("serviceGuideUrl",
              "serviceGuideUrl", reader),
          customerCenterUrl = customerCenterUrl ?: throw Util.missingProperty("customerCenterUrl",
              "customerCenterUrl", reader)
      )
    } else {
      // Some defaulted parameters are absent: use the synthetic defaults constructor with the mask
      val localConstructor: Constructor<CarRentalProductDetail> = this.constructorRef
          ?: CarRentalProductDetail::class.java.getDeclaredConstructor(Car::class.java,
              String::class.java, PseudoLocation::class.java, ServiceOpeningHours::class.java,
              Int::class.javaPrimitiveType, DiscountItem::class.java, String::class.java,
              String::class.java, String::class.java, List::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 follows the twelve arguments; its set bits make the Kotlin defaults constructor
      // replace those parameters with their defaults, so an absent car or links passed here as
      // null is overridden.
      return localConstructor.newInstance(
          car,
          title ?: throw Util.missingProperty("title", "title", reader),
          pseudoLocation,
          openingHours,
          pricePerDay ?: throw Util.missingProperty("pricePerDay", "pricePerDay", reader),
          discountItem,
          description ?: throw Util.missingProperty("description", "description", reader),
          descriptionUrl ?: throw Util.missingProperty("descriptionUrl", "descriptionUrl", reader),
          summary ?: throw Util.missingProperty("summary", "summary", reader),
          links,
          serviceGuideUrl ?: throw Util.missingProperty("serviceGuideUrl", "serviceGuideUrl", reader),
          customerCenterUrl ?: throw Util.missingProperty("customerCenterUrl", "customerCenterUrl",
              reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every property is written under its fixed name even when null; whether a null actually appears
   * in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CarRentalProductDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("car")
    nullableCarAdapter.toJson(writer, value_.car)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("pseudoLocation")
    nullablePseudoLocationAdapter.toJson(writer, value_.pseudoLocation)
    writer.name("openingHours")
    nullableServiceOpeningHoursAdapter.toJson(writer, value_.openingHours)
    writer.name("pricePerDay")
    intAdapter.toJson(writer, value_.pricePerDay)
    writer.name("discountItem")
    nullableDiscountItemAdapter.toJson(writer, value_.discountItem)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("descriptionUrl")
    stringAdapter.toJson(writer, value_.descriptionUrl)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("links")
    listOfUrlLinkAdapter.toJson(writer, value_.links)
    writer.name("serviceGuideUrl")
    stringAdapter.toJson(writer, value_.serviceGuideUrl)
    writer.name("customerCenterUrl")
    stringAdapter.toJson(writer, value_.customerCenterUrl)
    writer.endObject()
  }
}
