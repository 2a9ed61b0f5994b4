/*
 * Binds the activity_terms2 layout into one object of typed view references. The layout holds
 * check boxes of two widget types, an expandable section, a scroll view, a button, a toolbar and a
 * divider. The inflate overloads create the view tree and delegate to bind, which looks up
 * fourteen children in a fixed order. The first absent child stops the lookup and is reported by
 * resource name in a NullPointerException. On success the root and all children go to the private
 * constructor, and every field stays final.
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
import kr.mellevo.common.view.widget.SubTermsCheckBox;
import kr.mellevo.common.view.widget.TermsCheckBox;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignView;

import net.cachapa.expandablelayout.ExpandableLayout;

import mellevo.Mellevo.R;

public final class ActivityTerms2Binding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final TermsCheckBox allChannel;

  @NonNull
  public final TermsCheckBox allTermsAgreeCheckBox;

  @NonNull
  public final TermsCheckBox emailCheckBox;

  /**
   * ExpandableLayout comes from an external library rather than the design widget package, so its
   * expanded or collapsed state is driven through that library's own methods.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TermsCheckBox pushCheckBox;

  @NonNull
  public final DesignScrollView scrollView;

  @NonNull
  public final TermsCheckBox smsCheckBox;

  @NonNull
  public final DesignComponentButton termsAgreeAllNextButton;

  @NonNull
  public final TermsCheckBox termsAgreeMellevoCheckBox;

  @NonNull
  public final SubTermsCheckBox termsMellevoLocationConfirmCheckBox;

  @NonNull
  public final SubTermsCheckBox termsMellevoMemberCheckBox;

  @NonNull
  public final SubTermsCheckBox termsMellevoPrivacyCheckBox;

  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignView toolbarDivider;

  /**
   * Invoked only from bind, once all fourteen lookups have succeeded, so callers may use any field
   * without a null check.
   */
  private ActivityTerms2Binding(@NonNull DesignConstraintLayout rootView,
      @NonNull TermsCheckBox allChannel, @NonNull TermsCheckBox allTermsAgreeCheckBox,
      @NonNull TermsCheckBox emailCheckBox, @NonNull ExpandableLayout expandableLayout,
      @NonNull TermsCheckBox pushCheckBox, @NonNull DesignScrollView scrollView,
      @NonNull TermsCheckBox smsCheckBox,
      @NonNull DesignComponentButton termsAgreeAllNextButton,
      @NonNull TermsCheckBox termsAgreeMellevoCheckBox,
      @NonNull SubTermsCheckBox termsMellevoLocationConfirmCheckBox,
      @NonNull SubTermsCheckBox termsMellevoMemberCheckBox,
      @NonNull SubTermsCheckBox termsMellevoPrivacyCheckBox, @NonNull MellevoToolbar toolbar,
      @NonNull DesignView toolbarDivider) {
    this.rootView = rootView;
    this.allChannel = allChannel;
    this.allTermsAgreeCheckBox = allTermsAgreeCheckBox;
    this.emailCheckBox = emailCheckBox;
    this.expandableLayout = expandableLayout;
    this.pushCheckBox = pushCheckBox;
    this.scrollView = scrollView;
    this.smsCheckBox = smsCheckBox;
    this.termsAgreeAllNextButton = termsAgreeAllNextButton;
    this.termsAgreeMellevoCheckBox = termsAgreeMellevoCheckBox;
    this.termsMellevoLocationConfirmCheckBox = termsMellevoLocationConfirmCheckBox;
    this.termsMellevoMemberCheckBox = termsMellevoMemberCheckBox;
    this.termsMellevoPrivacyCheckBox = termsMellevoPrivacyCheckBox;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerms2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerms2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still yields layout parameters for parent.
    // The explicit addView below attaches only when asked, and bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_terms2, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerms2Binding bind(@NonNull View rootView) {
    // Last id requested; when a lookup returns null, it identifies the missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.all_channel;
      // Lookups follow a fixed order. If both email_check_box and toolbar were absent, the
      // exception would name email_check_box, because the block exits at the first null.
      TermsCheckBox allChannel = ViewBindings.findChildViewById(rootView, id);
      if (allChannel == null) {
        break missingId;
      }

      id = R.id.all_terms_agree_check_box;
      TermsCheckBox allTermsAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allTermsAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.email_check_box;
      TermsCheckBox emailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBox == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.push_check_box;
      TermsCheckBox pushCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckBox == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sms_check_box;
      TermsCheckBox smsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_agree_all_next_button;
      DesignComponentButton termsAgreeAllNextButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreeAllNextButton == null) {
        break missingId;
      }

      id = R.id.terms_agree_mellevo_check_box;
      TermsCheckBox termsAgreeMellevoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreeMellevoCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_mellevo_location_confirm_check_box;
      // The three SubTermsCheckBox fields share one type, so each is matched to its field by id
      // alone; a view given another of these ids would still bind, just to a different field.
      SubTermsCheckBox termsMellevoLocationConfirmCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsMellevoLocationConfirmCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_mellevo_member_check_box;
      SubTermsCheckBox termsMellevoMemberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsMellevoMemberCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_mellevo_privacy_check_box;
      SubTermsCheckBox termsMellevoPrivacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsMellevoPrivacyCheckBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      DesignView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup. A root that is not a
      // DesignConstraintLayout therefore surfaces here as a ClassCastException, not as a
      // missing-view error.
      return new ActivityTerms2Binding((DesignConstraintLayout) rootView, allChannel,
          allTermsAgreeCheckBox, emailCheckBox, expandableLayout, pushCheckBox, scrollView,
          smsCheckBox, termsAgreeAllNextButton, termsAgreeMellevoCheckBox,
          termsMellevoLocationConfirmCheckBox, termsMellevoMemberCheckBox, termsMellevoPrivacyCheckBox,
          toolbar, toolbarDivider);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example one
    // ending in id/toolbar_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
