/*
 * The same membership test over 6, 2, 5 and 4, declared as Function1.
 */
package kr.mellevo.socarapp4.feature.auth.identification

object IsInSupportedCodeSetAlt : Function1<Int,Boolean> {
    override operator fun invoke(code: Int): Boolean = code in setOf(6, 2, 5, 4)
}
