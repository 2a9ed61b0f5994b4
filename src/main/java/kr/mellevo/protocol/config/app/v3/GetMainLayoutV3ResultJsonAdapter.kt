/*
 * Reads and writes GetMainLayoutV3Result as a JSON object keyed "layoutItems" and "uuid", handing
 * each value to an adapter obtained from the given Moshi. fromJson records in a bitmask whether
 * the defaulted layoutItems was present. It then calls either the plain constructor or the
 * defaults constructor, which is looked up reflectively and cached in constructorRef. toJson
 * always writes both keys in the same order.
 */
package kr.mellevo.protocol.config.app.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class GetMainLayoutV3ResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetMainLayoutV3Result>() {
   /**
    * The index of each name here is the case selectName returns below: 0 for layoutItems and 1 for
    * uuid.
    */
   private val options: JsonReader.Options =
       JsonReader.Options.of("layoutItems", "uuid")

   private val listOfMainLayoutItemV3Adapter: JsonAdapter<List<MainLayoutItemV3>> =
       moshi.adapter(Types.newParameterizedType(List::class.java, MainLayoutItemV3::class.java),
       emptySet(), "layoutItems")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
       "uuid")

   // Constructor with the defaults mask, looked up once when a defaulted property is absent.
   @Volatile
   private var constructorRef: Constructor<GetMainLayoutV3Result>? = null

   override fun toString(): String = buildString(43) {
       append("GeneratedJsonAdapter(").append("GetMainLayoutV3Result").append(')') }

   override fun fromJson(reader: JsonReader): GetMainLayoutV3Result {
       var layoutItems: List<MainLayoutItemV3>? = null
       var uuid: String? = null
       // All bits start set, and a set bit 0 means layoutItems still needs its default; reading
       // layoutItems turns -1 into 0xfffffffe.
       var mask0 = -1
       reader.beginObject()
       while (reader.hasNext()) {
           when (reader.selectName(this.options)) {
               0 -> {
                   // A JSON null for layoutItems throws instead of falling back to the empty-list
                   // default.
                   layoutItems = this.listOfMainLayoutItemV3Adapter.fromJson(reader)
                       ?: throw Util.unexpectedNull("layoutItems", "layoutItems", reader)
                   // Clear the bit of layoutItems: its default is not needed.
                   mask0 = mask0 and 0xfffffffe.toInt()
               }

               // If a key repeats, the later value overwrites the earlier one.
               1 -> uuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                   "uuid", reader)

               -1 -> {
                   // Unknown name, skip it.
                   reader.skipName()
                   reader.skipValue()
               }
           }
       }
       reader.endObject()
       // The mask equals 0xfffffffe only after layoutItems was read, so the cast below never sees
       // null.
       if (mask0 == 0xfffffffe.toInt()) {
           return GetMainLayoutV3Result(
               layoutItems = layoutItems as List<MainLayoutItemV3>,
               uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
           )
       } else {
           // Here mask0 is still -1, so the defaults constructor substitutes emptyList() for the
           // null layoutItems; the trailing null fills the marker parameter.
           val localConstructor: Constructor<GetMainLayoutV3Result> = this.constructorRef
               ?: GetMainLayoutV3Result::class.java.getDeclaredConstructor(List::class.java,
                   String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                   .also { this.constructorRef = it }
           return localConstructor.newInstance(
               layoutItems,
               uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
               mask0,
               null
           )
       }
   }

   override fun toJson(writer: JsonWriter, value_: GetMainLayoutV3Result?) {
       if (value_ == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
       writer.beginObject()
       writer.name("layoutItems")
       this.listOfMainLayoutItemV3Adapter.toJson(writer, value_.layoutItems)
       writer.name("uuid")
       this.stringAdapter.toJson(writer, value_.uuid)
       writer.endObject()
   }
}
