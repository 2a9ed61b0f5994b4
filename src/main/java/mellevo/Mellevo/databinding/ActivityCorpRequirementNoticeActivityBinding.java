/*
 * Gives typed access to the seven views of the corporate requirement notice screen: two buttons, a
 * checked text view for business terms agreement, three labels and a toolbar. Either inflate
 * overload builds the tree from R.layout.activity_corp_requirement_notice_activity and passes it
 * to bind; bind can also be called on an existing tree. bind resolves every id in a fixed order
 * and throws on the first one it cannot find, so a returned binding never holds a null field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityCorpRequirementNoticeActivityBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  @NonNull
  public final DesignComponentButton buttonDetail;

  /**
   * DesignCheckedTextView, so the agreement state is read from this view's checked state rather
   * than from a separate checkbox.
   */
  @NonNull
  public final DesignCheckedTextView checkBusinessTermsAgree;

  @NonNull
  public final DesignTextView labelCheckBusinessTermsAgreeSub;

  @NonNull
  public final DesignTextView labelSubtitle;

  @NonNull
  public final DesignTextView labelTitle;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private ActivityCorpRequirementNoticeActivityBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonConfirm, @NonNull DesignComponentButton buttonDetail,
      @NonNull DesignCheckedTextView checkBusinessTermsAgree,
      @NonNull DesignTextView labelCheckBusinessTermsAgreeSub,
      @NonNull DesignTextView labelSubtitle, @NonNull DesignTextView labelTitle,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonDetail = buttonDetail;
    this.checkBusinessTermsAgree = checkBusinessTermsAgree;
    this.labelCheckBusinessTermsAgreeSub = labelCheckBusinessTermsAgreeSub;
    this.labelSubtitle = labelSubtitle;
    this.labelTitle = labelTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root bind was given, typed as DesignConstraintLayout.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorpRequirementNoticeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorpRequirementNoticeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false yields the layout root itself, with layout params
    // generated from parent. This keeps bind working on the layout's own root, while addView below
    // attaches only when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_corp_requirement_notice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorpRequirementNoticeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for error reporting: the first absent id in this sequence is the one
      // named.
      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_detail;
      DesignComponentButton buttonDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail == null) {
        break missingId;
      }

      id = R.id.check_business_terms_agree;
      DesignCheckedTextView checkBusinessTermsAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBusinessTermsAgree == null) {
        break missingId;
      }

      id = R.id.label_check_business_terms_agree_sub;
      DesignTextView labelCheckBusinessTermsAgreeSub = ViewBindings.findChildViewById(rootView, id);
      if (labelCheckBusinessTermsAgreeSub == null) {
        break missingId;
      }

      id = R.id.label_subtitle;
      DesignTextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = R.id.label_title;
      DesignTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a DesignConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityCorpRequirementNoticeActivityBinding((DesignConstraintLayout) rootView,
          buttonConfirm, buttonDetail, checkBusinessTermsAgree, labelCheckBusinessTermsAgreeSub,
          labelSubtitle, labelTitle, toolbar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
