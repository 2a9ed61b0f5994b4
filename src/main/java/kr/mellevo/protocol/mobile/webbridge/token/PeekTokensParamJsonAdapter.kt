/*
 * Reads and writes PeekTokensParam as a JSON object with a single "names" key, and hands the list
 * itself to a List<String> adapter taken from Moshi. While reading, a bit mask records whether
 * "names" appeared. If it did, the object is built through the primary constructor. If not, it
 * goes through Kotlin's default-argument constructor, which is found once by reflection and
 * cached, so the empty-list default applies. Writing always emits "names".
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PeekTokensParamJsonAdapter(
   moshi: Moshi
) : JsonAdapter<PeekTokensParam>() {

   private val options: JsonReader.Options = JsonReader.Options.of("names")

   private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "names")

   @Volatile
   private var constructorRef: Constructor<PeekTokensParam>? = null

   override fun toString(): String = buildString(capacity = 37) {
      append("GeneratedJsonAdapter(")
      append("PeekTokensParam")
      append(')')
   }

   override fun fromJson(reader: JsonReader): PeekTokensParam {
      var names: List<String>? = null
      // Each bit is cleared once its property has been read; -2 means every defaulted property was present.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               // A JSON null for names is rejected here instead of falling back to the default;
               // only a missing key gives the empty list.
               names = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names", "names", reader)
               mask0 = mask0 and 1.inv()
            }
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()

      if (mask0 == -2) {
         return PeekTokensParam(
            names = names as List<String>,
         )
      }

      var constructorTemp = constructorRef
      if (constructorTemp == null) {

         // Example: input {} leaves mask0 at -1, so bit 0 is set, and this constructor gets names
         // = null and puts emptyList() in its place.
         constructorTemp = PeekTokensParam::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
         constructorRef = constructorTemp
      }

      return constructorTemp.newInstance(
         names,
         mask0,
         null,
      )
   }

   override fun toJson(writer: JsonWriter, value_: PeekTokensParam?) {
      // Null is refused here, so callers that may hold null must wrap this adapter with
      // nullSafe().
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("names")
      listOfStringAdapter.toJson(writer, value_.names)
      writer.endObject()
   }
}
