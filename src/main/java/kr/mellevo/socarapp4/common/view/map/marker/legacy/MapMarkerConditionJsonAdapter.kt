/*
 * Converts MapMarkerCondition values to and from JSON objects through Moshi. Reading walks the
 * object key by key and matches each name against a fixed option table by index. It decodes each
 * value with a shared per-type adapter and clears that option's bit in one of two int masks. The
 * masks then decide between calling the plain constructor and reflectively calling the Kotlin
 * defaults constructor, so that absent keys take the class's declared defaults. Writing emits all
 * 37 properties in table order. The only state kept between calls is the defaults constructor,
 * which is looked up on first need and then reused.
 */
package kr.mellevo.socarapp4.common.view.map.marker.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.MarkerBackground

/**
 * The Moshi instance is used only to look up the four value adapters while this object is built;
 * it is not kept as a field.
 */
class MapMarkerConditionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MapMarkerCondition>() {
  /**
   * A name's position in this table is the index selectName returns, and fromJson's when branches
   * and mask bits are keyed on that index. Entry i in 0–31 owns bit i of mask0, and entry 32+i
   * owns bit i of mask1. Inserting or reordering a name here without moving the matching branch
   * would store a value into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "isSearchResult",
    "isPin",
    "isMarker",
    "isCarLocation",
    "isStartLocation",
    "hasCar",
    "isAirport",
    "isMellevo",
    "isTada",
    "isKtx",
    "isParkingLot",
    "isBikeBlueBatteryHigh",
    "isBikeBlueBatteryMiddle",
    "isBikeBlueBatteryLow",
    "isBikeRedBatteryHigh",
    "isBikeRedBatteryMiddle",
    "isBikeRedBatteryLow",
    "isBikeCluster2Plus",
    "isBikeCluster5Plus",
    "isBikeCluster10Plus",
    "isBikeCluster20Plus",
    "isBikeCluster50Plus",
    "isBikeCluster100Plus",
    "isBikeServiceRegionPin",
    "isBikeLock",
    "background",
    "annotatedText",
    "annotatedColor",
    "isSmall",
    "hasShadow",
    "withText",
    "isDeliveryServiceOn",
    "isDeliverableLocation",
    "isChosen",
    "isMoving",
    "isHidden",
    "isClickable",
  )

  /**
   * One Boolean adapter serves all 34 boolean properties; the name passed is only a label for the
   * lookup and does not tie the adapter to that property. A JSON null can come back as null from
   * this adapter, and each boolean branch turns that into an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSearchResult")

  /**
   * Used only for the nullable background property, so a null it returns is stored as is.
   */
  private val markerBackgroundAdapter: JsonAdapter<MarkerBackground> = moshi.adapter<MarkerBackground>(MarkerBackground::class.java,
      emptySet(), "background")

  /**
   * Used only for annotatedText, which is nullable, so no null check follows its reads.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "annotatedText")

  /**
   * Int::class.javaObjectType requests the boxed java.lang.Integer type, matching the nullable
   * annotatedColor property and the Integer slot in the defaults constructor's signature.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "annotatedColor")

  @Volatile
  private var constructorRef: Constructor<MapMarkerCondition>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MapMarkerCondition)"

  /**
   * Keys may arrive in any order, and any of them may be absent. A key seen twice keeps its last
   * value, since its bit is already clear. A JSON null under a boolean key throws, while
   * background, annotatedText and annotatedColor accept null.
   */
  override fun fromJson(reader: JsonReader): MapMarkerCondition {
    // These starting values only fill argument slots. For a key that never appears, the
    // parameter's mask bit stays set, and the defaults constructor replaces the value with the
    // default declared in MapMarkerCondition.
    var isSearchResult: Boolean = false
    var isPin: Boolean = false
    var isMarker: Boolean = false
    var isCarLocation: Boolean = false
    var isStartLocation: Boolean = false
    var hasCar: Boolean = false
    var isAirport: Boolean = false
    var isMellevo: Boolean = false
    var isTada: Boolean = false
    var isKtx: Boolean = false
    var isParkingLot: Boolean = false
    var isBikeBlueBatteryHigh: Boolean = false
    var isBikeBlueBatteryMiddle: Boolean = false
    var isBikeBlueBatteryLow: Boolean = false
    var isBikeRedBatteryHigh: Boolean = false
    var isBikeRedBatteryMiddle: Boolean = false
    var isBikeRedBatteryLow: Boolean = false
    var isBikeCluster2Plus: Boolean = false
    var isBikeCluster5Plus: Boolean = false
    var isBikeCluster10Plus: Boolean = false
    var isBikeCluster20Plus: Boolean = false
    var isBikeCluster50Plus: Boolean = false
    var isBikeCluster100Plus: Boolean = false
    var isBikeServiceRegionPin: Boolean = false
    var isBikeLock: Boolean = false
    var background: MarkerBackground? = null
    var annotatedText: String? = null
    var annotatedColor: Int? = null
    var isSmall: Boolean = false
    var hasShadow: Boolean = false
    var withText: Boolean = false
    var isDeliveryServiceOn: Boolean = false
    var isDeliverableLocation: Boolean = false
    var isChosen: Boolean = false
    var isMoving: Boolean = false
    var isHidden: Boolean = false
    var isClickable: Boolean = false
    // Both masks start with every bit set, where a set bit means "use the declared default". Each
    // branch clears its own bit after reading its value. Example: {"isPin":true} clears only bit 1
    // of mask0, which leaves mask0 = 0xfffffffd and mask1 = -1.
    var mask0: Int = -1
    var mask1: Int = -1
    // beginObject throws if the next token is not an object, such as an array or a bare null. A
    // null whole value has to be handled by wrapping this adapter with nullSafe().
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching table index, or -1 for a name not in the table. On -1 the
      // name is left unconsumed for the -1 branch to skip.
      when (reader.selectName(options)) {
        0 -> {
          // The Elvis throw turns a JSON null into a Moshi data error that names the property and
          // the reader's path, so no null reaches a non-null Boolean.
          isSearchResult = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSearchResult",
              "isSearchResult", reader)
          // 0xfffffffe clears only bit 0. Each later branch clears the next bit up, so option i
          // maps to mask bit i.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isPin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPin", "isPin",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isMarker = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMarker",
              "isMarker", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isCarLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCarLocation",
              "isCarLocation", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isStartLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStartLocation",
              "isStartLocation", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hasCar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasCar", "hasCar",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isAirport = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAirport",
              "isAirport", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isMellevo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMellevo",
              "isMellevo", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isTada = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTada", "isTada",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isKtx = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isKtx", "isKtx",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isParkingLot = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isParkingLot",
              "isParkingLot", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isBikeBlueBatteryHigh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeBlueBatteryHigh",
              "isBikeBlueBatteryHigh", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isBikeBlueBatteryMiddle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeBlueBatteryMiddle",
              "isBikeBlueBatteryMiddle", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isBikeBlueBatteryLow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeBlueBatteryLow",
              "isBikeBlueBatteryLow", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          isBikeRedBatteryHigh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeRedBatteryHigh",
              "isBikeRedBatteryHigh", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          isBikeRedBatteryMiddle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeRedBatteryMiddle",
              "isBikeRedBatteryMiddle", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isBikeRedBatteryLow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeRedBatteryLow",
              "isBikeRedBatteryLow", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          isBikeCluster2Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster2Plus",
              "isBikeCluster2Plus", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          isBikeCluster5Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster5Plus",
              "isBikeCluster5Plus", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          isBikeCluster10Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster10Plus",
              "isBikeCluster10Plus", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          isBikeCluster20Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster20Plus",
              "isBikeCluster20Plus", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          isBikeCluster50Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster50Plus",
              "isBikeCluster50Plus", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          isBikeCluster100Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeCluster100Plus",
              "isBikeCluster100Plus", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          isBikeServiceRegionPin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeServiceRegionPin",
              "isBikeServiceRegionPin", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          isBikeLock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBikeLock",
              "isBikeLock", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          // No null check here because background is nullable. A JSON null is stored and still
          // counts as present, so bit 25 is cleared and the declared default is not applied.
          background = markerBackgroundAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          // As with background, an explicit null clears bit 26 and overrides any default for
          // annotatedText.
          annotatedText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          // A JSON null for annotatedColor is stored as null and clears bit 27 like any present
          // value.
          annotatedColor = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          isSmall = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSmall",
              "isSmall", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          hasShadow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasShadow",
              "hasShadow", reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          withText = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withText",
              "withText", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          isDeliveryServiceOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeliveryServiceOn",
              "isDeliveryServiceOn", reader)
          // 0x7fffffff clears bit 31, the sign bit, which is the last bit of mask0; the next
          // option moves on to mask1.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          isDeliverableLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeliverableLocation",
              "isDeliverableLocation", reader)
          // Option 32 starts over at bit 0 of mask1. Options 32–36 use bits 0–4, and bits 5–31 of
          // mask1 are never cleared.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          isChosen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChosen",
              "isChosen", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          isMoving = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMoving",
              "isMoving", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden",
              "isHidden", reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          isClickable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClickable",
              "isClickable", reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is positioned after this object for whatever reads
    // next, such as the next element of an enclosing array.
    reader.endObject()
    // The direct path needs every key present. mask0 == 0 means options 0–31 were all read, and
    // mask1 == 0xffffffe0 means bits 0–4 are clear while the unused high bits are still set.
    // Example: all 37 keys give mask0 = 0 and mask1 = 0xffffffe0, so no reflection happens.
    // Leaving out only isClickable keeps bit 4 set, giving mask1 = 0xfffffff0, and takes the
    // reflective path.
    return if (mask0 == 0x00000000 && mask1 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      MapMarkerCondition(
        isSearchResult = isSearchResult,
        isPin = isPin,
        isMarker = isMarker,
        isCarLocation = isCarLocation,
        isStartLocation = isStartLocation,
        hasCar = hasCar,
        isAirport = isAirport,
        isMellevo = isMellevo,
        isTada = isTada,
        isKtx = isKtx,
        isParkingLot = isParkingLot,
        isBikeBlueBatteryHigh = isBikeBlueBatteryHigh,
        isBikeBlueBatteryMiddle = isBikeBlueBatteryMiddle,
        isBikeBlueBatteryLow = isBikeBlueBatteryLow,
        isBikeRedBatteryHigh = isBikeRedBatteryHigh,
        isBikeRedBatteryMiddle = isBikeRedBatteryMiddle,
        isBikeRedBatteryLow = isBikeRedBatteryLow,
        isBikeCluster2Plus = isBikeCluster2Plus,
        isBikeCluster5Plus = isBikeCluster5Plus,
        isBikeCluster10Plus = isBikeCluster10Plus,
        isBikeCluster20Plus = isBikeCluster20Plus,
        isBikeCluster50Plus = isBikeCluster50Plus,
        isBikeCluster100Plus = isBikeCluster100Plus,
        isBikeServiceRegionPin = isBikeServiceRegionPin,
        isBikeLock = isBikeLock,
        background = background,
        annotatedText = annotatedText,
        annotatedColor = annotatedColor,
        isSmall = isSmall,
        hasShadow = hasShadow,
        withText = withText,
        isDeliveryServiceOn = isDeliveryServiceOn,
        isDeliverableLocation = isDeliverableLocation,
        isChosen = isChosen,
        isMoving = isMoving,
        isHidden = isHidden,
        isClickable = isClickable
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MapMarkerCondition> = this.constructorRef ?:
          MapMarkerCondition::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          MarkerBackground::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
          // Storing the result means later calls skip getDeclaredConstructor and reuse the cached
          // reference.
          this.constructorRef = it
        }
      // Arguments must follow the looked-up signature exactly: the 37 property values in
      // declaration order, then mask0 and mask1, then null for the marker slot. That signature
      // lists primitive boolean for the flags, MarkerBackground, String and boxed Integer for the
      // three nullable properties, then two primitive ints and the marker class. Adding or
      // reordering a property must change the lookup, this call and the options table together. A
      // signature that does not match the class fails when the constructor is looked up.
      localConstructor.newInstance(
          isSearchResult,
          isPin,
          isMarker,
          isCarLocation,
          isStartLocation,
          hasCar,
          isAirport,
          isMellevo,
          isTada,
          isKtx,
          isParkingLot,
          isBikeBlueBatteryHigh,
          isBikeBlueBatteryMiddle,
          isBikeBlueBatteryLow,
          isBikeRedBatteryHigh,
          isBikeRedBatteryMiddle,
          isBikeRedBatteryLow,
          isBikeCluster2Plus,
          isBikeCluster5Plus,
          isBikeCluster10Plus,
          isBikeCluster20Plus,
          isBikeCluster50Plus,
          isBikeCluster100Plus,
          isBikeServiceRegionPin,
          isBikeLock,
          background,
          annotatedText,
          annotatedColor,
          isSmall,
          hasShadow,
          withText,
          isDeliveryServiceOn,
          isDeliverableLocation,
          isChosen,
          isMoving,
          isHidden,
          isClickable,
          mask0,
          mask1,
          null
          )
        }
      }

      /**
       * Writes the same 37 names the reader accepts, in table order. Output from here can
       * therefore be read back by fromJson. If every name is present in that output, the read
       * takes the direct constructor path.
       */
      override fun toJson(writer: JsonWriter,
          value_: MapMarkerCondition?) {
        // A null value is rejected instead of being written as JSON null. Callers that need nulls
        // wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written here as literal strings, not taken from the options table. Renaming a
        // JSON key therefore means changing both this string and the table entry.
        writer.name("isSearchResult")
        booleanAdapter.toJson(writer, value_.isSearchResult)
        writer.name("isPin")
        booleanAdapter.toJson(writer, value_.isPin)
        writer.name("isMarker")
        booleanAdapter.toJson(writer, value_.isMarker)
        writer.name("isCarLocation")
        booleanAdapter.toJson(writer, value_.isCarLocation)
        writer.name("isStartLocation")
        booleanAdapter.toJson(writer, value_.isStartLocation)
        writer.name("hasCar")
        booleanAdapter.toJson(writer, value_.hasCar)
        writer.name("isAirport")
        booleanAdapter.toJson(writer, value_.isAirport)
        writer.name("isMellevo")
        booleanAdapter.toJson(writer, value_.isMellevo)
        writer.name("isTada")
        booleanAdapter.toJson(writer, value_.isTada)
        writer.name("isKtx")
        booleanAdapter.toJson(writer, value_.isKtx)
        writer.name("isParkingLot")
        booleanAdapter.toJson(writer, value_.isParkingLot)
        writer.name("isBikeBlueBatteryHigh")
        booleanAdapter.toJson(writer, value_.isBikeBlueBatteryHigh)
        writer.name("isBikeBlueBatteryMiddle")
        booleanAdapter.toJson(writer, value_.isBikeBlueBatteryMiddle)
        writer.name("isBikeBlueBatteryLow")
        booleanAdapter.toJson(writer, value_.isBikeBlueBatteryLow)
        writer.name("isBikeRedBatteryHigh")
        booleanAdapter.toJson(writer, value_.isBikeRedBatteryHigh)
        writer.name("isBikeRedBatteryMiddle")
        booleanAdapter.toJson(writer, value_.isBikeRedBatteryMiddle)
        writer.name("isBikeRedBatteryLow")
        booleanAdapter.toJson(writer, value_.isBikeRedBatteryLow)
        writer.name("isBikeCluster2Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster2Plus)
        writer.name("isBikeCluster5Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster5Plus)
        writer.name("isBikeCluster10Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster10Plus)
        writer.name("isBikeCluster20Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster20Plus)
        writer.name("isBikeCluster50Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster50Plus)
        writer.name("isBikeCluster100Plus")
        booleanAdapter.toJson(writer, value_.isBikeCluster100Plus)
        writer.name("isBikeServiceRegionPin")
        booleanAdapter.toJson(writer, value_.isBikeServiceRegionPin)
        writer.name("isBikeLock")
        booleanAdapter.toJson(writer, value_.isBikeLock)
        writer.name("background")
        // The current value, possibly null, goes to the MarkerBackground adapter, and that adapter
        // decides what is written.
        markerBackgroundAdapter.toJson(writer, value_.background)
        writer.name("annotatedText")
        // annotatedText and annotatedColor may be null. When a null name is left out of the
        // output, reading it back leaves that mask bit set, so fromJson applies the declared
        // default instead of null.
        stringAdapter.toJson(writer, value_.annotatedText)
        writer.name("annotatedColor")
        integerAdapter.toJson(writer, value_.annotatedColor)
        writer.name("isSmall")
        booleanAdapter.toJson(writer, value_.isSmall)
        writer.name("hasShadow")
        booleanAdapter.toJson(writer, value_.hasShadow)
        writer.name("withText")
        booleanAdapter.toJson(writer, value_.withText)
        writer.name("isDeliveryServiceOn")
        booleanAdapter.toJson(writer, value_.isDeliveryServiceOn)
        writer.name("isDeliverableLocation")
        booleanAdapter.toJson(writer, value_.isDeliverableLocation)
        writer.name("isChosen")
        booleanAdapter.toJson(writer, value_.isChosen)
        writer.name("isMoving")
        booleanAdapter.toJson(writer, value_.isMoving)
        writer.name("isHidden")
        booleanAdapter.toJson(writer, value_.isHidden)
        writer.name("isClickable")
        // isClickable is the last option and the last name written. A new property needs a name
        // here, an entry in the options table, a when branch with its own mask bit, and a slot in
        // both constructor calls.
        booleanAdapter.toJson(writer, value_.isClickable)
        writer.endObject()
      }
    }
