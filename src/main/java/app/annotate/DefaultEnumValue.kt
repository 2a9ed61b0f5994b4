package app.annotate

/**
 * Marks the enum constant that EnumJsonAdapter reads when the JSON holds a name the enum doesn't know.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class DefaultEnumValue
