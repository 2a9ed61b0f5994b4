/*
 * Marker annotation allowed only on fields and readable by reflection at run time.
 */
package app.state

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldOnly
