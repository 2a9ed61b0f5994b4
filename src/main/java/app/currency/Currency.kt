package app.currency

/** An amount that app.format.toCurrency formats with a DecimalFormat. */
typealias CurrencyValue = Number

/** The formatted text of an amount, as app.format.toCurrency returns it. */
@JvmInline
value class CurrencyString(val value: String)
