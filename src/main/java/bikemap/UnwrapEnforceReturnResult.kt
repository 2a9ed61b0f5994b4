package bikemap

import kr.mellevo.optional.Optional

/**
 * The riding id to finish; follows the defined check, so an empty Optional never gets here.
 */
object UnwrapEnforceReturnResult : (Optional<String>) -> String {
    override fun invoke(it: Optional<String>): String = it.getOrThrow()
}
