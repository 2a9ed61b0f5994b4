/*
 * Converts CarRentalProductSummary objects to and from JSON objects with seven named fields. Each
 * field value is handed to a Moshi adapter that is fetched once, when this adapter is built.
 * Reading stores each field in a local variable and records in a bitmask which optional fields
 * appeared. It then calls either the plain constructor or a defaults constructor, which is found
 * by reflection and cached for later calls. Writing emits all seven names in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.ImageFileDTO

public class CarRentalProductSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<CarRentalProductSummary>() {
  /**
   * Caches the defaults constructor. It is volatile so that a lookup made on one thread is seen by
   * others; two threads that race only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CarRentalProductSummary>? = null

  /**
   * The name order must match the index cases in fromJson: selectName returns 0 for carId through
   * 6 for defaultImage, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carId", "title", "pseudoLocation",
      "pricePerDay", "discountItem", "owner", "defaultImage")

  /**
   * Shared by carId and title. It is the non-null String adapter, so fromJson turns a null result
   * into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carId")

  private val nullablePseudoLocationAdapter: JsonAdapter<PseudoLocation?> =
      moshi.adapter(PseudoLocation::class.java, emptySet(), "pseudoLocation")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pricePerDay")

  private val nullableDiscountItemAdapter: JsonAdapter<DiscountItem?> =
      moshi.adapter(DiscountItem::class.java, emptySet(), "discountItem")

  private val nullableMemberAdapter: JsonAdapter<Member?> =
      moshi.adapter(Member::class.java, emptySet(), "owner")

  private val nullableImageFileDTOAdapter: JsonAdapter<ImageFileDTO?> =
      moshi.adapter(ImageFileDTO::class.java, emptySet(), "defaultImage")

  /**
   * The capacity 45 is the exact length of the result: 21 characters of prefix, 23 of the class
   * name, and the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CarRentalProductSummary").append(')')
    }

  override fun fromJson(reader: JsonReader): CarRentalProductSummary {
    var carId: String? = null
    var title: String? = null
    var pseudoLocation: PseudoLocation? = null
    var pricePerDay: Int? = null
    var discountItem: DiscountItem? = null
    var owner: Member? = null
    var defaultImage: ImageFileDTO? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a missing key is only caught after the loop by
        // missingProperty.
        0 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId",
            reader)

        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        2 -> {
          pseudoLocation = nullablePseudoLocationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> pricePerDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricePerDay",
            "pricePerDay", reader)

        4 -> {
          discountItem = nullableDiscountItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          owner = nullableMemberAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          defaultImage = nullableImageFileDTOAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff8b is -1 with bits 2, 4, 5 and 6 cleared, so it matches only when pseudoLocation,
    // discountItem, owner and defaultImage all appeared. If discountItem is absent, bit 4 stays
    // set, mask0 is 0xffffff9b, and the reflective branch runs instead.
    if (mask0 == 0xffffff8b.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CarRentalProductSummary(
          carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          pseudoLocation = pseudoLocation,
          pricePerDay = pricePerDay ?: throw Util.missingProperty("pricePerDay", "pricePerDay",
              reader),
          discountItem = discountItem,
          owner = owner,
          defaultImage = defaultImage,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CarRentalProductSummary> = this.constructorRef
          ?: CarRentalProductSummary::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, PseudoLocation::class.java, Int::class.javaPrimitiveType,
          DiscountItem::class.java, Member::class.java, ImageFileDTO::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The set bits in mask0 tell the constructor which arguments to replace with their declared
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          carId ?: throw Util.missingProperty("carId", "carId", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          pseudoLocation,
          pricePerDay ?: throw Util.missingProperty("pricePerDay", "pricePerDay", reader),
          discountItem,
          owner,
          defaultImage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every field name is written, even when its value is null; the nullable fields go through
   * adapters that accept null.
   */
  override fun toJson(writer: JsonWriter, value_: CarRentalProductSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carId")
    stringAdapter.toJson(writer, value_.carId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("pseudoLocation")
    nullablePseudoLocationAdapter.toJson(writer, value_.pseudoLocation)
    writer.name("pricePerDay")
    intAdapter.toJson(writer, value_.pricePerDay)
    writer.name("discountItem")
    nullableDiscountItemAdapter.toJson(writer, value_.discountItem)
    writer.name("owner")
    nullableMemberAdapter.toJson(writer, value_.owner)
    writer.name("defaultImage")
    nullableImageFileDTOAdapter.toJson(writer, value_.defaultImage)
    writer.endObject()
  }
}
