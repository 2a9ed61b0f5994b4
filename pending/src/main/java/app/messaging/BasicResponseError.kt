/*
 * Pairs an optional error message with the request that produced it, and gives it value equality
 * so two errors are equal when both fields match.
 */
package app.messaging

/**
 * A [ResponseError] holding an error message and the original request.
 *
 * @param errorMessage the error message
 */
class BasicResponseError(
    override val errorMessage: String?,
    val originalRequest: BrazeRequest,
) : ResponseError {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicResponseError) return false

        if (errorMessage != other.errorMessage) return false
        if (originalRequest != other.originalRequest) return false

        return true
    }

    /**
     * A null message hashes as 0, and the request hash is folded in with the factor 31, so objects
     * that are equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + originalRequest.hashCode()
        return result
    }

    override fun toString() =
        "BasicResponseError(errorMessage=$errorMessage, originalRequest=$originalRequest)"
}
