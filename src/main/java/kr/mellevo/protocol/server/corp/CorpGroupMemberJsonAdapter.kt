/*
 * Reads and writes CorpGroupMember as a JSON object with the keys corpGroup, member and
 * businessProfile, each handled by a nullable adapter obtained from Moshi at construction.
 * fromJson records in a bit mask which of the three defaulted parameters were present. It then
 * picks between the plain constructor and a cached reflective one that applies defaults for the
 * rest. A JSON null for a key is accepted and still counts as present.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class CorpGroupMemberJsonAdapter(moshi: Moshi) : JsonAdapter<CorpGroupMember>() {
    private val options: JsonReader.Options = JsonReader.Options.of( 
        "corpGroup",
        "member",
        "businessProfile",
    )
    private val nullableCorpGroupAdapter: JsonAdapter<CorpGroup?> = moshi.adapter<CorpGroup?>(
        CorpGroup::class.java,
        emptySet(),
        "corpGroup",
    )
    private val nullableMemberAdapter: JsonAdapter<Member?> = moshi.adapter<Member?>(
        Member::class.java,
        emptySet(),
        "member",
    )
    private val nullableBusinessProfileAdapter: JsonAdapter<BusinessProfile?> = moshi.adapter<BusinessProfile?>(
        BusinessProfile::class.java,
        emptySet(),
        "businessProfile",
    )

    @Volatile
    private var constructorRef: Constructor<CorpGroupMember>? = null

    /**
     * The capacity of 37 equals 21 prefix characters, 15 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CorpGroupMember").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpGroupMember {
        var corpGroup: CorpGroup? = null
        var member: Member? = null
        var businessProfile: BusinessProfile? = null
        // Bits 0, 1 and 2 stand for corpGroup, member and businessProfile. Each bit is cleared
        // when its key is read, so seeing all three keys gives -1 → -2 → -4 → -8.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    corpGroup = nullableCorpGroupAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    member = nullableMemberAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    businessProfile = nullableBusinessProfileAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The plain constructor is used only when all three keys appeared. Any missing key leaves
        // its bit set for the default-argument constructor below.
        if (mask == -8) {
            return CorpGroupMember(
                corpGroup = corpGroup,
                member = member,
                businessProfile = businessProfile,
            )
        }
        // The reflective lookup runs while constructorRef is still null, and the @Volatile field
        // lets other threads see the stored constructor. The trailing null fills the marker
        // parameter.
        val localConstructor: Constructor<CorpGroupMember> = this.constructorRef ?:
        CorpGroupMember::class.java.getDeclaredConstructor(CorpGroup::class.java, Member::class.java, BusinessProfile::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            corpGroup,
            member,
            businessProfile,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpGroupMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpGroup")
        nullableCorpGroupAdapter.toJson(writer, value_.corpGroup)
        writer.name("member")
        nullableMemberAdapter.toJson(writer, value_.member)
        writer.name("businessProfile")
        nullableBusinessProfileAdapter.toJson(writer, value_.businessProfile)
        writer.endObject()
    }
}
