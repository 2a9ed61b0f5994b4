/*
 * Stateless mapper that turns any CharSequence into its String form for stream operators.
 */
package kr.mellevo.socarapp4.feature.auth.identification

internal object CharSequenceToStringMapper : Function1<CharSequence, String> {

    override fun invoke(it: CharSequence): String = it.toString()
}
