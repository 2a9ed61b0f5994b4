/*
 * Converts a CharSequence into a String by calling toString on it.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

internal object CharSequenceToStringMapper : (CharSequence) -> String {
    override fun invoke(it: CharSequence) = it.toString()
}
