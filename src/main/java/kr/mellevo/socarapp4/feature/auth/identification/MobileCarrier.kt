/*
 * Lists the mobile carriers used for phone verification and converts between them, the protocol
 * Carrier enum, label string resources and displayed label text. The Json names let Moshi read and
 * write each constant as its code, and toString returns that same code. The three companion
 * lookups all fall back to SKT for anything they do not match, so an unknown input picks the first
 * carrier instead of failing. Going from a constant to its resource and back returns the same
 * constant, e.g. KTF to word_kt and back to KTF.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.content.res.Resources
import com.squareup.moshi.Json
import kr.mellevo.protocol.server.Carrier

/**
 * 번호 인증용 통신사 코드. UI 문자열 리소스 변환을 제공한다.
 * Carrier 와 1:1 대응된다.
 */
enum class MobileCarrier(val value: String) {
    @Json(name = "SKT") SKT(value = "SKT"),
    @Json(name = "KTF") KTF(value = "KTF"),
    @Json(name = "LGU") LGU(value = "LGU"),
    @Json(name = "SKM") SKM(value = "SKM"),
    @Json(name = "KTM") KTM(value = "KTM"),
    @Json(name = "LGM") LGM(value = "LGM");

    /**
     * Returns the code, so string templates show the same text that Moshi writes for the constant.
     */
    override fun toString(): String = value

    /**
     * Maps each constant to the Carrier constant of the same name. The when has no else branch, so
     * a new constant here will not compile until it is mapped.
     */
    fun toCarrier(): Carrier {
        return when (this) {
            SKT -> Carrier.SKT
            KTF -> Carrier.KTF
            LGU -> Carrier.LGU
            SKM -> Carrier.SKM
            KTM -> Carrier.KTM
            LGM -> Carrier.LGM
        }
    }

    /**
     * Label resource for each carrier; fromStringRes and fromUiString invert this mapping.
     */
    fun toStringRes(): Int {
        return when (this) {
            SKT -> mellevo.Mellevo.R.string.word_skt
            KTF -> mellevo.Mellevo.R.string.word_kt
            LGU -> mellevo.Mellevo.R.string.word_lgu
            SKM -> mellevo.Mellevo.R.string.words_mobile_agency_cheap_skt
            KTM -> mellevo.Mellevo.R.string.words_mobile_agency_cheap_kt
            LGM -> mellevo.Mellevo.R.string.words_mobile_agency_cheap_lgu
        }
    }

    companion object {
        /**
         * Inverse of toCarrier; any Carrier value not listed here yields SKT.
         */
        fun fromCarrier(carrier: Carrier): MobileCarrier {
            return when (carrier) {
                Carrier.SKT -> SKT
                Carrier.KTF -> KTF
                Carrier.LGU -> LGU
                Carrier.SKM -> SKM
                Carrier.KTM -> KTM
                Carrier.LGM -> LGM
                else -> SKT
            }
        }

        /**
         * Compares resource ids, so only ids returned by toStringRes match; any other id,
         * including 0, yields SKT.
         */
        fun fromStringRes(stringRes: Int): MobileCarrier {
            return when (stringRes) {
                mellevo.Mellevo.R.string.word_skt -> SKT
                mellevo.Mellevo.R.string.word_kt -> KTF
                mellevo.Mellevo.R.string.word_lgu -> LGU
                mellevo.Mellevo.R.string.words_mobile_agency_cheap_skt -> SKM
                mellevo.Mellevo.R.string.words_mobile_agency_cheap_kt -> KTM
                mellevo.Mellevo.R.string.words_mobile_agency_cheap_lgu -> LGM
                else -> SKT
            }
        }

        /**
         * Tests the text in order against each label's text in the current resources, so it
         * matches only text loaded under the same configuration; unmatched text, e.g. an empty
         * string, yields SKT.
         */
        fun fromUiString(resources: Resources, uiString: CharSequence): MobileCarrier {
            return when {
                uiString == resources.getText(mellevo.Mellevo.R.string.word_skt) -> SKT
                uiString == resources.getText(mellevo.Mellevo.R.string.word_kt) -> KTF
                uiString == resources.getText(mellevo.Mellevo.R.string.word_lgu) -> LGU
                uiString == resources.getText(mellevo.Mellevo.R.string.words_mobile_agency_cheap_skt) -> SKM
                uiString == resources.getText(mellevo.Mellevo.R.string.words_mobile_agency_cheap_kt) -> KTM
                uiString == resources.getText(mellevo.Mellevo.R.string.words_mobile_agency_cheap_lgu) -> LGM
                else -> SKT
            }
        }
    }
}
