package app.reflect

import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName

/**
 * The JVM name of a class, used for intent extra keys when the class has no qualified name.
 */
object ClassNameResolver {
    fun getJvmName(clazz: KClass<*>): String = clazz.jvmName
}
