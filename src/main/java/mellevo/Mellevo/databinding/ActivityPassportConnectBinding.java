/*
 * Maps the activity_passport_connect layout to typed final fields so the screen can reach its
 * widgets directly. inflate creates the view tree and passes it to bind. bind resolves each
 * required child by ID in a fixed order, wraps the passport_common_loading child in
 * LayoutPassportCommonLoadingBinding, and only then constructs the instance. Unlike the other two
 * bindings in this package, it has no public field for the root, which is reachable only through
 * getRoot. Any absent required view makes bind throw rather than return.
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
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.common.view.widget.DescriptionWithDash;

import mellevo.Mellevo.R;

public final class ActivityPassportConnectBinding implements ViewBinding {
  /**
   * The only handle to the layout root, since no public field aliases it.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonPassportConnect;

  @NonNull
  public final DesignTextView connectPhoneNumberDescription;

  @NonNull
  public final DesignImageView divider;

  @NonNull
  public final DescriptionWithDash notice1;

  @NonNull
  public final DescriptionWithDash notice2;

  @NonNull
  public final DescriptionWithDash notice3;

  @NonNull
  public final DescriptionWithDash notice4;

  @NonNull
  public final DesignLinearLayout noticeContainer;

  @NonNull
  public final DesignTextView noticeTitle;

  @NonNull
  public final LayoutPassportCommonLoadingBinding passportCommonLoading;

  @NonNull
  public final DesignLinearLayout phoneNumberContainer;

  @NonNull
  public final DesignRecyclerView recyclerViewBenefitPreview;

  @NonNull
  public final DesignTextView textConnectPhoneNumber;

  @NonNull
  public final DesignTextView textPassportConnectTitle;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Only bind calls this constructor, once every lookup has succeeded, so all arguments are
   * non-null.
   */
  private ActivityPassportConnectBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonPassportConnect,
      @NonNull DesignTextView connectPhoneNumberDescription, @NonNull DesignImageView divider,
      @NonNull DescriptionWithDash notice1, @NonNull DescriptionWithDash notice2,
      @NonNull DescriptionWithDash notice3, @NonNull DescriptionWithDash notice4,
      @NonNull DesignLinearLayout noticeContainer, @NonNull DesignTextView noticeTitle,
      @NonNull LayoutPassportCommonLoadingBinding passportCommonLoading,
      @NonNull DesignLinearLayout phoneNumberContainer,
      @NonNull DesignRecyclerView recyclerViewBenefitPreview,
      @NonNull DesignTextView textConnectPhoneNumber,
      @NonNull DesignTextView textPassportConnectTitle, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonPassportConnect = buttonPassportConnect;
    this.connectPhoneNumberDescription = connectPhoneNumberDescription;
    this.divider = divider;
    this.notice1 = notice1;
    this.notice2 = notice2;
    this.notice3 = notice3;
    this.notice4 = notice4;
    this.noticeContainer = noticeContainer;
    this.noticeTitle = noticeTitle;
    this.passportCommonLoading = passportCommonLoading;
    this.phoneNumberContainer = phoneNumberContainer;
    this.recyclerViewBenefitPreview = recyclerViewBenefitPreview;
    this.textConnectPhoneNumber = textConnectPhoneNumber;
    this.textPassportConnectTitle = textPassportConnectTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attach, so the root has no container layout params until the
   * caller places it.
   */
  @NonNull
  public static ActivityPassportConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; a non-null parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_passport_connect, parent, false);
    // Attaching happens by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassportConnectBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a null result that breaks out of the labeled block
    // leaves id naming the absent view. Only a complete run returns from inside the block.
    int id;
    missingId: {
      // Nothing is cast before this first lookup. The root's type is checked only by the cast at
      // construction, so a root of the wrong type fails with ClassCastException after all children
      // have been found.
      id = R.id.button_passport_connect;
      DesignComponentButton buttonPassportConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassportConnect == null) {
        break missingId;
      }

      id = R.id.connect_phone_number_description;
      DesignTextView connectPhoneNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (connectPhoneNumberDescription == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The four notices are checked in numeric order. If notice_2 and notice_4 are both absent,
      // the error names notice_2 because it is tried first.
      id = R.id.notice_1;
      DescriptionWithDash notice1 = ViewBindings.findChildViewById(rootView, id);
      if (notice1 == null) {
        break missingId;
      }

      id = R.id.notice_2;
      DescriptionWithDash notice2 = ViewBindings.findChildViewById(rootView, id);
      if (notice2 == null) {
        break missingId;
      }

      id = R.id.notice_3;
      DescriptionWithDash notice3 = ViewBindings.findChildViewById(rootView, id);
      if (notice3 == null) {
        break missingId;
      }

      id = R.id.notice_4;
      DescriptionWithDash notice4 = ViewBindings.findChildViewById(rootView, id);
      if (notice4 == null) {
        break missingId;
      }

      id = R.id.notice_container;
      DesignLinearLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.notice_title;
      DesignTextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.passport_common_loading;
      // Fetched as a plain View only to be passed to the nested binding's bind below.
      View passportCommonLoading = ViewBindings.findChildViewById(rootView, id);
      if (passportCommonLoading == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Anything it throws propagates out of
      // this method unchanged.
      LayoutPassportCommonLoadingBinding binding_passportCommonLoading = LayoutPassportCommonLoadingBinding.bind(passportCommonLoading);

      id = R.id.phone_number_container;
      DesignLinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_benefit_preview;
      DesignRecyclerView recyclerViewBenefitPreview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBenefitPreview == null) {
        break missingId;
      }

      id = R.id.text_connect_phone_number;
      DesignTextView textConnectPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textConnectPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_passport_connect_title;
      DesignTextView textPassportConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPassportConnectTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The single cast of rootView happens here, when constructing, and it becomes the value
      // getRoot returns.
      return new ActivityPassportConnectBinding((DesignConstraintLayout) rootView,
          buttonPassportConnect, connectPhoneNumberDescription, divider, notice1, notice2, notice3,
          notice4, noticeContainer, noticeTitle, binding_passportCommonLoading, phoneNumberContainer,
          recyclerViewBenefitPreview, textConnectPhoneNumber, textPassportConnectTitle, toolbar);
    }
    // Reached only via a break, so id is the first ID not found. getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that lacks a required view as a NullPointerException, instead of a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
