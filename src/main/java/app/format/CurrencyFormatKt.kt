package app.format

import java.util.Locale

import app.currency.CurrencyString
import app.currency.CurrencyValue

import app.uri.THOUSANDS_SEPARATING_FORMAT
import app.uri.emptyString
import app.uri.orElse

/* 통화 단위 확장 */

/**
 * 지정된 화폐 단위에 대한 문자열로 변환한다.
 */
fun CurrencyValue.toCurrency(locale: Locale = Locale.KOREA): CurrencyString = when (locale) {
    // Only Locale.KOREA is handled; any other locale throws NotImplementedError.
    Locale.KOREA -> {
        val currencyString = THOUSANDS_SEPARATING_FORMAT.format(this)
        CurrencyString(currencyString)
    }
    else -> TODO("Not implement")
}

/* Integer / Long 정수 확장 */

/**
 * 입력받은 금액을 천 단위 구분 문자열로 반환
 *
 * @param plusSign true인 경우 0보다 클 때 +부호 붙임.
 * @param elseValue 값이 null 일 때 반환할 스트링 값
 * @param zeroSign 0원 일 때 붙일 부가 문자열. 기본값 "".
 */
fun Long?.toWon(plusSign: Boolean = false, elseValue: String = "-", zeroSign: String = emptyString()): String =
    when (this) {
        // Null reaches orElse, which substitutes elseValue.
        null -> null
        // Zero is matched before the sign check, so it never gets a plus sign and only gets
        // zeroSign.
        0L -> "$zeroSign${WonFormatter.toWon(0L)}"
        else -> when {
            // Negative values keep the sign from the format; only positive values get "+"
            // prepended.
            plusSign && this > 0 -> "+${WonFormatter.toWon(this)}"
            else -> WonFormatter.toWon(this)
        }
    }.orElse { elseValue }

/**
 * 입력받은 금액을 천 단위 구분 문자열로 반환
 *
 * @param plusSign true인 경우 0보다 클 때 +부호 붙임.
 * @param elseValue 값이 null 일 때 반환할 스트링 값
 * @param zeroSign 0원 일 때 붙일 부가 문자열. 기본값 "".
 */
fun Int?.toWon(plusSign: Boolean = false, elseValue: String = "-", zeroSign: String = emptyString()): String =
    this?.toLong().toWon(plusSign, elseValue, zeroSign)
