/*
 * Binds a task row holding a constraint-layout root, a barrier, images and several text views, the
 * dummy ones included. inflate creates the row from item_drive_task_main, attaches it only when
 * asked, and delegates to bind. bind resolves ten children by ID in declaration order, nesting
 * each lookup under the previous success, and constructs the binding only when every one was
 * found. bind keeps no state of its own, so calling it again on the same row simply builds another
 * binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemDriveTaskMainBinding implements ViewBinding {
    /**
     * A ConstraintLayout helper view; bind treats it as required like every other child, so
     * removing barrier_action from the layout makes bind fail.
     */
    public final Barrier barrierAction;
    /**
     * Receives the root layout itself, so it is the same view as getRoot().
     */
    public final DesignConstraintLayout background;
    /**
     * The dummy fields are bound just like the others: a layout lacking any of them fails in bind.
     */
    public final DesignView dummyAction;
    public final DesignTextView dummyTextWarning;
    public final DesignTextView dummyTitle;
    public final DesignImageView iconAction;
    public final DesignImageView iconWarning;
    private final DesignConstraintLayout rootView;
    public final DesignTextView textSubtitle;
    public final DesignTextView textTitle;
    public final DesignTextView textWarning;
    public final DesignImageView thumbnailAction;

    private ItemDriveTaskMainBinding(DesignConstraintLayout rootView, DesignConstraintLayout background, Barrier barrierAction, DesignView dummyAction, DesignTextView dummyTextWarning, DesignTextView dummyTitle, DesignImageView iconAction, DesignImageView iconWarning, DesignTextView textSubtitle, DesignTextView textTitle, DesignTextView textWarning, DesignImageView thumbnailAction) {
        this.rootView = rootView;
        this.background = background;
        this.barrierAction = barrierAction;
        this.dummyAction = dummyAction;
        this.dummyTextWarning = dummyTextWarning;
        this.dummyTitle = dummyTitle;
        this.iconAction = iconAction;
        this.iconWarning = iconWarning;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.textWarning = textWarning;
        this.thumbnailAction = thumbnailAction;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemDriveTaskMainBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_* attributes yield no LayoutParams until the row
        // is added to a container.
        return inflate(layoutInflater, null, false);
    }

    public static ItemDriveTaskMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated detached, so the returned view is the row itself, which bind casts to
        // DesignConstraintLayout.
        View root = layoutInflater.inflate(R.layout.item_drive_task_main, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup combined with attachToParent true throws NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemDriveTaskMainBinding bind(View view) {
        // A root of another type throws ClassCastException before any child is searched.
        DesignConstraintLayout root = (DesignConstraintLayout) view;
        // Each lookup first stores its ID in id. If icon_warning is absent, for instance, the five
        // earlier lookups succeeded, the four later ones never run, and the throw reports
        // icon_warning.
        int id = R.id.barrier_action;
        Barrier barrierAction = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrierAction != null) {
            id = R.id.dummy_action;
            DesignView dummyAction = (DesignView) ViewBindings.findChildViewById(view, id);
            if (dummyAction != null) {
                id = R.id.dummy_text_warning;
                DesignTextView dummyTextWarning = (DesignTextView) ViewBindings.findChildViewById(view, id);
                if (dummyTextWarning != null) {
                    id = R.id.dummy_title;
                    DesignTextView dummyTitle = (DesignTextView) ViewBindings.findChildViewById(view, id);
                    if (dummyTitle != null) {
                        id = R.id.icon_action;
                        DesignImageView iconAction = (DesignImageView) ViewBindings.findChildViewById(view, id);
                        if (iconAction != null) {
                            id = R.id.icon_warning;
                            DesignImageView iconWarning = (DesignImageView) ViewBindings.findChildViewById(view, id);
                            if (iconWarning != null) {
                                id = R.id.text_subtitle;
                                DesignTextView textSubtitle = (DesignTextView) ViewBindings.findChildViewById(view, id);
                                if (textSubtitle != null) {
                                    id = R.id.text_title;
                                    DesignTextView textTitle = (DesignTextView) ViewBindings.findChildViewById(view, id);
                                    if (textTitle != null) {
                                        id = R.id.text_warning;
                                        DesignTextView textWarning = (DesignTextView) ViewBindings.findChildViewById(view, id);
                                        if (textWarning != null) {
                                            id = R.id.thumbnail_action;
                                            DesignImageView thumbnailAction = (DesignImageView) ViewBindings.findChildViewById(view, id);
                                            if (thumbnailAction != null) {
                                                // root fills both the rootView and background slots.
                                                return new ItemDriveTaskMainBinding(root, root, barrierAction, dummyAction, dummyTextWarning, dummyTitle, iconAction, iconWarning, textSubtitle, textTitle, textWarning, thumbnailAction);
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
        // Reached on the first null lookup; the resource name of that ID, not the raw integer,
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
