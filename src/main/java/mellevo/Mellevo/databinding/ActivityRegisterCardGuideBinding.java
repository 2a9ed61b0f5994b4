/*
 * Holds typed references to the views of the card-registration guide layout. Either inflate
 * overload builds R.layout.activity_register_card_guide and passes its root to bind, or a caller
 * can run bind on an existing tree. bind finds each of the 13 required children by id in one fixed
 * order and builds the object only when all are present. Otherwise it throws, naming the first
 * absent id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * An instance exists only after bind found every view, so none of its public view fields is null.
 */
public final class ActivityRegisterCardGuideBinding implements ViewBinding {
  /**
   * The layout root that bind received, cast to DesignConstraintLayout; getRoot returns it with
   * that type.
   */
  private final DesignConstraintLayout rootView;

  /**
   * Each public field is a descendant of rootView, looked up by the id matching its name, and
   * stays fixed for this instance.
   */
  public final DesignComponentButton affiliateBannerButton;

  public final DesignConstraintLayout affiliateBannerContainer;

  public final DesignTextView affiliateBannerDescription;

  public final DesignImageView affiliateBannerImage;

  public final DesignTextView affiliateBannerTitle;

  public final DesignComponentButton buttonRegisterCompanyCard;

  public final DesignComponentButton buttonRegisterPersonalCard;

  public final DesignConstraintLayout cardButtonLayout;

  public final DesignImageView divider;

  public final DesignTextView guideDescription;

  public final DesignConstraintLayout guideLayout;

  public final DesignTextView guideTitle;

  public final MellevoToolbar toolbar;

  /**
   * Parameters are positional and repeat types (three DesignComponentButton, three
   * DesignConstraintLayout, four DesignTextView, two DesignImageView), so the order in the call
   * from bind must match this list exactly.
   */
  private ActivityRegisterCardGuideBinding(DesignConstraintLayout rootView,
      DesignComponentButton affiliateBannerButton,
      DesignConstraintLayout affiliateBannerContainer,
      DesignTextView affiliateBannerDescription, DesignImageView affiliateBannerImage,
      DesignTextView affiliateBannerTitle, DesignComponentButton buttonRegisterCompanyCard,
      DesignComponentButton buttonRegisterPersonalCard,
      DesignConstraintLayout cardButtonLayout, DesignImageView divider,
      DesignTextView guideDescription, DesignConstraintLayout guideLayout,
      DesignTextView guideTitle, MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.affiliateBannerButton = affiliateBannerButton;
    this.affiliateBannerContainer = affiliateBannerContainer;
    this.affiliateBannerDescription = affiliateBannerDescription;
    this.affiliateBannerImage = affiliateBannerImage;
    this.affiliateBannerTitle = affiliateBannerTitle;
    this.buttonRegisterCompanyCard = buttonRegisterCompanyCard;
    this.buttonRegisterPersonalCard = buttonRegisterPersonalCard;
    this.cardButtonLayout = cardButtonLayout;
    this.divider = divider;
    this.guideDescription = guideDescription;
    this.guideLayout = guideLayout;
    this.guideTitle = guideTitle;
    this.toolbar = toolbar;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterCardGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterCardGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the return value as the new root rather than parent;
    // attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_register_card_guide, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a DesignConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  public static ActivityRegisterCardGuideBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run alphabetically by id, and the first null ends the chain. For example, if
      // guide_title and toolbar are both absent, the message names guide_title.
      id = R.id.affiliate_banner_button;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException here instead of being treated as missing.
      DesignComponentButton affiliateBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (affiliateBannerButton == null) {
        break missingId;
      }

      id = R.id.affiliate_banner_container;
      DesignConstraintLayout affiliateBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (affiliateBannerContainer == null) {
        break missingId;
      }

      id = R.id.affiliate_banner_description;
      DesignTextView affiliateBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (affiliateBannerDescription == null) {
        break missingId;
      }

      id = R.id.affiliate_banner_image;
      DesignImageView affiliateBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (affiliateBannerImage == null) {
        break missingId;
      }

      id = R.id.affiliate_banner_title;
      DesignTextView affiliateBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (affiliateBannerTitle == null) {
        break missingId;
      }

      id = R.id.button_register_company_card;
      DesignComponentButton buttonRegisterCompanyCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterCompanyCard == null) {
        break missingId;
      }

      id = R.id.button_register_personal_card;
      DesignComponentButton buttonRegisterPersonalCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterPersonalCard == null) {
        break missingId;
      }

      id = R.id.card_button_layout;
      DesignConstraintLayout cardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide_description;
      DesignTextView guideDescription = ViewBindings.findChildViewById(rootView, id);
      if (guideDescription == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      DesignConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guide_title;
      DesignTextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed, and the only place an instance is built.
      return new ActivityRegisterCardGuideBinding((DesignConstraintLayout) rootView,
          affiliateBannerButton, affiliateBannerContainer, affiliateBannerDescription,
          affiliateBannerImage, affiliateBannerTitle, buttonRegisterCompanyCard,
          buttonRegisterPersonalCard, cardButtonLayout, divider, guideDescription, guideLayout,
          guideTitle, toolbar);
    }
    // Converts the id of the failed lookup into its resource name, in package:type/entry form, for
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
