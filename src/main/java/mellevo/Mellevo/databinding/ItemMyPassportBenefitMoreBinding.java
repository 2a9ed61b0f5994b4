/*
 * Wraps the item_my_passport_benefit_more layout, exposing a nested banner container, an image and
 * two text views as typed fields. The inflate overloads produce a root view and pass it to bind.
 * bind resolves the four required children in order, then casts the root and builds the instance.
 * If any child is absent, bind throws a NullPointerException that names the ID of the first
 * missing one.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMyPassportBenefitMoreBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept separate from containerMoreBanner even though both are
     * DesignConstraintLayout.
     */
    @NonNull
    private final DesignConstraintLayout rootView;

    /**
     * A nested container found by ID under the root; it is a different view from rootView and is
     * looked up like any other child.
     */
    @NonNull
    public final DesignConstraintLayout containerMoreBanner;

    @NonNull
    public final DesignImageView imageMoreBanner;

    @NonNull
    public final DesignTextView subtitleMoreBanner;

    @NonNull
    public final DesignTextView titleMoreBanner;

    private ItemMyPassportBenefitMoreBinding(@NonNull DesignConstraintLayout rootView,
            @NonNull DesignConstraintLayout containerMoreBanner,
            @NonNull DesignImageView imageMoreBanner, @NonNull DesignTextView subtitleMoreBanner,
            @NonNull DesignTextView titleMoreBanner) {
        this.rootView = rootView;
        this.containerMoreBanner = containerMoreBanner;
        this.imageMoreBanner = imageMoreBanner;
        this.subtitleMoreBanner = subtitleMoreBanner;
        this.titleMoreBanner = titleMoreBanner;
    }

    @Override
    @NonNull
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyPassportBenefitMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyPassportBenefitMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only shapes layout params during inflation; attachment happens in
        // the next step and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_my_passport_benefit_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyPassportBenefitMoreBinding bind(@NonNull View rootView) {
        // Last ID tried; on a break it is the missing one.
        int id;
        // Order is container, image, subtitle, title; a layout lacking only image_more_banner
        // stops at the second step with id equal to R.id.image_more_banner.
        missingId: {
            id = R.id.container_more_banner;
            DesignConstraintLayout containerMoreBanner = ViewBindings.findChildViewById(rootView, id);
            if (containerMoreBanner == null) {
                break missingId;
            }

            id = R.id.image_more_banner;
            DesignImageView imageMoreBanner = ViewBindings.findChildViewById(rootView, id);
            if (imageMoreBanner == null) {
                break missingId;
            }

            id = R.id.subtitle_more_banner;
            DesignTextView subtitleMoreBanner = ViewBindings.findChildViewById(rootView, id);
            if (subtitleMoreBanner == null) {
                break missingId;
            }

            id = R.id.title_more_banner;
            DesignTextView titleMoreBanner = ViewBindings.findChildViewById(rootView, id);
            if (titleMoreBanner == null) {
                break missingId;
            }

            // The cast runs only after all children are found, so a root of the wrong type
            // surfaces as ClassCastException rather than the missing-view message.
            return new ItemMyPassportBenefitMoreBinding((DesignConstraintLayout) rootView,
                    containerMoreBanner, imageMoreBanner, subtitleMoreBanner, titleMoreBanner);
        }
        // Converts the failing ID to its resource name, which resolves against rootView's
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
