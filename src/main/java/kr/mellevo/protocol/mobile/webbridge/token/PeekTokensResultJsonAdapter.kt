/*
 * Reads and writes PeekTokensResult as a JSON object with a single "tokenEntries" key, and hands
 * each list to a List<TokenEntry> adapter that Moshi resolves once per adapter instance. Keys it
 * does not know are skipped. A mask records whether the key was read. When it was, the primary
 * constructor is called directly. When it was not, the cached default-argument constructor fills
 * in the empty list. Writing never omits the key.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PeekTokensResultJsonAdapter(
   moshi: Moshi
) : JsonAdapter<PeekTokensResult>() {

   private val options: JsonReader.Options = JsonReader.Options.of("tokenEntries")

   private val listOfTokenEntryAdapter: JsonAdapter<List<TokenEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, TokenEntry::class.java),
      emptySet(), "tokenEntries")

   @Volatile
   private var constructorRef: Constructor<PeekTokensResult>? = null

   override fun toString(): String = buildString(capacity = 38) {
      append("GeneratedJsonAdapter(")
      append("PeekTokensResult")
      append(')')
   }

   override fun fromJson(reader: JsonReader): PeekTokensResult {
      var tokenEntries: List<TokenEntry>? = null
      // Each bit is cleared once its property has been read; -2 means every defaulted property was present.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               // An explicit JSON null fails with an unexpected-null error; only a key that is
               // missing gives the default empty list.
               tokenEntries = listOfTokenEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenEntries", "tokenEntries", reader)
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
         return PeekTokensResult(
            tokenEntries = tokenEntries as List<TokenEntry>,
         )
      }

      var constructorTemp = constructorRef
      // Concurrent first calls may each look up the constructor. The @Volatile field makes
      // whichever one is stored visible to later calls.
      if (constructorTemp == null) {

         // Example: {"other":1} skips "other", so mask0 stays -1 and this constructor replaces the
         // null tokenEntries with emptyList().
         constructorTemp = PeekTokensResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
         constructorRef = constructorTemp
      }

      return constructorTemp.newInstance(
         tokenEntries,
         mask0,
         null,
      )
   }

   override fun toJson(writer: JsonWriter, value_: PeekTokensResult?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("tokenEntries")
      listOfTokenEntryAdapter.toJson(writer, value_.tokenEntries)
      writer.endObject()
   }
}
