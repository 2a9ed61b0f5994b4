package app.header

/**
 * Lets the sticky-header machinery ask which adapter positions count as headers.
 */
interface StickyHeader {

	/**
	 * @param position RecyclerView.ViewHolder.getAdapterPosition()
	 * @return Has sticky header
	 */
	fun isHeader(position: Int): Boolean

}
