/*
 * Declares read-write flags for error, loading and five numbered boolean states.
 */
package style

interface StateFlagsHolder {
	var isStateError: Boolean
	var isStateLoading: Boolean
	var isStateBoolean0: Boolean
	var isStateBoolean1: Boolean
	var isStateBoolean2: Boolean
	var isStateBoolean3: Boolean
	var isStateBoolean4: Boolean
}
