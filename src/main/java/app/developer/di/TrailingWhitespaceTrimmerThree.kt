/*
 * Trims only the tail of the string; an all-whitespace string becomes "".
 */
package app.developer.di

private object TrailingWhitespaceTrimmerThree : Function1<String, String> {

    override fun invoke(data: String) = data.trimEnd()
}
