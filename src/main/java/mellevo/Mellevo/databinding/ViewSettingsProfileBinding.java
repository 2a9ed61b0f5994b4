/*
 * Binds the view_settings_profile layout to typed fields: the DesignConstraintLayout root plus
 * eight child views. inflate builds the view hierarchy and passes it to bind. bind looks up the
 * children in a fixed order and builds the binding only when all eight are found. If one is
 * missing, the lookup stops at that view and throws a NullPointerException naming its resource ID,
 * so a layout that drops or renames a view fails at bind time.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * The constructor is private, so instances come only from bind, which supplies a non-null value
 * for every field.
 */
public final class ViewSettingsProfileBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView bizBadge;

  @NonNull
  public final DesignConstraintLayout photoLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final DesignTextView userName;

  @NonNull
  public final DesignTextView userPhone;

  @NonNull
  public final DesignImageView userPhoto;

  @NonNull
  public final DesignConstraintLayout userPhotoCameraLayout;

  @NonNull
  public final DesignTextView userUserId;

  private ViewSettingsProfileBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView bizBadge, @NonNull DesignConstraintLayout photoLayout,
      @NonNull Guideline startGuideline, @NonNull DesignTextView userName,
      @NonNull DesignTextView userPhone, @NonNull DesignImageView userPhoto,
      @NonNull DesignConstraintLayout userPhotoCameraLayout,
      @NonNull DesignTextView userUserId) {
    this.rootView = rootView;
    this.bizBadge = bizBadge;
    this.photoLayout = photoLayout;
    this.startGuideline = startGuideline;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userPhoto = userPhoto;
    this.userPhotoCameraLayout = userPhotoCameraLayout;
    this.userUserId = userUserId;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout params declared on the layout's root are not applied, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved. Attaching is done separately so
    // that the view handed to bind is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.view_settings_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If any lookup fails, breaking out of this labeled block skips the constructor and falls
    // through to the error code after it, with id still holding the failed ID.
    missingId: {
      id = R.id.biz_badge;
      // findChildViewById searches below the root, so a view need not be a direct child to be
      // found.
      DesignTextView bizBadge = ViewBindings.findChildViewById(rootView, id);
      if (bizBadge == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      DesignConstraintLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.user_name;
      DesignTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      DesignTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_photo;
      DesignImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_camera_layout;
      DesignConstraintLayout userPhotoCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoCameraLayout == null) {
        break missingId;
      }

      id = R.id.user_user_id;
      DesignTextView userUserId = ViewBindings.findChildViewById(rootView, id);
      if (userUserId == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a DesignConstraintLayout. Any other root type
      // throws ClassCastException here, even after all eight children were found.
      return new ViewSettingsProfileBinding((DesignConstraintLayout) rootView, bizBadge,
          photoLayout, startGuideline, userName, userPhone, userPhoto, userPhotoCameraLayout,
          userUserId);
    }
    // Example: if user_phone is absent, the first four lookups succeed and id holds
    // R.id.user_phone. The message then ends with that ID's full resource name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
