package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * params: 인보이스에 가져올 PDF 템플릿에 사용될 파라메터 데이터
 *
 * @property invoiceId 필수.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class GetInvoicePdfTemplateParams(
    val invoiceId: Int
) : Parcelable
