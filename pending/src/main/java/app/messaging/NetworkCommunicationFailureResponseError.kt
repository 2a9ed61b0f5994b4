/*
 * Error type for a failed network exchange that keeps the message and the original request, with
 * value equality over both.
 */
package app.messaging

class NetworkCommunicationFailureResponseError(
    override val errorMessage: String?,
    val originalRequest: BrazeRequest,
) : ResponseError {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkCommunicationFailureResponseError) return false
        // A null message equals only another null message.
        if (errorMessage != other.errorMessage) return false
        if (originalRequest != other.originalRequest) return false
        return true
    }

    override fun hashCode(): Int {
        // Same hash scheme as the equality check: a null message counts as 0, then 31 times that
        // plus the request hash.
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + originalRequest.hashCode()
        return result
    }

    override fun toString() =
        "NetworkCommunicationFailureResponseError(errorMessage=$errorMessage," +
            " originalRequest=$originalRequest)"
}
