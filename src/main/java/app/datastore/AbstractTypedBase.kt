/*
 * Declares an abstract generic base with no members; EmptyValue extends it with Any.
 */
package app.datastore

abstract class AbstractTypedBase<T>
