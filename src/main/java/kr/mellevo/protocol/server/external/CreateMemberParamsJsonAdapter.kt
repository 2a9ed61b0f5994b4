package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [CreateMemberParams]에 대한 JSON 직렬화 및 역직렬화를 담당하는 어댑터 클래스
 *
 * 이 클래스는 Moshi 라이브러리를 사용하여 회원가입 요청 파라미터를 
 * JSON 형식으로 변환하거나 JSON 형식에서 변환하는 기능을 제공합니다.
 *
 * @property options JSON 속성 이름에 대한 Moshi 설정 옵션
 * @property stringAdapter 문자열 타입을 처리하는 Moshi 어댑터
 * @see CreateMemberParams 변환 대상이 되는 데이터 클래스
 */
class CreateMemberParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CreateMemberParams>() {

    /**
     * JSON 속성 이름에 대한 Moshi 옵션 설정
     */
    private val options = JsonReader.Options.of("name", "phoneNumber", "authCi")

    /**
     * 문자열 타입을 위한 Moshi 어댑터
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * 이 어댑터의 문자열 표현을 반환합니다.
     * @return 어댑터 이름 문자열
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(CreateMemberParams)") }

    /**
     * JSON에서 객체를 역직렬화합니다.
     *
     * @param reader JSON 데이터를 읽기 위한 JsonReader 인스턴스
     * @return 역직렬화된 CreateMemberParams 객체
     * @throws JsonDataException 필수 속성이 누락되거나 null인 경우
     */
    override fun fromJson(reader: JsonReader): CreateMemberParams {
        // Each field starts null so that, after the loop, a key absent from the JSON can be told
        // apart from one that was read; all three are required.
        var name: String? = null
        var phoneNumber: String? = null
        var authCi: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options (0 name, 1 phoneNumber, 2 authCi), or -1
            // for a key not listed there.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected right away with unexpectedNull instead of
                // being kept, because the field is non-null.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                2 -> authCi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authCi", "authCi", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra server fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here; if a key repeats, the last value
        // read wins.
        return CreateMemberParams(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                authCi = authCi ?: throw Util.missingProperty("authCi", "authCi", reader)
        )
    }

    /**
     * 객체를 JSON으로 직렬화합니다.
     *
     * @param writer JSON 데이터를 쓰기 위한 JsonWriter 인스턴스
     * @param value 직렬화할 CreateMemberParams 객체
     */
    override fun toJson(writer: JsonWriter, value: CreateMemberParams?) {
        if (value == null) {
            // Null is refused here rather than written as JSON null; callers wanting null output
            // must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order (name, phoneNumber, authCi), using the same names that
        // options reads back.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("authCi")
        stringAdapter.toJson(writer, value.authCi)
        writer.endObject()
    }
}
