/*
 * An item animator for RecyclerView that queues removals, additions, moves and changes as the
 * framework reports them, then plays them in phases when runPendingAnimations is called. The
 * animate* calls set each view's starting translation or alpha and store the holder in a pending
 * list; runPendingAnimations starts removals at once, hands moves, changes and additions to
 * PendingAnimationsRunnable in batches, and delays later phases by the earlier phases' durations.
 * The batch lists and running-animation lists stay filled until endAnimation or endAnimations
 * clears them, and isRunning reads all of them. Subclasses can swap any phase's
 * ViewPropertyAnimator, or skip change animations through needAnimateChange.
 */
package app.recyclerview.animation

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.ViewPropertyAnimator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * The item animator whose pieces (the animation listeners and PendingAnimationsRunnable) are in this package; no
 * source in the tree, written from them and from HistoryActivity.NoChangeAnimator: the default fade/move/cross-fade
 * scheme, with [needAnimateChange] to skip a change animation.
 */
open class RecyclerItemAnimator : SimpleItemAnimator() {

    /**
     * One queued move, from the holder's current on-screen start (which includes any leftover
     * translation) to its new layout position.
     */
    class MoveInfo(val holder: RecyclerView.ViewHolder, val fromX: Int, val fromY: Int, val toX: Int, val toY: Int)

    /**
     * One queued change. Both holders are mutable: each side is set to null when its animation is
     * ended, and the entry counts as finished only when both are null.
     */
    class ChangeInfo(
        var oldHolder: RecyclerView.ViewHolder?,
        var newHolder: RecyclerView.ViewHolder?,
        val fromX: Int,
        val fromY: Int,
        val toX: Int,
        val toY: Int,
    )

    /**
     * Filled by the animate* calls and emptied by runPendingAnimations or by
     * endAnimation/endAnimations.
     */
    private val mPendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val mPendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val mPendingMoves = ArrayList<MoveInfo>()
    private val mPendingChanges = ArrayList<ChangeInfo>()

    /**
     * Batches already handed to a PendingAnimationsRunnable. They stay here until endAnimation or
     * endAnimations removes them, and a batch is dropped once it becomes empty.
     */
    val mAdditionsList = ArrayList<ArrayList<RecyclerView.ViewHolder>>()
    val mMovesList = ArrayList<ArrayList<MoveInfo>>()
    val mChangesList = ArrayList<ArrayList<ChangeInfo>>()

    /**
     * Holders whose animators are running. In this class only mRemoveAnimations is filled, in
     * animateRemoveImpl; endAnimations cancels all four lists.
     */
    val mAddAnimations = ArrayList<RecyclerView.ViewHolder?>()
    val mMoveAnimations = ArrayList<RecyclerView.ViewHolder?>()
    val mRemoveAnimations = ArrayList<RecyclerView.ViewHolder?>()
    val mChangeAnimations = ArrayList<RecyclerView.ViewHolder?>()

    /**
     * Returning false makes animateChange report both holders finished right away, with no
     * animation.
     */
    open fun needAnimateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder): Boolean = true

    /**
     * Fades in from the alpha 0 that animateAdd set.
     */
    open fun getAddAnimator(holder: RecyclerView.ViewHolder): ViewPropertyAnimator =
        holder.itemView.animate().alpha(1f).setDuration(addDuration)

    /**
     * Sets only the duration; the translation target is not set here.
     */
    open fun getMoveAnimator(holder: RecyclerView.ViewHolder): ViewPropertyAnimator =
        holder.itemView.animate().setDuration(moveDuration)

    /**
     * Slides the old view by the full layout delta while fading it out, so it leaves toward the
     * new position.
     */
    open fun getChangeOldViewAnimator(holder: RecyclerView.ViewHolder, change: ChangeInfo): ViewPropertyAnimator =
        holder.itemView.animate().setDuration(changeDuration)
            .translationX((change.toX - change.fromX).toFloat())
            .translationY((change.toY - change.fromY).toFloat())
            .alpha(0f)

    /**
     * Brings the new view from the offset animateChange gave it back to zero translation at full
     * alpha.
     */
    open fun getChangeNewViewAnimator(holder: RecyclerView.ViewHolder): ViewPropertyAnimator =
        holder.itemView.animate().translationX(0f).translationY(0f).setDuration(changeDuration).alpha(1f)

    open fun getRemoveAnimator(holder: RecyclerView.ViewHolder): ViewPropertyAnimator =
        holder.itemView.animate().setDuration(removeDuration).alpha(0f)

    override fun runPendingAnimations() {
        val removalsPending = mPendingRemovals.isNotEmpty()
        val movesPending = mPendingMoves.isNotEmpty()
        val changesPending = mPendingChanges.isNotEmpty()
        val additionsPending = mPendingAdditions.isNotEmpty()
        // With nothing queued, nothing is dispatched.
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) return
        // Removals first, then moves and changes together, then additions.
        for (holder in mPendingRemovals) animateRemoveImpl(holder)
        mPendingRemovals.clear()
        if (movesPending) {
            val moves = ArrayList(mPendingMoves)
            mMovesList.add(moves)
            mPendingMoves.clear()
            val mover = PendingAnimationsRunnable(moves, this, 0)
            // The batch is posted on the first item's view, so it waits for the removals to fade.
            // With no removals it runs at once.
            if (removalsPending) ViewCompat.postOnAnimationDelayed(moves[0].holder.itemView, mover, removeDuration) else mover.run()
        }
        if (changesPending) {
            val changes = ArrayList(mPendingChanges)
            mChangesList.add(changes)
            mPendingChanges.clear()
            val changer = PendingAnimationsRunnable(changes, this, 1)
            val view = changes[0].oldHolder?.itemView
            // If the first change has no old view, there is nothing to post on, so the changes run
            // at once even when removals are pending.
            if (removalsPending && view != null) ViewCompat.postOnAnimationDelayed(view, changer, removeDuration) else changer.run()
        }
        if (additionsPending) {
            val additions = ArrayList(mPendingAdditions)
            mAdditionsList.add(additions)
            mPendingAdditions.clear()
            val adder = PendingAnimationsRunnable(additions, this, 2)
            if (removalsPending || movesPending || changesPending) {
                val removeDelay = if (removalsPending) removeDuration else 0L
                val moveDelay = if (movesPending) moveDuration else 0L
                val changeDelay = if (changesPending) changeDuration else 0L
                // Additions wait for removals and then for the longer of moves and changes. For
                // example, remove 120, move 250 and change 300 give 120 + 300 = 420 ms.
                ViewCompat.postOnAnimationDelayed(additions[0].itemView, adder, removeDelay + maxOf(moveDelay, changeDelay))
            } else {
                adder.run()
            }
        }
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        // The animation itself starts only in runPendingAnimations.
        mPendingRemovals.add(holder)
        return true
    }

    private fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val animation = getRemoveAnimator(holder)
        mRemoveAnimations.add(holder)
        animation.setListener(RemoveAnimationListener(this, holder, animation)).start()
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        // Starts invisible so that getAddAnimator can fade it in.
        holder.itemView.alpha = 0f
        mPendingAdditions.add(holder)
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        // Adds any leftover translation so an interrupted move restarts from where the view is
        // now. For example, fromX 100 with translationX 20 gives startX 120; with toX 150, deltaX
        // is 30 and translationX becomes -30, so the view still shows at 120.
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        resetAnimation(holder)
        val deltaX = toX - startX
        val deltaY = toY - startY
        // There is no distance to cover, so the move is reported finished and false tells
        // RecyclerView that no animation was queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        if (deltaX != 0) view.translationX = -deltaX.toFloat()
        if (deltaY != 0) view.translationY = -deltaY.toFloat()
        mPendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int,
    ): Boolean {
        if (!needAnimateChange(oldHolder, newHolder)) {
            dispatchChangeFinished(oldHolder, true)
            // When both sides are the same holder, only one finish is dispatched.
            if (newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
            return false
        }
        // The same holder (see canReuseUpdatedViewHolder) is animated as a plain move.
        if (oldHolder === newHolder) return animateMove(oldHolder, fromX, fromY, toX, toY)
        // The old view's translation and alpha are saved before resetAnimation may zero them, then
        // restored, so the old view fades out from where it currently stands.
        val prevTranslationX = oldHolder.itemView.translationX
        val prevTranslationY = oldHolder.itemView.translationY
        val prevAlpha = oldHolder.itemView.alpha
        resetAnimation(oldHolder)
        // The delta leaves out the translation the old view already has, and the new view is
        // placed at minus that delta, on top of the old view.
        val deltaX = (toX - fromX - prevTranslationX).toInt()
        val deltaY = (toY - fromY - prevTranslationY).toInt()
        oldHolder.itemView.translationX = prevTranslationX
        oldHolder.itemView.translationY = prevTranslationY
        oldHolder.itemView.alpha = prevAlpha
        resetAnimation(newHolder)
        newHolder.itemView.translationX = -deltaX.toFloat()
        newHolder.itemView.translationY = -deltaY.toFloat()
        newHolder.itemView.alpha = 0f
        mPendingChanges.add(ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY))
        return true
    }

    /**
     * Ends the item's side of each entry, and removes an entry only once both of its holders are
     * cleared.
     */
    private fun endChangeAnimation(infoList: MutableList<ChangeInfo>, item: RecyclerView.ViewHolder) {
        for (i in infoList.indices.reversed()) {
            val changeInfo = infoList[i]
            if (endChangeAnimationIfNecessary(changeInfo, item) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                infoList.remove(changeInfo)
            }
        }
    }

    private fun endChangeAnimationIfNecessary(changeInfo: ChangeInfo) {
        changeInfo.oldHolder?.let { endChangeAnimationIfNecessary(changeInfo, it) }
        changeInfo.newHolder?.let { endChangeAnimationIfNecessary(changeInfo, it) }
    }

    private fun endChangeAnimationIfNecessary(changeInfo: ChangeInfo, item: RecyclerView.ViewHolder): Boolean {
        var oldItem = false
        // The new holder is checked first; oldItem tells dispatchChangeFinished which side ended.
        if (changeInfo.newHolder === item) {
            changeInfo.newHolder = null
        } else if (changeInfo.oldHolder === item) {
            changeInfo.oldHolder = null
            oldItem = true
        } else {
            return false
        }
        item.itemView.alpha = 1f
        item.itemView.translationX = 0f
        item.itemView.translationY = 0f
        dispatchChangeFinished(item, oldItem)
        return true
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        // The running animator is cancelled first. Then every pending and started batch that holds
        // this item is settled, and RecyclerView is told it is done if nothing else remains.
        view.animate().cancel()
        for (i in mPendingMoves.indices.reversed()) {
            if (mPendingMoves[i].holder === item) {
                view.translationY = 0f
                view.translationX = 0f
                dispatchMoveFinished(item)
                mPendingMoves.removeAt(i)
            }
        }
        endChangeAnimation(mPendingChanges, item)
        if (mPendingRemovals.remove(item)) {
            view.alpha = 1f
            dispatchRemoveFinished(item)
        }
        if (mPendingAdditions.remove(item)) {
            view.alpha = 1f
            dispatchAddFinished(item)
        }
        for (i in mChangesList.indices.reversed()) {
            val changes = mChangesList[i]
            endChangeAnimation(changes, item)
            if (changes.isEmpty()) mChangesList.removeAt(i)
        }
        for (i in mMovesList.indices.reversed()) {
            val moves = mMovesList[i]
            val index = moves.indexOfLast { it.holder === item }
            if (index >= 0) {
                view.translationY = 0f
                view.translationX = 0f
                dispatchMoveFinished(item)
                moves.removeAt(index)
                if (moves.isEmpty()) mMovesList.removeAt(i)
            }
        }
        for (i in mAdditionsList.indices.reversed()) {
            val additions = mAdditionsList[i]
            if (additions.remove(item)) {
                view.alpha = 1f
                dispatchAddFinished(item)
                if (additions.isEmpty()) mAdditionsList.removeAt(i)
            }
        }
        dispatchFinishedWhenDone()
    }

    private fun resetAnimation(holder: RecyclerView.ViewHolder) {
        // Puts back the default interpolator so that one left on the shared view animator does not
        // carry into the next animation.
        holder.itemView.animate().interpolator = defaultInterpolator
        endAnimation(holder)
    }

    /**
     * Started batches count as running, even when no animator is active.
     */
    override fun isRunning(): Boolean =
        mPendingAdditions.isNotEmpty() || mPendingChanges.isNotEmpty() || mPendingMoves.isNotEmpty() ||
            mPendingRemovals.isNotEmpty() || mMoveAnimations.isNotEmpty() || mRemoveAnimations.isNotEmpty() ||
            mAddAnimations.isNotEmpty() || mChangeAnimations.isNotEmpty() || mMovesList.isNotEmpty() ||
            mAdditionsList.isNotEmpty() || mChangesList.isNotEmpty()

    /**
     * Called after each item is settled, so the final callback fires only once every list is
     * empty.
     */
    fun dispatchFinishedWhenDone() {
        if (!isRunning) dispatchAnimationsFinished()
    }

    override fun endAnimations() {
        for (i in mPendingMoves.indices.reversed()) {
            val item = mPendingMoves[i]
            item.holder.itemView.translationY = 0f
            item.holder.itemView.translationX = 0f
            dispatchMoveFinished(item.holder)
            mPendingMoves.removeAt(i)
        }
        for (i in mPendingRemovals.indices.reversed()) {
            dispatchRemoveFinished(mPendingRemovals[i])
            mPendingRemovals.removeAt(i)
        }
        for (i in mPendingAdditions.indices.reversed()) {
            val item = mPendingAdditions[i]
            item.itemView.alpha = 1f
            dispatchAddFinished(item)
            mPendingAdditions.removeAt(i)
        }
        for (i in mPendingChanges.indices.reversed()) endChangeAnimationIfNecessary(mPendingChanges[i])
        mPendingChanges.clear()
        // Returns here when only pending work existed, so dispatchAnimationsFinished is not called
        // in that case.
        if (!isRunning) return
        // Loops over copies, so the dispatches can change the lists without breaking the
        // iteration.
        for (moves in mMovesList.toList()) {
            for (item in moves.toList()) {
                item.holder.itemView.translationY = 0f
                item.holder.itemView.translationX = 0f
                dispatchMoveFinished(item.holder)
            }
        }
        mMovesList.clear()
        for (additions in mAdditionsList.toList()) {
            for (item in additions.toList()) {
                item.itemView.alpha = 1f
                dispatchAddFinished(item)
            }
        }
        mAdditionsList.clear()
        for (changes in mChangesList.toList()) {
            for (change in changes.toList()) endChangeAnimationIfNecessary(change)
        }
        mChangesList.clear()
        cancelAll(mRemoveAnimations)
        cancelAll(mMoveAnimations)
        cancelAll(mAddAnimations)
        cancelAll(mChangeAnimations)
        dispatchAnimationsFinished()
    }

    private fun cancelAll(viewHolders: List<RecyclerView.ViewHolder?>) {
        // Walks a reversed copy of the list.
        for (holder in viewHolders.reversed()) holder?.itemView?.animate()?.cancel()
    }

    /**
     * A non-empty payload keeps the same holder, so animateChange takes the move path instead of
     * cross-fading.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean =
        payloads.isNotEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads)

    private companion object {
        // The interpolator that a new ValueAnimator carries by default, which resetAnimation
        // restores.
        val defaultInterpolator: TimeInterpolator = ValueAnimator().interpolator
    }
}
