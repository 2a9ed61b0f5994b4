/*
 * Data holders used in messaging to point at remote resources.
 */
package app.messaging

data class RemotePath(val pathType: RemotePathType, val remoteUrl: String)
