/*
 * Drops trailing spaces and tabs only; for example, "x \t" becomes "x".
 */
package app.developer.di

private object TrailingWhitespaceTrimmerTwo : Function1<String, String> {

    override fun invoke(data: String) = data.trimEnd()
}
