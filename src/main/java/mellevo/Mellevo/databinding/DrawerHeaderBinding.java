/*
 * Binds the drawer_header layout and exposes as typed fields its user name and email, badges,
 * notification and settings buttons, credit texts and containers, passport-member image and three
 * guidelines. inflate builds the tree from R.layout.drawer_header and passes the root to bind.
 * bind checks fourteen children in a fixed order under a DesignConstraintLayout root and builds
 * the holder only if all of them exist. No field aliases the root, so getRoot is the only way to
 * reach it.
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
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView businessBadge;

  @NonNull
  public final DesignImageView buttonNotification;

  @NonNull
  public final DesignImageView buttonSettings;

  @NonNull
  public final DesignLinearLayout containerCurrentCredit;

  /**
   * Typed as a plain DesignView. findChildViewById infers its result type from the assignment, so
   * a view of a different class under container_user_information fails with ClassCastException
   * instead of returning null.
   */
  @NonNull
  public final DesignView containerUserInformation;

  @NonNull
  public final DesignImageView drawerNotificationBadge;

  @NonNull
  public final DesignTextView drawerUserEmail;

  @NonNull
  public final DesignTextView drawerUserName;

  /**
   * The three Guideline fields are ConstraintLayout helpers, but they are required like the
   * visible views, so deleting a guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final DesignImageView imagePassportMember;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final DesignTextView textCredit;

  @NonNull
  public final DesignTextView textCurrentCredit;

  @NonNull
  public final Guideline topGuide;

  /**
   * The constructor is private; bind has already found every argument non-null, which is what lets
   * these fields be marked NonNull.
   */
  private DrawerHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView businessBadge, @NonNull DesignImageView buttonNotification,
      @NonNull DesignImageView buttonSettings,
      @NonNull DesignLinearLayout containerCurrentCredit,
      @NonNull DesignView containerUserInformation,
      @NonNull DesignImageView drawerNotificationBadge, @NonNull DesignTextView drawerUserEmail,
      @NonNull DesignTextView drawerUserName, @NonNull Guideline endGuide,
      @NonNull DesignImageView imagePassportMember, @NonNull Guideline startGuide,
      @NonNull DesignTextView textCredit, @NonNull DesignTextView textCurrentCredit,
      @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.businessBadge = businessBadge;
    this.buttonNotification = buttonNotification;
    this.buttonSettings = buttonSettings;
    this.containerCurrentCredit = containerCurrentCredit;
    this.containerUserInformation = containerUserInformation;
    this.drawerNotificationBadge = drawerNotificationBadge;
    this.drawerUserEmail = drawerUserEmail;
    this.drawerUserName = drawerUserName;
    this.endGuide = endGuide;
    this.imagePassportMember = imagePassportMember;
    this.startGuide = startGuide;
    this.textCredit = textCredit;
    this.textCurrentCredit = textCurrentCredit;
    this.topGuide = topGuide;
  }

  /**
   * Returns the covariant DesignConstraintLayout type rather than View, so callers need no cast to
   * use layout methods on the root.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that the returned view is the header root; with true it
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.business_badge;
      DesignTextView businessBadge = ViewBindings.findChildViewById(rootView, id);
      if (businessBadge == null) {
        break missingId;
      }

      id = R.id.button_notification;
      DesignImageView buttonNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotification == null) {
        break missingId;
      }

      id = R.id.button_settings;
      DesignImageView buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.container_current_credit;
      DesignLinearLayout containerCurrentCredit = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrentCredit == null) {
        break missingId;
      }

      id = R.id.container_user_information;
      DesignView containerUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerUserInformation == null) {
        break missingId;
      }

      id = R.id.drawer_notification_badge;
      DesignImageView drawerNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (drawerNotificationBadge == null) {
        break missingId;
      }

      id = R.id.drawer_user_email;
      DesignTextView drawerUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserEmail == null) {
        break missingId;
      }

      id = R.id.drawer_user_name;
      DesignTextView drawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserName == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.image_passport_member;
      DesignImageView imagePassportMember = ViewBindings.findChildViewById(rootView, id);
      if (imagePassportMember == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.text_credit;
      DesignTextView textCredit = ViewBindings.findChildViewById(rootView, id);
      if (textCredit == null) {
        break missingId;
      }

      id = R.id.text_current_credit;
      DesignTextView textCurrentCredit = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentCredit == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fourteen ids resolved.
      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((DesignConstraintLayout) rootView, businessBadge,
          buttonNotification, buttonSettings, containerCurrentCredit, containerUserInformation,
          drawerNotificationBadge, drawerUserEmail, drawerUserName, endGuide, imagePassportMember,
          startGuide, textCredit, textCurrentCredit, topGuide);
    }
    // Example: if button_settings is missing, business_badge and button_notification resolve, the
    // third break leaves id at R.id.button_settings, and the message names that resource; the
    // remaining eleven lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
