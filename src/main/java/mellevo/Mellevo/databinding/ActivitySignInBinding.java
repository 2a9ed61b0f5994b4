/*
 * Builds a typed holder for the views of the activity_sign_in layout, either by inflating that
 * layout or by wrapping an already inflated tree. Both inflate overloads end in bind, which looks
 * up every required child by its resource ID and hands them all to the private constructor in one
 * call, so a holder either exists with every field filled or is never created. The fields are
 * final and public, so callers read them directly after construction. A layout that lacks any of
 * the looked-up IDs makes bind throw instead of returning a partial holder.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

/**
 * Holds one reference per looked-up child, plus the root; the references are set once in the
 * constructor and never reassigned.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts the view it is given to this type, so a root of any
   * other class fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final DesignScrollView rootView;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignImageView deletePassword;

  @NonNull
  public final DesignImageView deleteUserId;

  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignImageView kakaoIcon;

  @NonNull
  public final DesignImageView naverIcon;

  @NonNull
  public final DesignTextView signInBtn;

  @NonNull
  public final DesignFrameLayout signInEmailContainer;

  @NonNull
  public final DesignTextView signInFindInfo;

  @NonNull
  public final DesignTextView signInLabel;

  @NonNull
  public final DesignEditText signInPassword;

  @NonNull
  public final DesignFrameLayout signInPasswordContainer;

  @NonNull
  public final DesignEditText signInUserId;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Only bind calls this. Several neighbouring parameters share a type (the two DesignImageView
   * delete views, the two DesignEditText inputs), so passing them in the wrong order still
   * compiles but wires each field to the other view.
   */
  private ActivitySignInBinding(@NonNull DesignScrollView rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignImageView deletePassword,
      @NonNull DesignImageView deleteUserId, @NonNull FocusEaterView focusEater,
      @NonNull DesignImageView kakaoIcon, @NonNull DesignImageView naverIcon,
      @NonNull DesignTextView signInBtn, @NonNull DesignFrameLayout signInEmailContainer,
      @NonNull DesignTextView signInFindInfo, @NonNull DesignTextView signInLabel,
      @NonNull DesignEditText signInPassword, @NonNull DesignFrameLayout signInPasswordContainer,
      @NonNull DesignEditText signInUserId, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.deletePassword = deletePassword;
    this.deleteUserId = deleteUserId;
    this.focusEater = focusEater;
    this.kakaoIcon = kakaoIcon;
    this.naverIcon = naverIcon;
    this.signInBtn = signInBtn;
    this.signInEmailContainer = signInEmailContainer;
    this.signInFindInfo = signInFindInfo;
    this.signInLabel = signInLabel;
    this.signInPassword = signInPassword;
    this.signInPasswordContainer = signInPasswordContainer;
    this.signInUserId = signInUserId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true: the inflater still uses the
    // parent to build layout parameters, and attachment happens below by addView, so the root
    // returned is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the ID of
    // the lookup that failed.
    int id;
    missingId: {
      // Each step stores the ID before searching, then leaves the block on the first null; views
      // after that point are never searched, so only the first missing view is reported.
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself.
      id = R.id.background;
      DesignConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.delete_password;
      DesignImageView deletePassword = ViewBindings.findChildViewById(rootView, id);
      if (deletePassword == null) {
        break missingId;
      }

      id = R.id.delete_user_id;
      DesignImageView deleteUserId = ViewBindings.findChildViewById(rootView, id);
      if (deleteUserId == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.kakao_icon;
      DesignImageView kakaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (kakaoIcon == null) {
        break missingId;
      }

      id = R.id.naver_icon;
      DesignImageView naverIcon = ViewBindings.findChildViewById(rootView, id);
      if (naverIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      DesignTextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_email_container;
      DesignFrameLayout signInEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInEmailContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_find_info;
      DesignTextView signInFindInfo = ViewBindings.findChildViewById(rootView, id);
      if (signInFindInfo == null) {
        break missingId;
      }

      id = R.id.sign_in_label;
      DesignTextView signInLabel = ViewBindings.findChildViewById(rootView, id);
      if (signInLabel == null) {
        break missingId;
      }

      id = R.id.sign_in_password;
      DesignEditText signInPassword = ViewBindings.findChildViewById(rootView, id);
      if (signInPassword == null) {
        break missingId;
      }

      id = R.id.sign_in_password_container;
      DesignFrameLayout signInPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_user_id;
      DesignEditText signInUserId = ViewBindings.findChildViewById(rootView, id);
      if (signInUserId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, which is what lets every field be marked
      // NonNull.
      return new ActivitySignInBinding((DesignScrollView) rootView, background, deletePassword,
          deleteUserId, focusEater, kakaoIcon, naverIcon, signInBtn, signInEmailContainer,
          signInFindInfo, signInLabel, signInPassword, signInPasswordContainer, signInUserId,
          toolbar);
    }
    // getResourceName turns the numeric ID into its "package:id/entry" name; for example, if
    // sign_in_btn were absent while every earlier lookup succeeded, id would still equal
    // R.id.sign_in_btn and the message would end in id/sign_in_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
