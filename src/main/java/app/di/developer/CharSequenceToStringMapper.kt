/*
 * Public function object mapping any CharSequence to its toString result.
 */
package app.di.developer

object CharSequenceToStringMapper : (CharSequence) -> String by CharSequence::toString
