/*
 * Provides a single stateless EmptyValue instance typed as AbstractTypedBase of Any.
 */
package app.datastore

object EmptyValue : AbstractTypedBase<Any>()
