/*
 * Private helpers that build ClassId values by pairing a package FqName from BuiltInClassIds with
 * a short name. Most wrap a plain string, while primitiveArrayId and unsignedId derive the new
 * short name from an existing name or ClassId.
 */
package builtin.ids

/**
 * Built by appending the segment "annotation" to the FqName "java.lang".
 */
private val javaLangAnnotation = FqName("java.lang").child(NameIdentifier.identifier("annotation"))

private fun annotationId(name: String): ClassId =
  ClassId(BuiltInClassIds.BASE_ANNOTATION_PACKAGE, NameIdentifier.identifier(name))

private fun baseId(name: String): ClassId =
  ClassId(BuiltInClassIds.BASE_KOTLIN_PACKAGE, NameIdentifier.identifier(name))

private fun collectionsId(name: String): ClassId =
  ClassId(BuiltInClassIds.BASE_COLLECTIONS_PACKAGE, NameIdentifier.identifier(name))

private fun coroutinesId(name: String): ClassId =
  ClassId(BuiltInClassIds.BASE_COROUTINES_PACKAGE, NameIdentifier.identifier(name))

private fun enumsId(name: String): ClassId =
  ClassId(BuiltInClassIds.BASE_ENUMS_PACKAGE, NameIdentifier.identifier(name))

/**
 * associate keeps the last pair for each key, so if two keys share a value, only the later key
 * survives in the inverse.
 */
private fun <K, V> Map<K, V>.inverseMap(): Map<V, K> = entries.associate { (key, value) -> value to key }

// e.g. "Int" becomes "IntArray" in the package of Array
private fun primitiveArrayId(name: NameIdentifier): ClassId =
  ClassId(
    BuiltInClassIds.Array.packageFqName,
    NameIdentifier.identifier(name.identifier + BuiltInClassIds.Array.shortClassName.identifier)
  )

private fun rangesId(name: String): ClassId =
  ClassId(BuiltInClassIds.BASE_RANGES_PACKAGE, NameIdentifier.identifier(name))

private fun reflectId(name: String): ClassId =
  ClassId(BuiltInClassIds.BASE_REFLECT_PACKAGE, NameIdentifier.identifier(name))

/**
 * Ignores the input's package: a ClassId with short name "Int" gives "UInt" in the base Kotlin
 * package.
 */
private fun unsignedId(classId: ClassId): ClassId =
  ClassId(BuiltInClassIds.BASE_KOTLIN_PACKAGE, NameIdentifier.identifier("U" + classId.shortClassName.identifier))
