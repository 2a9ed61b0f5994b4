/*
 * Holds typed references to the register-license-guide screen's root layout, its register button
 * and its toolbar, so callers reach them without repeated lookups. Either inflate overload builds
 * the views and hands the root to bind, and bind can also take a root inflated elsewhere. bind
 * resolves each child by ID and either returns a complete binding or throws.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import mellevo.Mellevo.R;

public final class ActivityRegisterLicenseGuideBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignButton registerButton;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has
   * succeeded.
   */
  private ActivityRegisterLicenseGuideBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignButton registerButton, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLicenseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so the parent only shapes the root's layout params, and
   * the root is then added by hand; a true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityRegisterLicenseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_license_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLicenseGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // absent view; with both views missing, the message names register_button.
    missingId: {
      id = R.id.register_button;
      DesignButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRegisterLicenseGuideBinding((DesignConstraintLayout) rootView, registerButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
