/*
 * Wraps the item_my_reservation layout with thirteen typed fields: images, text views, two
 * ConstraintLayout guidelines, a linear-layout detail button and two nested constraint layouts.
 * inflate produces the view tree, and bind resolves every field by ID in a fixed order. bind
 * builds the instance only after all thirteen lookups succeed. Otherwise it throws a
 * NullPointerException naming the first ID that is absent. After construction the object only
 * exposes the root and these references.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMyReservationBinding implements ViewBinding {
    /**
     * Layout root, cast by bind to DesignConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    private final DesignConstraintLayout rootView;

    @NonNull
    public final DesignImageView arrowIcon;

    /**
     * Guideline is a ConstraintLayout helper view with no drawing of its own, yet bind still
     * requires it, so removing it from the layout breaks binding.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * The detail button is a DesignLinearLayout holding the icon and text below; all three are
     * bound separately, so the icon and text can be changed without going through the container.
     */
    @NonNull
    public final DesignLinearLayout itemDetailButton;

    @NonNull
    public final DesignImageView itemDetailButtonIcon;

    @NonNull
    public final DesignTextView itemDetailButtonText;

    @NonNull
    public final DesignImageView itemImage;

    /**
     * Nested container found by ID under the root; it is not the root itself.
     */
    @NonNull
    public final DesignConstraintLayout itemInfo;

    @NonNull
    public final DesignTextView itemLocationEnd;

    /**
     * Another nested container, for the start and end location texts; like every other field it
     * must exist in the layout.
     */
    @NonNull
    public final DesignConstraintLayout itemLocationLayout;

    @NonNull
    public final DesignTextView itemLocationStart;

    @NonNull
    public final DesignTextView itemTimeInfo;

    @NonNull
    public final DesignTextView itemTitle;

    /**
     * The argument order matches the alphabetical field order, and bind passes values in that same
     * order; a parameter added in the wrong position would swap two same-typed views without any
     * compile error.
     */
    private ItemMyReservationBinding(@NonNull DesignConstraintLayout rootView,
            @NonNull DesignImageView arrowIcon, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull DesignLinearLayout itemDetailButton,
            @NonNull DesignImageView itemDetailButtonIcon,
            @NonNull DesignTextView itemDetailButtonText, @NonNull DesignImageView itemImage,
            @NonNull DesignConstraintLayout itemInfo, @NonNull DesignTextView itemLocationEnd,
            @NonNull DesignConstraintLayout itemLocationLayout,
            @NonNull DesignTextView itemLocationStart, @NonNull DesignTextView itemTimeInfo,
            @NonNull DesignTextView itemTitle) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.itemDetailButton = itemDetailButton;
        this.itemDetailButtonIcon = itemDetailButtonIcon;
        this.itemDetailButtonText = itemDetailButtonText;
        this.itemImage = itemImage;
        this.itemInfo = itemInfo;
        this.itemLocationEnd = itemLocationEnd;
        this.itemLocationLayout = itemLocationLayout;
        this.itemLocationStart = itemLocationStart;
        this.itemTimeInfo = itemTimeInfo;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching is done by addView
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_reservation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyReservationBinding bind(@NonNull View rootView) {
        // Records the ID currently being resolved; the failure branch reads it to build its
        // message.
        int id;
        // The thirteen lookups run in field order and end at the first null; for example, if every
        // view up to item_image exists but item_info does not, id ends as R.id.item_info.
        missingId: {
            id = R.id.arrow_icon;
            DesignImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            // A Guideline is found like any other view, so its ID must sit on a view under
            // rootView.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.item_detail_button;
            DesignLinearLayout itemDetailButton = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailButton == null) {
                break missingId;
            }

            id = R.id.item_detail_button_icon;
            DesignImageView itemDetailButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailButtonIcon == null) {
                break missingId;
            }

            id = R.id.item_detail_button_text;
            DesignTextView itemDetailButtonText = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailButtonText == null) {
                break missingId;
            }

            id = R.id.item_image;
            DesignImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_info;
            // Same class as the root, but found as a child by its own ID.
            DesignConstraintLayout itemInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemInfo == null) {
                break missingId;
            }

            id = R.id.item_location_end;
            DesignTextView itemLocationEnd = ViewBindings.findChildViewById(rootView, id);
            if (itemLocationEnd == null) {
                break missingId;
            }

            id = R.id.item_location_layout;
            DesignConstraintLayout itemLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLocationLayout == null) {
                break missingId;
            }

            id = R.id.item_location_start;
            DesignTextView itemLocationStart = ViewBindings.findChildViewById(rootView, id);
            if (itemLocationStart == null) {
                break missingId;
            }

            id = R.id.item_time_info;
            DesignTextView itemTimeInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemTimeInfo == null) {
                break missingId;
            }

            id = R.id.item_title;
            DesignTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The cast happens after every lookup, so a root of another type yields
            // ClassCastException, not the missing-view message.
            return new ItemMyReservationBinding((DesignConstraintLayout) rootView, arrowIcon,
                    guidelineEnd, guidelineStart, itemDetailButton, itemDetailButtonIcon,
                    itemDetailButtonText, itemImage, itemInfo, itemLocationEnd, itemLocationLayout,
                    itemLocationStart, itemTimeInfo, itemTitle);
        }
        // The resource name is resolved through rootView's Resources; an ID unknown to them would
        // raise Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
