/*
 * Returns true unless the string is empty or whitespace only; "\t" gives false.
 */
package app.developer.di

private object NotBlankCheckFour : Function1<String, Boolean> {

    override fun invoke(data: String) = data.isBlank().not()
}
