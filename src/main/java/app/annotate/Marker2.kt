/*
 * Documented marker annotation for fields and functions, retained at runtime.
 */
package app.annotate

@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class Marker2
