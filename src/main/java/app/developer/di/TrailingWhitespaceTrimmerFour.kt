/*
 * Keeps leading whitespace and drops trailing whitespace, so "a\n" becomes "a".
 */
package app.developer.di

private object TrailingWhitespaceTrimmerFour : Function1<String, String> {

    override fun invoke(data: String) = data.trimEnd()
}
