/*
 * Converts SelectAccountActivity.StartArgs to and from a JSON object with the keys accountList and
 * name, handing each value to an adapter from the given Moshi. Reading gathers the fields into
 * locals, rejects explicit nulls and skips unknown keys. It then builds StartArgs with the plain
 * constructor when name was read. When name is absent it uses a cached defaults constructor
 * instead, so the class's own default for name applies. Writing emits both keys in that order.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.UserIdAndMemberType

class SelectAccountActivity_StartArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectAccountActivity.StartArgs>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is accountList and 1 is
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountList", "name")

    private val accountListAdapter: JsonAdapter<List<UserIdAndMemberType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserIdAndMemberType::class.java), emptySet(), "accountList")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Filled on first use and then reused; a race between threads only repeats the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SelectAccountActivity.StartArgs>? = null

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("SelectAccountActivity.StartArgs").append(')')
        }

    override fun fromJson(reader: JsonReader): SelectAccountActivity.StartArgs {
        var accountList: List<UserIdAndMemberType>? = null
        var name: String? = null
        // Bit 1 (value 2) marks name as missing; all bits start set and only that bit is ever
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountList = accountListAdapter.fromJson(reader)
                    if (accountList == null) {
                        throw Util.unexpectedNull("accountList", "accountList", reader)
                    }
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    // Clears bit 1, so a read name turns -1 into 0xFFFFFFFD (-3).
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only if name was read, so every argument is known and the plain constructor is
        // enough.
        return if (mask0 == 0xFFFFFFFD.toInt()) {
            @Suppress("UNCHECKED_CAST")
            if (accountList == null) {
                throw Util.missingProperty("accountList", "accountList", reader)
            }

            SelectAccountActivity.StartArgs(
                accountList = accountList,
                name = name as String
            )
        } else {
            // Reached when name is absent: the mask keeps bit 1 set, so the defaults constructor
            // ignores the passed null and uses the declared default.
            val localConstructor: Constructor<SelectAccountActivity.StartArgs> = this.constructorRef ?:
                SelectAccountActivity.StartArgs::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                @Suppress("UNCHECKED_CAST") if (accountList == null) {
                    throw Util.missingProperty("accountList", "accountList", reader)
                } else {
                    accountList
                },
                name,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SelectAccountActivity.StartArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountList")
        accountListAdapter.toJson(writer, value_.accountList)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
