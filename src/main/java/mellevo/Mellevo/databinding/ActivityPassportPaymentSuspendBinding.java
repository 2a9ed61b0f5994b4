/*
 * Connects the passport suspend screen's layout to typed fields. inflate builds
 * R.layout.activity_passport_payment_suspend and passes the root to bind. bind looks up three
 * action buttons (maintain, refund, suspend), the title, content and refund-info texts, and the
 * toolbar. The results go to the private constructor together with the root, which also serves as
 * background. A missing child stops the sequence and throws with that child's resource name, so
 * callers never get a binding with null fields.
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
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityPassportPaymentSuspendBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout background;

  /**
   * The three DesignComponentButton fields are separate views with their own ids, checked in
   * maintain, refund, suspend order.
   */
  @NonNull
  public final DesignComponentButton buttonMaintainPassport;

  @NonNull
  public final DesignComponentButton buttonRefundPassport;

  @NonNull
  public final DesignComponentButton buttonSuspendPassport;

  @NonNull
  public final DesignTextView contentPassportSuspend;

  @NonNull
  public final DesignTextView textPassportRefundInfo;

  @NonNull
  public final DesignTextView titlePassportSuspend;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so bind is the only factory and each field is known to be non-null once set.
   */
  private ActivityPassportPaymentSuspendBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background,
      @NonNull DesignComponentButton buttonMaintainPassport,
      @NonNull DesignComponentButton buttonRefundPassport,
      @NonNull DesignComponentButton buttonSuspendPassport,
      @NonNull DesignTextView contentPassportSuspend, @NonNull DesignTextView textPassportRefundInfo,
      @NonNull DesignTextView titlePassportSuspend, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.buttonMaintainPassport = buttonMaintainPassport;
    this.buttonRefundPassport = buttonRefundPassport;
    this.buttonSuspendPassport = buttonSuspendPassport;
    this.contentPassportSuspend = contentPassportSuspend;
    this.textPassportRefundInfo = textPassportRefundInfo;
    this.titlePassportSuspend = titlePassportSuspend;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    // Same object as background, exposed as the view to install as content.
    return rootView;
  }

  @NonNull
  public static ActivityPassportPaymentSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportPaymentSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned; attaching, if asked, is done by
    // hand next.
    View root = inflater.inflate(R.layout.activity_passport_payment_suspend, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pairing them must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView means a missing child still leaves the root attached to parent when
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityPassportPaymentSuspendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each null result breaks here to the throw, carrying the id that was just assigned.
    missingId: {
      // No lookup is needed for background because the root is itself the background layout; a
      // root of another type throws ClassCastException here.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.button_maintain_passport;
      // The found view is cast to DesignComponentButton; a view of another type under this id
      // raises ClassCastException instead of the missing-view error.
      DesignComponentButton buttonMaintainPassport = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaintainPassport == null) {
        break missingId;
      }

      id = R.id.button_refund_passport;
      DesignComponentButton buttonRefundPassport = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefundPassport == null) {
        break missingId;
      }

      id = R.id.button_suspend_passport;
      DesignComponentButton buttonSuspendPassport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuspendPassport == null) {
        break missingId;
      }

      // Text views are checked after all three buttons, so a layout missing both a button and a
      // text reports the button.
      id = R.id.content_passport_suspend;
      DesignTextView contentPassportSuspend = ViewBindings.findChildViewById(rootView, id);
      if (contentPassportSuspend == null) {
        break missingId;
      }

      id = R.id.text_passport_refund_info;
      DesignTextView textPassportRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPassportRefundInfo == null) {
        break missingId;
      }

      id = R.id.title_passport_suspend;
      DesignTextView titlePassportSuspend = ViewBindings.findChildViewById(rootView, id);
      if (titlePassportSuspend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, matching background.
      return new ActivityPassportPaymentSuspendBinding((DesignConstraintLayout) rootView, background,
          buttonMaintainPassport, buttonRefundPassport, buttonSuspendPassport,
          contentPassportSuspend, textPassportRefundInfo, titlePassportSuspend, toolbar);
    }
    // Example: if only title_passport_suspend is absent, the first five checks pass and the sixth
    // breaks with id = R.id.title_passport_suspend, which getResourceName turns into
    // "package:id/title_passport_suspend".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so the missing view is
    // identified without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
