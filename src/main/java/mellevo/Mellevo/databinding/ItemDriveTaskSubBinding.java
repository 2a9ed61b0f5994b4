/*
 * Binds a sub-task row built from a constraint-layout root containing a barrier, a linear layout,
 * two DesignComponentTags views, images and text views. The inflate overloads produce the row from
 * item_drive_task_sub and pass it to bind. bind resolves ten children by ID one after another and
 * stops at the first that is absent. Only a complete set reaches the private constructor, which
 * stores the views as given; getRoot() then returns the row itself.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.tags.DesignComponentTags;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemDriveTaskSubBinding implements ViewBinding {
    /**
     * Must exist as barrier_right in the layout; it is the first child bind checks.
     */
    public final Barrier barrierRight;
    /**
     * Bound to the root layout rather than to a child, so it equals getRoot().
     */
    public final DesignConstraintLayout background;
    public final DesignLinearLayout belowLayout;
    public final DesignImageView iconTask;
    private final DesignConstraintLayout rootView;
    /**
     * tagBelow and tagRight are required children typed as DesignComponentTags. A view with either
     * ID but of another type fails the cast in bind with ClassCastException.
     */
    public final DesignComponentTags tagBelow;
    public final DesignComponentTags tagRight;
    public final DesignTextView textAction;
    public final DesignTextView textBelow;
    public final DesignTextView textMessage;
    public final DesignTextView textTask;
    public final DesignImageView thumbnailAction;

    private ItemDriveTaskSubBinding(DesignConstraintLayout rootView, DesignConstraintLayout background, Barrier barrierRight, DesignLinearLayout belowLayout, DesignImageView iconTask, DesignComponentTags tagBelow, DesignComponentTags tagRight, DesignTextView textAction, DesignTextView textBelow, DesignTextView textMessage, DesignTextView textTask, DesignImageView thumbnailAction) {
        this.rootView = rootView;
        this.background = background;
        this.barrierRight = barrierRight;
        this.belowLayout = belowLayout;
        this.iconTask = iconTask;
        this.tagBelow = tagBelow;
        this.tagRight = tagRight;
        this.textAction = textAction;
        this.textBelow = textBelow;
        this.textMessage = textMessage;
        this.textTask = textTask;
        this.thumbnailAction = thumbnailAction;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemDriveTaskSubBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the row has no LayoutParams from a container until something adds
        // it.
        return inflate(layoutInflater, null, false);
    }

    public static ItemDriveTaskSubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that LayoutInflater returns the row rather than viewGroup.
        View root = layoutInflater.inflate(R.layout.item_drive_task_sub, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemDriveTaskSubBinding bind(View view) {
        // Casting first means a root that is not a DesignConstraintLayout throws
        // ClassCastException even if every child is present.
        DesignConstraintLayout root = (DesignConstraintLayout) view;
        // id is updated before every lookup. For example, if text_below is missing, barrier_right
        // through text_action were found, text_message onward are never searched, and the error
        // names text_below.
        int id = R.id.barrier_right;
        Barrier barrierRight = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrierRight != null) {
            id = R.id.below_layout;
            DesignLinearLayout belowLayout = (DesignLinearLayout) ViewBindings.findChildViewById(view, id);
            if (belowLayout != null) {
                id = R.id.icon_task;
                DesignImageView iconTask = (DesignImageView) ViewBindings.findChildViewById(view, id);
                if (iconTask != null) {
                    id = R.id.tag_below;
                    DesignComponentTags tagBelow = (DesignComponentTags) ViewBindings.findChildViewById(view, id);
                    if (tagBelow != null) {
                        id = R.id.tag_right;
                        DesignComponentTags tagRight = (DesignComponentTags) ViewBindings.findChildViewById(view, id);
                        if (tagRight != null) {
                            id = R.id.text_action;
                            DesignTextView textAction = (DesignTextView) ViewBindings.findChildViewById(view, id);
                            if (textAction != null) {
                                id = R.id.text_below;
                                DesignTextView textBelow = (DesignTextView) ViewBindings.findChildViewById(view, id);
                                if (textBelow != null) {
                                    id = R.id.text_message;
                                    DesignTextView textMessage = (DesignTextView) ViewBindings.findChildViewById(view, id);
                                    if (textMessage != null) {
                                        id = R.id.text_task;
                                        DesignTextView textTask = (DesignTextView) ViewBindings.findChildViewById(view, id);
                                        if (textTask != null) {
                                            id = R.id.thumbnail_action;
                                            DesignImageView thumbnailAction = (DesignImageView) ViewBindings.findChildViewById(view, id);
                                            if (thumbnailAction != null) {
                                                // root is passed for rootView and again for
                                                // background.
                                                return new ItemDriveTaskSubBinding(root, root, barrierRight, belowLayout, iconTask, tagBelow, tagRight, textAction, textBelow, textMessage, textTask, thumbnailAction);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The only exit besides a complete binding; the message carries the resource name of the
        // ID that was searched last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
