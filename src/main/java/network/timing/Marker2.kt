/*
 * Empty open class with no members, which other classes may extend.
 */
package network.timing

open class Marker2
