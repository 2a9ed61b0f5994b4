/*
 * Reads and writes Member objects as JSON objects keyed by eleven property names, handing each
 * value to an adapter obtained from the Moshi instance at construction. fromJson collects fields
 * into local variables and records in a bit mask which defaulted constructor parameters were
 * supplied. It then builds Member either directly or through a reflectively looked-up defaults
 * constructor cached in constructorRef. toJson writes every property in a fixed order, and neither
 * direction accepts a null Member.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.Int
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.license.DriverLicense
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements

class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so
     * reordering names requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "name", "profileImageUrl",
      "phoneNumber", "driverLicense", "memberType", "marketingAgreements", "attributes", "id", "email",
      "memberLevel")

    /**
     * Shared by userId, name, phoneNumber, id and email despite the "userId" label passed here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "userId")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter<StringValue?>(StringValue::class.java,
      emptySet(), "profileImageUrl")

    private val nullableDriverLicenseAdapter: JsonAdapter<DriverLicense?> =
        moshi.adapter<DriverLicense?>(DriverLicense::class.java, emptySet(), "driverLicense")

    private val memberTypeAdapter: JsonAdapter<MemberType> = moshi.adapter<MemberType>(MemberType::class.java,
      emptySet(), "memberType")

    private val nullableMarketingAgreementsAdapter: JsonAdapter<MarketingAgreements?> =
        moshi.adapter<MarketingAgreements?>(MarketingAgreements::class.java, emptySet(),
      "marketingAgreements")

    /**
     * Built from a parameterized List<MemberAttributeType> type so each element goes through the
     * MemberAttributeType adapter.
     */
    private val listOfMemberAttributeTypeAdapter: JsonAdapter<List<MemberAttributeType>> =
        moshi.adapter<List<MemberAttributeType>>(Types.newParameterizedType(List::class.java, MemberAttributeType::class.java),
      emptySet(), "attributes")

    private val memberLevelAdapter: JsonAdapter<MemberLevel> = moshi.adapter<MemberLevel>(MemberLevel::class.java,
      emptySet(), "memberLevel")

    @Volatile
    private var constructorRef: Constructor<Member>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Member)"

    override fun fromJson(reader: JsonReader): Member {
        // Required strings stay null until read; a missing one is reported by missingProperty only
        // after the whole object has been consumed.
        var userId: String? = null
        var name: String? = null
        var profileImageUrl: StringValue? = null
        var phoneNumber: String? = null
        var driverLicense: DriverLicense? = null
        var memberType: MemberType? = null
        var marketingAgreements: MarketingAgreements? = null
        var attributes: List<MemberAttributeType>? = null
        var id: String? = null
        var email: String? = null
        var memberLevel: MemberLevel? = null
        // Each bit cleared in mask0 marks a parameter with a default value that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name absent from options, and its value is skipped so unknown keys are
            // tolerated; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null property fails here with unexpectedNull,
                // unlike an absent key, which fails later with missingProperty.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> {
                    // An explicit null is kept as null and still clears the bit, so Member's
                    // default is not applied for this property.
                    profileImageUrl = nullableStringValueAdapter.fromJson(reader)
                    // Bit numbers equal parameter positions in Member's constructor:
                    // profileImageUrl is parameter 2, so 0xfffffffb clears bit 2.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
                    "phoneNumber", reader)
                4 -> {
                    driverLicense = nullableDriverLicenseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    memberType = memberTypeAdapter.fromJson(reader) ?: throw unexpectedNull("memberType",
                        "memberType", reader)
                    // memberType is non-null but defaulted: a null value throws above, while an
                    // absent key leaves bit 5 set so the default is used.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    marketingAgreements = nullableMarketingAgreementsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    attributes = listOfMemberAttributeTypeAdapter.fromJson(reader) ?: throw
                        unexpectedNull("attributes", "attributes", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                9 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
                    reader)
                10 -> {
                    memberLevel = memberLevelAdapter.fromJson(reader) ?: throw unexpectedNull("memberLevel",
                        "memberLevel", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffb0b is -1 with bits 2, 4, 5, 6, 7 and 10 cleared, meaning every defaulted
        // property was present, so the plain constructor runs and the casts never see null. If
        // only memberLevel is absent, mask0 stays 0xffffff0b and the else branch runs.
        return if (mask0 == 0xfffffb0b.toInt()) {
            Member(
                userId = userId ?: throw missingProperty("userId", "userId", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                profileImageUrl = profileImageUrl,
                phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
                driverLicense = driverLicense,
                memberType = memberType as MemberType,
                marketingAgreements = marketingAgreements,
                attributes = attributes as List<MemberAttributeType>,
                id = id ?: throw missingProperty("id", "id", reader),
                email = email ?: throw missingProperty("email", "email", reader),
                memberLevel = memberLevel as MemberLevel
            )
        } else {
            // Some defaulted parameters were absent: use the synthetic defaults constructor
            val localConstructor: Constructor<Member> = this.constructorRef ?:
                Member::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                StringValue::class.java, String::class.java, DriverLicense::class.java, MemberType::class.java,
                MarketingAgreements::class.java, List::class.java, String::class.java, String::class.java,
                MemberLevel::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow constructor order, then mask0, whose set bits make the constructor
            // substitute defaults for those parameters and ignore the nulls passed there, then a
            // null marker. Required strings are still checked, so a missing userId fails before
            // invocation.
            localConstructor.newInstance(
                userId ?: throw missingProperty("userId", "userId", reader),
                name ?: throw missingProperty("name", "name", reader),
                profileImageUrl,
                phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
                driverLicense,
                memberType,
                marketingAgreements,
                attributes,
                id ?: throw missingProperty("id", "id", reader),
                email ?: throw missingProperty("email", "email", reader),
                memberLevel,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Emits all eleven names in the same order as options; whether null properties appear as JSON
     * null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Member?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("profileImageUrl")
        nullableStringValueAdapter.toJson(writer, value.profileImageUrl)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("driverLicense")
        nullableDriverLicenseAdapter.toJson(writer, value.driverLicense)
        writer.name("memberType")
        memberTypeAdapter.toJson(writer, value.memberType)
        writer.name("marketingAgreements")
        nullableMarketingAgreementsAdapter.toJson(writer, value.marketingAgreements)
        writer.name("attributes")
        listOfMemberAttributeTypeAdapter.toJson(writer, value.attributes)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("memberLevel")
        memberLevelAdapter.toJson(writer, value.memberLevel)
        writer.endObject()
    }
}
