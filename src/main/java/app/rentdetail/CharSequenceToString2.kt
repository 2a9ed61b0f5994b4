/*
 * Turns any character sequence into a String through its toString, as a one-argument function.
 */
package app.rentdetail

internal object CharSequenceToString2 : Function1<CharSequence, String> {
    override fun invoke(it: CharSequence): String {
        return it.toString()
    }
}
