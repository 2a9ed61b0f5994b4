/*
 * Recreates a TimeoutException with the id put before its message, e.g. id 3 gives "(id: 3) timed
 * out".
 */
package kr.mellevo.lib.common

import java.util.concurrent.TimeoutException

class TimeoutIdException(original: TimeoutException, val id: Int) : TimeoutException("(id: $id) ${original.message}")
