/*
 * Builds SerializersModule instances through top-level factory functions, each of which creates a
 * fresh SerializersModuleBuilder, registers serializers on it, then calls build once. Reified
 * overloads capture T::class at the call site and delegate to the KClass-taking versions.
 */
package serial.module

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

public fun EmptySerializersModule(): SerializersModule = EmptySerializersModules.emptySerializersModule

public fun SerializersModule(builderAction: SerializersModuleBuilder.() -> Unit): SerializersModule {
    val builder = SerializersModuleBuilder()
    // The lambda runs before build, so every registration has to happen inside it.
    builderAction(builder)
    return builder.build()
}

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
public inline fun <reified T : Any> SerializersModuleBuilder.contextual(serializer: KSerializer<T>) {
    contextual(T::class, serializer)
}

public fun <Base : Any> SerializersModuleBuilder.polymorphic(
    baseClass: KClass<Base>,
    serializer: KSerializer<Base>? = null, builderAction: PolymorphicModuleBuilder<Base>.() -> Unit = {}
) {
    // Subclass registrations collect in the polymorphic builder and reach this module builder only
    // through buildTo, after builderAction has run.
    PolymorphicModuleBuilder(baseClass, serializer).apply(builderAction).buildTo(this)
}

public inline fun <reified T : Any> serializersModuleOf(serializer: KSerializer<T>): SerializersModule {
    return serializersModuleOf(T::class, serializer)
}

public fun <T : Any> serializersModuleOf(kClass: KClass<T>, serializer: KSerializer<T>): SerializersModule {
    val builder = SerializersModuleBuilder()
    builder.contextual(kClass, serializer)
    return builder.build()
}
