/*
 * Binds a time-phase row with a progress bar and start and end text views. bind looks up
 * progress_time, then text_time_end, then text_time_start, and returns a binding only when all
 * three exist. inflate creates the row, optionally attaches it and calls bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignProgressBar;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemDriveTimePhaseBinding implements ViewBinding {
    public final DesignProgressBar progressTime;
    private final DesignConstraintLayout rootView;
    /**
     * Not a separate child: bind hands the root itself to this field, so sectionTime and getRoot()
     * are the same layout.
     */
    public final DesignConstraintLayout sectionTime;
    public final DesignTextView textTimeEnd;
    public final DesignTextView textTimeStart;

    private ItemDriveTimePhaseBinding(DesignConstraintLayout rootView, DesignProgressBar progressTime, DesignConstraintLayout sectionTime, DesignTextView textTimeEnd, DesignTextView textTimeStart) {
        this.rootView = rootView;
        this.progressTime = progressTime;
        this.sectionTime = sectionTime;
        this.textTimeEnd = textTimeEnd;
        this.textTimeStart = textTimeStart;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemDriveTimePhaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDriveTimePhaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so that bind receives the row; attaching through addView needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_drive_time_phase, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemDriveTimePhaseBinding bind(View view) {
        int id = R.id.progress_time;
        DesignProgressBar progressTime = (DesignProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressTime != null) {
            // The root is cast only after progress_time is found, so when that child is missing
            // the NullPointerException is thrown even if the root has another type.
            DesignConstraintLayout root = (DesignConstraintLayout) view;
            id = R.id.text_time_end;
            DesignTextView textTimeEnd = (DesignTextView) ViewBindings.findChildViewById(view, id);
            if (textTimeEnd != null) {
                id = R.id.text_time_start;
                DesignTextView textTimeStart = (DesignTextView) ViewBindings.findChildViewById(view, id);
                if (textTimeStart != null) {
                    // Argument order follows the constructor: root goes in as rootView and again
                    // as sectionTime, between progressTime and the two text views.
                    return new ItemDriveTimePhaseBinding(root, progressTime, root, textTimeEnd, textTimeStart);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
