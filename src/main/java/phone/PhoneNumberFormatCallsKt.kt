package phone

/**
 * The plain-call form `formatPhoneNumber(number)` of [String.formatPhoneNumber], as its callers write it.
 */
fun formatPhoneNumber(number: String): String? = number.formatPhoneNumber()
