/*
 * Returns false for empty or whitespace-only text, for example "  ", and true otherwise.
 */
package app.developer.di

private object NotBlankCheck : Function1<String, Boolean> {

    override fun invoke(data: String) = data.isBlank().not()
}
