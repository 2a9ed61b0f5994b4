package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [CreateMemberResult]에 대한 JSON 직렬화 및 역직렬화를 담당하는 어댑터 클래스
 *
 * 이 클래스는 Moshi 라이브러리를 사용하여 회원가입 결과를 
 * JSON 형식으로 변환하거나 JSON 형식에서 변환하는 기능을 제공합니다.
 *
 * @property options JSON 속성 이름에 대한 Moshi 설정 옵션
 * @property stringAdapter 문자열 타입을 처리하는 Moshi 어댑터
 * @see CreateMemberResult 변환 대상이 되는 데이터 클래스
 */
class CreateMemberResultJsonAdapter(moshi: Moshi) : JsonAdapter<CreateMemberResult>() {

    /**
     * JSON 속성 이름에 대한 Moshi 옵션 설정
     */
    private val options = JsonReader.Options.of("memberId")

    /**
     * 문자열 타입을 위한 Moshi 어댑터
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "memberId")

    /**
     * 이 어댑터의 문자열 표현을 반환합니다.
     * @return 어댑터 이름 문자열
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(CreateMemberResult)") }

    /**
     * JSON에서 객체를 역직렬화합니다.
     *
     * @param reader JSON 데이터를 읽기 위한 JsonReader 인스턴스
     * @return 역직렬화된 CreateMemberResult 객체
     * @throws JsonDataException 필수 속성이 누락되거나 null인 경우
     */
    override fun fromJson(reader: JsonReader): CreateMemberResult {
        // Null here means "memberId not seen yet"; the check after the loop turns that into a
        // missingProperty error.
        var memberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only entry in options, so any other key comes back as -1.
                0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                -1 -> {
                    // Unknown keys are skipped whole, name and value, so the result tolerates
                    // fields it does not model.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object must already be closed by endObject before the required-field check, so a
        // missing memberId is reported after the full object has been consumed.
        return CreateMemberResult(
                memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
        )
    }

    /**
     * 객체를 JSON으로 직렬화합니다.
     *
     * @param writer JSON 데이터를 쓰기 위한 JsonWriter 인스턴스
     * @param value 직렬화할 CreateMemberResult 객체
     */
    override fun toJson(writer: JsonWriter, value: CreateMemberResult?) {
        if (value == null) {
            // Writing null is refused; nullSafe() must wrap this adapter to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, value.memberId)
        writer.endObject()
    }
}
