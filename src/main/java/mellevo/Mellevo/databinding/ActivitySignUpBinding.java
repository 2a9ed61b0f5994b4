/*
 * Builds a typed holder for the views of the activity_sign_up layout, which groups its inputs per
 * field: email and the two password fields each have a container, edit box, delete view, label,
 * guide text, progress indicator and valid and invalid images, while the referral field has only
 * container, edit box, delete view and label. Both inflate overloads end in bind, which looks up
 * each required child in a fixed order and passes them to the private constructor in one call. The
 * first ID that cannot be found stops the lookup and turns into a NullPointerException naming that
 * resource, so a holder is never returned with a missing view. All fields are final and public,
 * set once and then read directly by callers.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.loading.DesignComponentCircularLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

/**
 * Each public field maps to one view of the layout; fields are listed in alphabetical order and
 * the lookups in bind follow that same order.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The root view; bind casts whatever view it receives to DesignLinearLayout, so binding a tree
   * whose root is another class fails with a ClassCastException.
   */
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignConstraintLayout background;

  /**
   * The only DesignComponentButton the class binds.
   */
  @NonNull
  public final DesignComponentButton buttonComplete;

  /**
   * The suffixes 1st and 2nd mark two separate password inputs; every per-password group
   * (container, delete, edit, guide, invalid, label, progress, valid) exists once for each.
   */
  @NonNull
  public final DesignFrameLayout containerEmail;

  @NonNull
  public final DesignFrameLayout containerPassword1st;

  @NonNull
  public final DesignFrameLayout containerPassword2nd;

  /**
   * Unlike the other three inputs, the referral input has no guide, progress, valid or invalid
   * view bound here, so code that treats all four inputs alike must skip those for referral.
   */
  @NonNull
  public final DesignFrameLayout containerReferral;

  @NonNull
  public final DesignImageView deleteEmail;

  @NonNull
  public final DesignImageView deletePassword1st;

  @NonNull
  public final DesignImageView deletePassword2nd;

  @NonNull
  public final DesignImageView deleteReferral;

  @NonNull
  public final DesignEditText editEmail;

  @NonNull
  public final DesignEditText editPassword1st;

  @NonNull
  public final DesignEditText editPassword2nd;

  @NonNull
  public final DesignEditText editReferral;

  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignTextView guideEmail;

  @NonNull
  public final DesignTextView guidePassword1st;

  @NonNull
  public final DesignTextView guidePassword2nd;

  /**
   * Stands apart from the per-field guides; it is not tied to any single input by name.
   */
  @NonNull
  public final DesignTextView guideUserInfo;

  @NonNull
  public final DesignImageView invalidEmail;

  @NonNull
  public final DesignImageView invalidPassword1st;

  @NonNull
  public final DesignImageView invalidPassword2nd;

  @NonNull
  public final DesignTextView labelEmail;

  @NonNull
  public final DesignTextView labelPassword1st;

  @NonNull
  public final DesignTextView labelPassword2nd;

  @NonNull
  public final DesignTextView labelReferral;

  /**
   * One DesignComponentCircularLoading per field that also has valid and invalid images; none
   * exists for referral.
   */
  @NonNull
  public final DesignComponentCircularLoading progressEmail;

  @NonNull
  public final DesignComponentCircularLoading progressPassword1st;

  @NonNull
  public final DesignComponentCircularLoading progressPassword2nd;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Paired with the invalid images declared above, one pair per validated field; the holder does
   * not keep either member of a pair in any particular state.
   */
  @NonNull
  public final DesignImageView validEmail;

  @NonNull
  public final DesignImageView validPassword1st;

  @NonNull
  public final DesignImageView validPassword2nd;

  /**
   * Only bind calls this, passing views in the same alphabetical order as the fields. Many
   * adjacent parameters share a type (the four DesignEditText inputs, the DesignImageView delete,
   * valid and invalid images, the three loading views), so swapping two of them compiles without
   * error yet binds each field to the other view, for example editPassword1st to the second
   * password box.
   */
  private ActivitySignUpBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignConstraintLayout background,
      @NonNull DesignComponentButton buttonComplete,
      @NonNull DesignFrameLayout containerEmail,
      @NonNull DesignFrameLayout containerPassword1st,
      @NonNull DesignFrameLayout containerPassword2nd,
      @NonNull DesignFrameLayout containerReferral, @NonNull DesignImageView deleteEmail,
      @NonNull DesignImageView deletePassword1st, @NonNull DesignImageView deletePassword2nd,
      @NonNull DesignImageView deleteReferral, @NonNull DesignEditText editEmail,
      @NonNull DesignEditText editPassword1st, @NonNull DesignEditText editPassword2nd,
      @NonNull DesignEditText editReferral, @NonNull FocusEaterView focusEater,
      @NonNull DesignTextView guideEmail, @NonNull DesignTextView guidePassword1st,
      @NonNull DesignTextView guidePassword2nd, @NonNull DesignTextView guideUserInfo,
      @NonNull DesignImageView invalidEmail, @NonNull DesignImageView invalidPassword1st,
      @NonNull DesignImageView invalidPassword2nd, @NonNull DesignTextView labelEmail,
      @NonNull DesignTextView labelPassword1st, @NonNull DesignTextView labelPassword2nd,
      @NonNull DesignTextView labelReferral,
      @NonNull DesignComponentCircularLoading progressEmail,
      @NonNull DesignComponentCircularLoading progressPassword1st,
      @NonNull DesignComponentCircularLoading progressPassword2nd,
      @NonNull MellevoToolbar toolbar, @NonNull DesignImageView validEmail,
      @NonNull DesignImageView validPassword1st, @NonNull DesignImageView validPassword2nd) {
    // Plain assignment in parameter order; no view is checked again here because bind already
    // rejected nulls.
    this.rootView = rootView;
    this.background = background;
    this.buttonComplete = buttonComplete;
    this.containerEmail = containerEmail;
    this.containerPassword1st = containerPassword1st;
    this.containerPassword2nd = containerPassword2nd;
    this.containerReferral = containerReferral;
    this.deleteEmail = deleteEmail;
    this.deletePassword1st = deletePassword1st;
    this.deletePassword2nd = deletePassword2nd;
    this.deleteReferral = deleteReferral;
    this.editEmail = editEmail;
    this.editPassword1st = editPassword1st;
    this.editPassword2nd = editPassword2nd;
    this.editReferral = editReferral;
    this.focusEater = focusEater;
    this.guideEmail = guideEmail;
    this.guidePassword1st = guidePassword1st;
    this.guidePassword2nd = guidePassword2nd;
    this.guideUserInfo = guideUserInfo;
    this.invalidEmail = invalidEmail;
    this.invalidPassword1st = invalidPassword1st;
    this.invalidPassword2nd = invalidPassword2nd;
    this.labelEmail = labelEmail;
    this.labelPassword1st = labelPassword1st;
    this.labelPassword2nd = labelPassword2nd;
    this.labelReferral = labelReferral;
    this.progressEmail = progressEmail;
    this.progressPassword1st = progressPassword1st;
    this.progressPassword2nd = progressPassword2nd;
    this.toolbar = toolbar;
    this.validEmail = validEmail;
    this.validPassword1st = validPassword1st;
    this.validPassword2nd = validPassword2nd;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for placing getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the returned view is the inflated root, not the
    // parent; the parent, when given, only supplies layout parameters, and attachment is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so its last value survives the break and identifies which
    // lookup failed.
    int id;
    missingId: {
      // Each step writes the ID first, searches the root's descendants with
      // ViewBindings.findChildViewById and leaves the block on null. Because the walk stops at the
      // first miss, a layout missing both guide_email and label_email reports only guide_email,
      // which comes first alphabetically.
      id = R.id.background;
      DesignConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_complete;
      DesignComponentButton buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.container_email;
      DesignFrameLayout containerEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.container_password1st;
      DesignFrameLayout containerPassword1st = ViewBindings.findChildViewById(rootView, id);
      if (containerPassword1st == null) {
        break missingId;
      }

      id = R.id.container_password2nd;
      DesignFrameLayout containerPassword2nd = ViewBindings.findChildViewById(rootView, id);
      if (containerPassword2nd == null) {
        break missingId;
      }

      id = R.id.container_referral;
      DesignFrameLayout containerReferral = ViewBindings.findChildViewById(rootView, id);
      if (containerReferral == null) {
        break missingId;
      }

      id = R.id.delete_email;
      DesignImageView deleteEmail = ViewBindings.findChildViewById(rootView, id);
      if (deleteEmail == null) {
        break missingId;
      }

      id = R.id.delete_password1st;
      DesignImageView deletePassword1st = ViewBindings.findChildViewById(rootView, id);
      if (deletePassword1st == null) {
        break missingId;
      }

      id = R.id.delete_password2nd;
      DesignImageView deletePassword2nd = ViewBindings.findChildViewById(rootView, id);
      if (deletePassword2nd == null) {
        break missingId;
      }

      id = R.id.delete_referral;
      DesignImageView deleteReferral = ViewBindings.findChildViewById(rootView, id);
      if (deleteReferral == null) {
        break missingId;
      }

      // The four edit boxes are looked up after all containers and delete views; the order only
      // affects which ID is reported when several are missing, not the resulting fields.
      id = R.id.edit_email;
      DesignEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password1st;
      DesignEditText editPassword1st = ViewBindings.findChildViewById(rootView, id);
      if (editPassword1st == null) {
        break missingId;
      }

      id = R.id.edit_password2nd;
      DesignEditText editPassword2nd = ViewBindings.findChildViewById(rootView, id);
      if (editPassword2nd == null) {
        break missingId;
      }

      id = R.id.edit_referral;
      DesignEditText editReferral = ViewBindings.findChildViewById(rootView, id);
      if (editReferral == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.guide_email;
      DesignTextView guideEmail = ViewBindings.findChildViewById(rootView, id);
      if (guideEmail == null) {
        break missingId;
      }

      id = R.id.guide_password1st;
      DesignTextView guidePassword1st = ViewBindings.findChildViewById(rootView, id);
      if (guidePassword1st == null) {
        break missingId;
      }

      id = R.id.guide_password2nd;
      DesignTextView guidePassword2nd = ViewBindings.findChildViewById(rootView, id);
      if (guidePassword2nd == null) {
        break missingId;
      }

      id = R.id.guide_user_info;
      DesignTextView guideUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (guideUserInfo == null) {
        break missingId;
      }

      id = R.id.invalid_email;
      DesignImageView invalidEmail = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmail == null) {
        break missingId;
      }

      id = R.id.invalid_password1st;
      DesignImageView invalidPassword1st = ViewBindings.findChildViewById(rootView, id);
      if (invalidPassword1st == null) {
        break missingId;
      }

      id = R.id.invalid_password2nd;
      DesignImageView invalidPassword2nd = ViewBindings.findChildViewById(rootView, id);
      if (invalidPassword2nd == null) {
        break missingId;
      }

      id = R.id.label_email;
      DesignTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_password1st;
      DesignTextView labelPassword1st = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword1st == null) {
        break missingId;
      }

      id = R.id.label_password2nd;
      DesignTextView labelPassword2nd = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword2nd == null) {
        break missingId;
      }

      id = R.id.label_referral;
      DesignTextView labelReferral = ViewBindings.findChildViewById(rootView, id);
      if (labelReferral == null) {
        break missingId;
      }

      // The loading views use a design-system component type distinct from the other widgets; a
      // layout that declares these IDs on a different class would not return null here, so this
      // null check catches only an absent ID.
      id = R.id.progress_email;
      DesignComponentCircularLoading progressEmail = ViewBindings.findChildViewById(rootView, id);
      if (progressEmail == null) {
        break missingId;
      }

      id = R.id.progress_password1st;
      DesignComponentCircularLoading progressPassword1st = ViewBindings.findChildViewById(rootView, id);
      if (progressPassword1st == null) {
        break missingId;
      }

      id = R.id.progress_password2nd;
      DesignComponentCircularLoading progressPassword2nd = ViewBindings.findChildViewById(rootView, id);
      if (progressPassword2nd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.valid_email;
      DesignImageView validEmail = ViewBindings.findChildViewById(rootView, id);
      if (validEmail == null) {
        break missingId;
      }

      id = R.id.valid_password1st;
      DesignImageView validPassword1st = ViewBindings.findChildViewById(rootView, id);
      if (validPassword1st == null) {
        break missingId;
      }

      id = R.id.valid_password2nd;
      DesignImageView validPassword2nd = ViewBindings.findChildViewById(rootView, id);
      if (validPassword2nd == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is why every field can be
      // declared NonNull.
      return new ActivitySignUpBinding((DesignLinearLayout) rootView, background, buttonComplete,
          containerEmail, containerPassword1st, containerPassword2nd, containerReferral,
          deleteEmail, deletePassword1st, deletePassword2nd, deleteReferral, editEmail,
          editPassword1st, editPassword2nd, editReferral, focusEater, guideEmail, guidePassword1st,
          guidePassword2nd, guideUserInfo, invalidEmail, invalidPassword1st, invalidPassword2nd,
          labelEmail, labelPassword1st, labelPassword2nd, labelReferral, progressEmail,
          progressPassword1st, progressPassword2nd, toolbar, validEmail, validPassword1st,
          validPassword2nd);
    }
    // getResourceName converts the stored numeric ID into its "package:id/entry" form; if
    // valid_password2nd were the only absent view, every other lookup would pass, id would equal
    // R.id.valid_password2nd, and the message would end in id/valid_password2nd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
