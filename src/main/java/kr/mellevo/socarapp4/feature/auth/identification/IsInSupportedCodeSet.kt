/*
 * True only for the codes 6, 2, 5 and 4; any other code gives false.
 */
package kr.mellevo.socarapp4.feature.auth.identification

object IsInSupportedCodeSet : (Int) -> Boolean {
    override fun invoke(code: Int) = code in setOf(6, 2, 5, 4)
}
