/*
 * Holds typed references to the views of the bottom_sheet_sign_up_success_popup layout, with a
 * root of class DesignConstraintLayout. The inflate overloads create the layout and pass its root
 * to bind, which resolves the seven required children and builds the binding. If any child is
 * missing, bind throws a NullPointerException naming it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

/**
 * Fields are final and come only from bind, so the binding stays tied to the hierarchy it was
 * built from.
 */
public final class BottomSheetSignUpSuccessPopupBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonLookaround;

  @NonNull
  public final DesignComponentButton buttonRegisterRequirement;

  @NonNull
  public final DesignView divider;

  @NonNull
  public final DesignTextView explain;

  @NonNull
  public final DesignTextView iconWarn;

  @NonNull
  public final DesignTextView marketingAgreement;

  @NonNull
  public final DesignTextView title;

  /**
   * Private; reached only through bind, after every lookup has succeeded.
   */
  private BottomSheetSignUpSuccessPopupBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonLookaround,
      @NonNull DesignComponentButton buttonRegisterRequirement, @NonNull DesignView divider,
      @NonNull DesignTextView explain, @NonNull DesignTextView iconWarn,
      @NonNull DesignTextView marketingAgreement, @NonNull DesignTextView title) {
    this.rootView = rootView;
    this.buttonLookaround = buttonLookaround;
    this.buttonRegisterRequirement = buttonRegisterRequirement;
    this.divider = divider;
    this.explain = explain;
    this.iconWarn = iconWarn;
    this.marketingAgreement = marketingAgreement;
    this.title = title;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSignUpSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSignUpSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so the root returned is the new view; parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_sign_up_success_popup, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSignUpSuccessPopupBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing ID; success
    // returns from inside it.
    missingId: {
      id = R.id.button_lookaround;
      DesignComponentButton buttonLookaround = ViewBindings.findChildViewById(rootView, id);
      if (buttonLookaround == null) {
        break missingId;
      }

      id = R.id.button_register_requirement;
      DesignComponentButton buttonRegisterRequirement = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterRequirement == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.explain;
      DesignTextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.icon_warn;
      DesignTextView iconWarn = ViewBindings.findChildViewById(rootView, id);
      if (iconWarn == null) {
        break missingId;
      }

      id = R.id.marketing_agreement;
      DesignTextView marketingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (marketingAgreement == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to DesignConstraintLayout, so a root of another class fails with
      // ClassCastException.
      return new BottomSheetSignUpSuccessPopupBinding((DesignConstraintLayout) rootView,
          buttonLookaround, buttonRegisterRequirement, divider, explain, iconWarn,
          marketingAgreement, title);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
