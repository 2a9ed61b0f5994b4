package kr.mellevo.socarapp4.feature.returns.location.upload

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.AddressType
import app.uri.emptyString

/**
 * 반납 위치 이미지 여러장 업로드를 위한 task.
 * */
@JsonClass(generateAdapter = true)
data class ReturnLocationImageTask(
    val rentalId: String,
    val requireAddressType: Boolean = true,
    val addressType: AddressType? = null,
    val images: List<ReturnLocationImage> = emptyList(),
    val memo: String = emptyString(),
)
