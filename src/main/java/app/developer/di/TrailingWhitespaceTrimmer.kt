/*
 * Removes whitespace only from the end; for example, " ab " becomes " ab".
 */
package app.developer.di

private object TrailingWhitespaceTrimmer : Function1<String, String> {

    override fun invoke(data: String) = data.trimEnd()
}
