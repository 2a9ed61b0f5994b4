/*
 * Binds the car wash layout to typed fields. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves nine children by id in a fixed order, fails on the first one
 * that is absent, and otherwise builds an instance whose fields can never be null.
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
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.common.view.widget.DescriptionWithDash;

import mellevo.Mellevo.R;

public final class ActivityCarWashBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonCertificationAutoButton;

  @NonNull
  public final DesignComponentButton buttonCertificationHandButton;

  @NonNull
  public final DescriptionWithDash descriptionWithDash1;

  @NonNull
  public final DescriptionWithDash descriptionWithDash2;

  @NonNull
  public final DescriptionWithDash descriptionWithDash3;

  @NonNull
  public final DesignImageView imageHelp;

  @NonNull
  public final DesignTextView labelDesc;

  @NonNull
  public final DesignTextView labelShowThis;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private; only bind constructs it, after all nine lookups succeed, so none of the final fields
   * can hold null.
   */
  private ActivityCarWashBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonCertificationAutoButton,
      @NonNull DesignComponentButton buttonCertificationHandButton,
      @NonNull DescriptionWithDash descriptionWithDash1,
      @NonNull DescriptionWithDash descriptionWithDash2,
      @NonNull DescriptionWithDash descriptionWithDash3, @NonNull DesignImageView imageHelp,
      @NonNull DesignTextView labelDesc, @NonNull DesignTextView labelShowThis,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCertificationAutoButton = buttonCertificationAutoButton;
    this.buttonCertificationHandButton = buttonCertificationHandButton;
    this.descriptionWithDash1 = descriptionWithDash1;
    this.descriptionWithDash2 = descriptionWithDash2;
    this.descriptionWithDash3 = descriptionWithDash3;
    this.imageHelp = imageHelp;
    this.labelDesc = labelDesc;
    this.labelShowThis = labelShowThis;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no layout params from a parent and no attachment; the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. Attaching is done on the next lines, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, and id then names the view that
    // was missing.
    missingId: {
      id = R.id.button_certification_auto_button;
      DesignComponentButton buttonCertificationAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonCertificationAutoButton == null) {
        break missingId;
      }

      id = R.id.button_certification_hand_button;
      DesignComponentButton buttonCertificationHandButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonCertificationHandButton == null) {
        break missingId;
      }

      // The three dash views are looked up in order 1, 2, 3; if only the second is absent, the
      // error names description_with_dash2 and the third is never searched for.
      id = R.id.description_with_dash1;
      DescriptionWithDash descriptionWithDash1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWithDash1 == null) {
        break missingId;
      }

      id = R.id.description_with_dash2;
      DescriptionWithDash descriptionWithDash2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWithDash2 == null) {
        break missingId;
      }

      id = R.id.description_with_dash3;
      DescriptionWithDash descriptionWithDash3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWithDash3 == null) {
        break missingId;
      }

      id = R.id.image_help;
      // Only the root's descendants are searched, and a view with this id of another class fails
      // the assignment cast with ClassCastException.
      DesignImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.label_desc;
      DesignTextView labelDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.label_show_this;
      DesignTextView labelShowThis = ViewBindings.findChildViewById(rootView, id);
      if (labelShowThis == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its class is checked only here, after every
      // child was found.
      return new ActivityCarWashBinding(((DesignConstraintLayout) rootView),
          buttonCertificationAutoButton, buttonCertificationHandButton, descriptionWithDash1,
          descriptionWithDash2, descriptionWithDash3, imageHelp, labelDesc, labelShowThis, toolbar);
    }
    // Resolves the int id to its "package:id/name" string so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
