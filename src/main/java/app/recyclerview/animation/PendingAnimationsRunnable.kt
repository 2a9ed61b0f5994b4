/*
 * Starts one batch of queued item animations for RecyclerItemAnimator, reading the untyped list
 * according to mode. For each entry it registers the holder in the matching running set, gets an
 * animator from the item animator, attaches the matching listener and starts it. Once every entry
 * is started, it empties the batch and removes it from the animator's list of pending batches. The
 * listeners undo the registrations when their animations end.
 */
package app.recyclerview.animation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class PendingAnimationsRunnable(
    private val pending: ArrayList<*>,
    private val itemAnimator: RecyclerItemAnimator,
    private val mode: Int
) : Runnable {

    // mode 0: 이동, 1: 변경, 그 외: 추가 애니메이션을 실행한다
    override fun run() {

        when (mode) {

            0 -> {

                // The list is cast without a check to the element type that the mode promises. A
                // batch queued under the wrong mode fails with ClassCastException when an element
                // is read.
                for (pendingMove in pending as ArrayList<RecyclerItemAnimator.MoveInfo>) {

                    val pendingChange = pendingMove.holder
                    val fromX = pendingMove.fromX
                    val fromY = pendingMove.fromY
                    val toX = pendingMove.toX
                    val toY = pendingMove.toY
                    val itemView = pendingChange.itemView
                    // Each delta is target minus start: fromX 10 and toX 40 give deltaX 30. The
                    // listener receives the same deltas to decide which axes to reset on cancel.
                    val deltaX = toX - fromX
                    val deltaY = toY - fromY

                    if (deltaX != 0) {

                        // Each moving axis is animated back to zero translation, which is the
                        // view's laid-out position.
                        itemView.animate().translationX(0.0f)
                    }

                    if (deltaY != 0) {

                        itemView.animate().translationY(0.0f)
                    }

                    // The holder is marked running before its animation starts, and
                    // MoveAnimationListener removes it again on end.
                    itemAnimator.mMoveAnimations.add(pendingChange)

                    val animation = itemAnimator.getMoveAnimator(pendingChange)

                    // The listener keeps this animator so that it can detach itself when the
                    // animation ends.
                    animation
                        .setListener(
                            MoveAnimationListener(
                                itemAnimator,
                                pendingChange,
                                deltaX,
                                itemView,
                                deltaY,
                                animation
                            )
                        )
                        .start()
                }

                // Once all moves in the batch are started, the batch is emptied and dropped from
                // the pending move batches.
                pending.clear()
                itemAnimator.mMovesList.remove(pending)

                return
            }

            1 -> {

                for (change in pending as ArrayList<RecyclerItemAnimator.ChangeInfo>) {

                    // Either holder of a change may be null, and each side is animated only if
                    // present. A change with only a new holder therefore starts a single
                    // animation.
                    val viewHolder = change.oldHolder

                    var newView: View? = null

                    val view = viewHolder?.itemView

                    val newHolder = change.newHolder

                    if (newHolder != null) {

                        newView = newHolder.itemView
                    }

                    if (view != null && viewHolder != null) {

                        // The old holder is registered first, then its animator is built from both
                        // the holder and the change record.
                        itemAnimator.mChangeAnimations.add(viewHolder)

                        val oldViewAnim = itemAnimator.getChangeOldViewAnimator(viewHolder, change)

                        oldViewAnim
                            .setListener(
                                ChangeOldAnimationListener(
                                    itemAnimator,
                                    viewHolder,
                                    oldViewAnim,
                                    view,
                                    change
                                )
                            )
                            .start()
                    }

                    if (newView != null && newHolder != null) {

                        // On the new side the animator is fetched before the holder is registered;
                        // no listener runs until start is called below.
                        val newViewAnimation = itemAnimator.getChangeNewViewAnimator(newHolder)

                        itemAnimator.mChangeAnimations.add(newHolder)

                        newViewAnimation
                            .setListener(
                                ChangeNewAnimationListener(
                                    itemAnimator,
                                    newHolder,
                                    newViewAnimation,
                                    newView,
                                    change
                                )
                            )
                            .start()
                    }
                }

                // The change batch is emptied and dropped from the pending change batches after
                // both sides of every change are started.
                pending.clear()
                itemAnimator.mChangesList.remove(pending)

                return
            }

            else -> {

                // Additions are plain holders. Each one is registered in the running adds and
                // animated with an AddAnimationListener, which removes it again on end.
                for (holder in pending as ArrayList<RecyclerView.ViewHolder>) {

                    itemAnimator.mAddAnimations.add(holder)

                    val animation = itemAnimator.getAddAnimator(holder)

                    animation
                        .setListener(
                            AddAnimationListener(
                                itemAnimator,
                                holder,
                                animation
                            )
                        )
                        .start()
                }

                // The addition batch is emptied and dropped from the pending addition batches
                // after every add animation is started.
                pending.clear()
                itemAnimator.mAdditionsList.remove(pending)

                return
            }
        }
    }
}
