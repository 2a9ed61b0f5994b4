/*
 * Binds the bottom_sheet_explain_notification_permission layout to thirteen typed child fields
 * under a DesignConstraintLayout root. inflate builds the view tree from the resource, optionally
 * attaches it to a parent, and passes it to bind. bind resolves each child by ID in a fixed order
 * and creates the instance only when all of them are found. Every field is assigned once in the
 * private constructor, so after bind returns none of them is null.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetExplainNotificationPermissionBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the concrete DesignConstraintLayout type
   * instead of a plain View.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView checkPermissionTitle;

  @NonNull
  public final DesignTextView designTextView;

  @NonNull
  public final DesignTextView designTextView2;

  @NonNull
  public final DesignView designView;

  @NonNull
  public final DesignView exampleBg;

  @NonNull
  public final DesignView exampleBigCircle;

  @NonNull
  public final DesignConstraintLayout exampleClipper;

  @NonNull
  public final DesignComponentButton nextButton;

  /**
   * sampleNoti0 and sampleNoti0Icon are separate fields; holding one does not give access to the
   * other.
   */
  @NonNull
  public final DesignConstraintLayout sampleNoti0;

  @NonNull
  public final DesignImageView sampleNoti0Icon;

  @NonNull
  public final DesignConstraintLayout sampleNoti1;

  @NonNull
  public final DesignImageView sampleNoti1Icon;

  @NonNull
  public final DesignTextView textAllow;

  /**
   * Callable only from bind, which passes thirteen children that are already non-null, in the same
   * order they are looked up.
   */
  private BottomSheetExplainNotificationPermissionBinding(
      @NonNull DesignConstraintLayout rootView, @NonNull DesignTextView checkPermissionTitle,
      @NonNull DesignTextView designTextView, @NonNull DesignTextView designTextView2,
      @NonNull DesignView designView, @NonNull DesignView exampleBg,
      @NonNull DesignView exampleBigCircle, @NonNull DesignConstraintLayout exampleClipper,
      @NonNull DesignComponentButton nextButton, @NonNull DesignConstraintLayout sampleNoti0,
      @NonNull DesignImageView sampleNoti0Icon, @NonNull DesignConstraintLayout sampleNoti1,
      @NonNull DesignImageView sampleNoti1Icon, @NonNull DesignTextView textAllow) {
    this.rootView = rootView;
    this.checkPermissionTitle = checkPermissionTitle;
    this.designTextView = designTextView;
    this.designTextView2 = designTextView2;
    this.designView = designView;
    this.exampleBg = exampleBg;
    this.exampleBigCircle = exampleBigCircle;
    this.exampleClipper = exampleClipper;
    this.nextButton = nextButton;
    this.sampleNoti0 = sampleNoti0;
    this.sampleNoti0Icon = sampleNoti0Icon;
    this.sampleNoti1 = sampleNoti1;
    this.sampleNoti1Icon = sampleNoti1Icon;
    this.textAllow = textAllow;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetExplainNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExplainNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters here. Actual attaching is the separate addView
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_explain_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExplainNotificationPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.check_permission_title;
      DesignTextView checkPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionTitle == null) {
        break missingId;
      }

      // designTextView and designTextView2 are distinct IDs; each must exist on its own, or bind
      // stops at the first one that is missing.
      id = R.id.designTextView;
      DesignTextView designTextView = ViewBindings.findChildViewById(rootView, id);
      if (designTextView == null) {
        break missingId;
      }

      id = R.id.designTextView2;
      DesignTextView designTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (designTextView2 == null) {
        break missingId;
      }

      id = R.id.designView;
      DesignView designView = ViewBindings.findChildViewById(rootView, id);
      if (designView == null) {
        break missingId;
      }

      id = R.id.example_bg;
      DesignView exampleBg = ViewBindings.findChildViewById(rootView, id);
      if (exampleBg == null) {
        break missingId;
      }

      id = R.id.example_big_circle;
      DesignView exampleBigCircle = ViewBindings.findChildViewById(rootView, id);
      if (exampleBigCircle == null) {
        break missingId;
      }

      id = R.id.example_clipper;
      DesignConstraintLayout exampleClipper = ViewBindings.findChildViewById(rootView, id);
      if (exampleClipper == null) {
        break missingId;
      }

      id = R.id.next_button;
      DesignComponentButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // sample_noti_0 and sample_noti_0_icon are both searched from rootView, not from each other,
      // so the icon only needs to be somewhere under the root for bind to succeed.
      id = R.id.sample_noti_0;
      DesignConstraintLayout sampleNoti0 = ViewBindings.findChildViewById(rootView, id);
      if (sampleNoti0 == null) {
        break missingId;
      }

      id = R.id.sample_noti_0_icon;
      DesignImageView sampleNoti0Icon = ViewBindings.findChildViewById(rootView, id);
      if (sampleNoti0Icon == null) {
        break missingId;
      }

      // Same rule as the sample_noti_0 pair: each of the two IDs is looked up independently under
      // rootView.
      id = R.id.sample_noti_1;
      DesignConstraintLayout sampleNoti1 = ViewBindings.findChildViewById(rootView, id);
      if (sampleNoti1 == null) {
        break missingId;
      }

      id = R.id.sample_noti_1_icon;
      DesignImageView sampleNoti1Icon = ViewBindings.findChildViewById(rootView, id);
      if (sampleNoti1Icon == null) {
        break missingId;
      }

      id = R.id.text_allow;
      DesignTextView textAllow = ViewBindings.findChildViewById(rootView, id);
      if (textAllow == null) {
        break missingId;
      }

      // The cast requires a DesignConstraintLayout root, or it throws ClassCastException. The
      // arguments must follow the constructor's parameter order, because several neighbouring
      // parameters share a type and a swap would not be caught when this compiles.
      return new BottomSheetExplainNotificationPermissionBinding((DesignConstraintLayout) rootView,
          checkPermissionTitle, designTextView, designTextView2, designView, exampleBg,
          exampleBigCircle, exampleClipper, nextButton, sampleNoti0, sampleNoti0Icon, sampleNoti1,
          sampleNoti1Icon, textAllow);
    }
    // id holds the ID that failed. For example, if the first twelve children are found but
    // text_allow is missing, the message ends with text_allow in its full package:id/text_allow
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
