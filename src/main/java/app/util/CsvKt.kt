/*
 * Splits and joins delimited strings. Null input to `parseCsv` gives `[""]`, one empty item. Null
 * input to `toCsv` gives "".
 */
package app.util

fun parseCsv(strCsv: String?, delimiter: String = ","): List<String> = (strCsv ?: "").split(delimiter)

fun toCsv(listCsv: List<String>?, delimiter: String = ","): String = (listCsv ?: emptyList()).joinToString(delimiter)

fun toCsv(setCsv: Set<String>?, delimiter: String = ","): String = (setCsv ?: emptySet()).joinToString(delimiter)
