/*
 * Holds typed references to the views of the activity_sms_certification layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first one it
 * cannot find. When every lookup succeeds, it passes the root and all thirteen children to the
 * private constructor. The root itself doubles as activityCertification, so those two fields refer
 * to the same object, and every field is final once built.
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
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivitySmsCertificationBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignLinearLayout activityCertification;

  @NonNull
  public final DesignLinearLayout bulletTextSection;

  @NonNull
  public final DesignComponentButton buttonSendSms;

  @NonNull
  public final DesignTextView explain0;

  @NonNull
  public final DesignTextView explain0Fake;

  @NonNull
  public final DesignTextView explain1;

  @NonNull
  public final DesignTextView explain1Fake;

  @NonNull
  public final DesignTextView explain2;

  @NonNull
  public final DesignTextView explain2Fake;

  @NonNull
  public final DesignImageView image0;

  @NonNull
  public final DesignConstraintLayout scrollBody;

  @NonNull
  public final DesignScrollView scrollView;

  @NonNull
  public final DesignTextView title;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaching
   * here is null.
   */
  private ActivitySmsCertificationBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignLinearLayout activityCertification,
      @NonNull DesignLinearLayout bulletTextSection,
      @NonNull DesignComponentButton buttonSendSms, @NonNull DesignTextView explain0,
      @NonNull DesignTextView explain0Fake, @NonNull DesignTextView explain1,
      @NonNull DesignTextView explain1Fake, @NonNull DesignTextView explain2,
      @NonNull DesignTextView explain2Fake, @NonNull DesignImageView image0,
      @NonNull DesignConstraintLayout scrollBody, @NonNull DesignScrollView scrollView,
      @NonNull DesignTextView title, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.activityCertification = activityCertification;
    this.bulletTextSection = bulletTextSection;
    this.buttonSendSms = buttonSendSms;
    this.explain0 = explain0;
    this.explain0Fake = explain0Fake;
    this.explain1 = explain1;
    this.explain1Fake = explain1Fake;
    this.explain2 = explain2;
    this.explain2Fake = explain2Fake;
    this.image0 = image0;
    this.scrollBody = scrollBody;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters
    // suited to parent without adding the view yet. Attaching is done below, so the root handed to
    // bind is always the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_sms_certification, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCertificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early break it still names the view that
    // was not found.
    int id;
    missingId: {
      // The root is itself the activityCertification view, so it needs no lookup. A root of any
      // other type fails this cast with a ClassCastException before any id is checked.
      DesignLinearLayout activityCertification = (DesignLinearLayout) rootView;

      id = R.id.bullet_text_section;
      // findChildViewById searches only the root's descendants. Lookups run in a fixed order, so
      // if both explain1 and title were absent, the exception would name explain1, the earlier of
      // the two.
      DesignLinearLayout bulletTextSection = ViewBindings.findChildViewById(rootView, id);
      if (bulletTextSection == null) {
        break missingId;
      }

      id = R.id.button_send_sms;
      DesignComponentButton buttonSendSms = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendSms == null) {
        break missingId;
      }

      id = R.id.explain0;
      DesignTextView explain0 = ViewBindings.findChildViewById(rootView, id);
      if (explain0 == null) {
        break missingId;
      }

      id = R.id.explain0_fake;
      DesignTextView explain0Fake = ViewBindings.findChildViewById(rootView, id);
      if (explain0Fake == null) {
        break missingId;
      }

      id = R.id.explain1;
      DesignTextView explain1 = ViewBindings.findChildViewById(rootView, id);
      if (explain1 == null) {
        break missingId;
      }

      id = R.id.explain1_fake;
      DesignTextView explain1Fake = ViewBindings.findChildViewById(rootView, id);
      if (explain1Fake == null) {
        break missingId;
      }

      id = R.id.explain2;
      DesignTextView explain2 = ViewBindings.findChildViewById(rootView, id);
      if (explain2 == null) {
        break missingId;
      }

      id = R.id.explain2_fake;
      DesignTextView explain2Fake = ViewBindings.findChildViewById(rootView, id);
      if (explain2Fake == null) {
        break missingId;
      }

      id = R.id.image0;
      DesignImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      id = R.id.scroll_body;
      DesignConstraintLayout scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned a view.
      return new ActivitySmsCertificationBinding((DesignLinearLayout) rootView,
          activityCertification, bulletTextSection, buttonSendSms, explain0, explain0Fake, explain1,
          explain1Fake, explain2, explain2Fake, image0, scrollBody, scrollView, title, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry form. For example, an
    // absent title view gives a message ending in id/title, which reads clearly in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
