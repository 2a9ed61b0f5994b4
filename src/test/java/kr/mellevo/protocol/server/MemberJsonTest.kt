/*
 * Exercises the member payloads through the adapters that AppModule's Moshi provides. The sign-in
 * request is written and compared as exact text. The member answer is read, written back and
 * parcelled. Edited copies of the same JSON check enum fallbacks and required fields.
 * profileImageUrl arrives as an object with a "value" key and is read into StringValue.
 */
package kr.mellevo.protocol.server

import android.app.Application
import app.di.common.AppModule
import android.os.Parcel
import com.squareup.moshi.JsonDataException
import kr.mellevo.protocol.StringValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Sign-in request and the member answer, through the adapters the app's Moshi (AppModule) finds.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberJsonTest {
    /**
     * One Moshi instance serves both adapters here: the member answer and the sign-in request.
     */
    private val moshi = AppModule(Application()).provideMoshi()
    private val member = moshi.adapter(GetMemberResult::class.java)
    /**
     * Every field Member requires is present, so the rejection test can remove or null them one at
     * a time.
     */
    private val json = """{"member":{"userId":"u-1","name":"Kim","profileImageUrl":{"value":"https://img/1"},"phoneNumber":"010",
        |"memberType":"INDIVIDUAL","attributes":["SOSTAR"],"id":"m-1","email":"k@e.kr","memberLevel":"ACTIVE"}}""".trimMargin()

    @Test
    fun writesTheSignInRequestWithItsDefaultService() {
        // serviceId is not passed to the constructor, so the expected text shows that its default
        // value is written out; the keys appear in property order.
        assertEquals("""{"userId":"u-1","password":"pw","serviceId":"MELLEVO_MOBILE_ID"}""",
            moshi.adapter(SignInParams::class.java).toJson(SignInParams(userId = "u-1", password = "pw")))
    }

    @Test
    fun readsTheMemberAndParcelsIt() {
        val read = member.fromJson(json)!!.member!!
        assertEquals(Member(userId = "u-1", name = "Kim", profileImageUrl = StringValue("https://img/1"), phoneNumber = "010",
            memberType = MemberType.INDIVIDUAL, attributes = listOf(MemberAttributeType.SOSTAR), id = "m-1", email = "k@e.kr",
            memberLevel = MemberLevel.ACTIVE), read)
        assertEquals(read, member.fromJson(member.toJson(GetMemberResult(read)))!!.member)

        val parcel = Parcel.obtain()
        read.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // Reading back from position 0 must give a Member equal to the parsed one, so every field,
        // including the list and the StringValue, must survive the parcel.
        assertEquals(read, Member.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun unknownEnumNamesReadAsTheDefaultConstant() {
        // The quotes are kept in both patterns so only whole enum names change; the unknown
        // attribute inside the list becomes the fallback element instead of being dropped.
        val read = member.fromJson(json.replace("\"INDIVIDUAL\"", "\"NEW_TYPE\"").replace("\"SOSTAR\"", "\"NEW_ATTR\""))!!.member!!
        assertEquals(MemberType.UNKNOWN_MEMBER_TYPE, read.memberType)
        assertEquals(listOf(MemberAttributeType.UNKNOWN_MEMBER_ATTRIBUTE), read.attributes)
    }

    @Test
    fun missingOrNullRequiredFieldsAreRejected() {
        // email is removed with its leading comma, leaving valid JSON without a required field; in
        // the second case name is present but null.
        assertThrows(JsonDataException::class.java) { member.fromJson(json.replace(""","email":"k@e.kr"""", "")) }
        assertThrows(JsonDataException::class.java) { member.fromJson(json.replace(""""name":"Kim"""", """"name":null""")) }
    }
}
