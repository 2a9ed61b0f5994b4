/*
 * Binds the return-fee screen's inflated layout to typed fields, so callers reach each view
 * without repeated lookups. A caller either uses inflate, which builds the tree and then hands its
 * root to bind, or calls bind directly on a tree inflated elsewhere. bind resolves each required
 * view by id in a fixed order and wraps included sub-layouts in their own binding objects. It
 * constructs the instance only when every lookup succeeded, and otherwise throws naming the first
 * id it could not find. The finished object holds only final references and does no further
 * lookups.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.DesignFrameView;
import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ActivityReturnFeeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot to satisfy the ViewBinding contract; it is the same view
   * passed to bind, cast to the layout's root type.
   */
  private final DesignConstraintLayout rootView;

  public final DesignComponentButton buttonConfirm;

  public final DesignView clickViewReturnInfo;

  public final DesignConstraintLayout containerReturnInfo;

  public final DesignConstraintLayout containerReturnOriginFee;

  public final View divider;

  public final DesignView fixMarginView;

  public final DesignView flexibleMarginView;

  public final DesignImageView iconDottedLine;

  public final DesignConstraintLayout integratedMapHolder;

  /**
   * A binding for an included sub-layout rather than a raw view: bind wraps the include's root
   * with ItemReturnFeeDiscountBinding.bind, so its children are reached through this object.
   */
  public final ItemReturnFeeDiscountBinding itemReturnDiscount;

  public final DesignTextView itemReturnFee;

  public final ItemReturnFeeOriginBinding itemReturnOriginFee;

  public final ItemReturnFeeRecommendBinding itemReturnRecommend;

  public final DesignFrameLayout layoutPrice;

  public final DesignLinearLayout mapParent;

  public final DesignLinearLayout recommendTooltip;

  public final DesignTextView recommendTooltipText;

  /**
   * Shares its binding type with returnLocationTime because both wrap the same included layout;
   * they are separate instances over separate subtrees, so changing one leaves the other
   * untouched.
   */
  public final ItemReturnFeeLocationTimeInfoBinding rentLocationTime;

  public final DesignConstraintLayout returnInfo;

  public final DesignFrameView returnInfoBorder;

  public final ItemReturnFeeLocationTimeInfoBinding returnLocationTime;

  public final DesignScrollView scrollView;

  public final DesignTextView textFeeFaq;

  public final DesignTextView title;

  public final MellevoToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself does no checks.
   */
  private ActivityReturnFeeBinding(DesignConstraintLayout rootView,
      DesignComponentButton buttonConfirm, DesignView clickViewReturnInfo,
      DesignConstraintLayout containerReturnInfo,
      DesignConstraintLayout containerReturnOriginFee, View divider,
      DesignView fixMarginView, DesignView flexibleMarginView,
      DesignImageView iconDottedLine, DesignConstraintLayout integratedMapHolder,
      ItemReturnFeeDiscountBinding itemReturnDiscount,
      DesignTextView itemReturnFee, ItemReturnFeeOriginBinding itemReturnOriginFee,
      ItemReturnFeeRecommendBinding itemReturnRecommend,
      DesignFrameLayout layoutPrice, DesignLinearLayout mapParent,
      DesignLinearLayout recommendTooltip, DesignTextView recommendTooltipText,
      ItemReturnFeeLocationTimeInfoBinding rentLocationTime,
      DesignConstraintLayout returnInfo, DesignFrameView returnInfoBorder,
      ItemReturnFeeLocationTimeInfoBinding returnLocationTime,
      DesignScrollView scrollView, DesignTextView textFeeFaq,
      DesignTextView title, MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.clickViewReturnInfo = clickViewReturnInfo;
    this.containerReturnInfo = containerReturnInfo;
    this.containerReturnOriginFee = containerReturnOriginFee;
    this.divider = divider;
    this.fixMarginView = fixMarginView;
    this.flexibleMarginView = flexibleMarginView;
    this.iconDottedLine = iconDottedLine;
    this.integratedMapHolder = integratedMapHolder;
    this.itemReturnDiscount = itemReturnDiscount;
    this.itemReturnFee = itemReturnFee;
    this.itemReturnOriginFee = itemReturnOriginFee;
    this.itemReturnRecommend = itemReturnRecommend;
    this.layoutPrice = layoutPrice;
    this.mapParent = mapParent;
    this.recommendTooltip = recommendTooltip;
    this.recommendTooltipText = recommendTooltipText;
    this.rentLocationTime = rentLocationTime;
    this.returnInfo = returnInfo;
    this.returnInfoBorder = returnInfoBorder;
    this.returnLocationTime = returnLocationTime;
    this.scrollView = scrollView;
    this.textFeeFaq = textFeeFaq;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReturnFeeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReturnFeeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because inflating with
    // true would return the parent instead of the layout root, and bind must receive the layout
    // root; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_return_fee, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReturnFeeBinding bind(View rootView) {
    // Holds the id of the lookup in progress; each failed check breaks out right after this is
    // assigned, so after the block it names the first missing view.
    int id;
    // A labelled block used as one exit for all failures: any null lookup breaks to the code after
    // the block, while full success returns from inside it, so the throw below runs only on
    // failure.
    missingId: {
      id = R.id.button_confirm;
      // findChildViewById returns null when no view under rootView carries the id; because its
      // return type is generic, a view of another class under this id fails with
      // ClassCastException rather than coming back null.
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.click_view_return_info;
      DesignView clickViewReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (clickViewReturnInfo == null) {
        break missingId;
      }

      id = R.id.container_return_info;
      DesignConstraintLayout containerReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerReturnInfo == null) {
        break missingId;
      }

      id = R.id.container_return_origin_fee;
      DesignConstraintLayout containerReturnOriginFee = ViewBindings.findChildViewById(rootView, id);
      if (containerReturnOriginFee == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fix_margin_view;
      DesignView fixMarginView = ViewBindings.findChildViewById(rootView, id);
      if (fixMarginView == null) {
        break missingId;
      }

      id = R.id.flexible_margin_view;
      DesignView flexibleMarginView = ViewBindings.findChildViewById(rootView, id);
      if (flexibleMarginView == null) {
        break missingId;
      }

      id = R.id.icon_dotted_line;
      DesignImageView iconDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (iconDottedLine == null) {
        break missingId;
      }

      id = R.id.integrated_map_holder;
      DesignConstraintLayout integratedMapHolder = ViewBindings.findChildViewById(rootView, id);
      if (integratedMapHolder == null) {
        break missingId;
      }

      // An included layout is first looked up as a plain View by the include's id and null-checked
      // like any other view, so a missing include reports its own id.
      id = R.id.item_return_discount;
      View itemReturnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemReturnDiscount == null) {
        break missingId;
      }
      // The subtree is wrapped right after its null check, and only this wrapper, not the raw
      // View, is passed to the constructor.
      ItemReturnFeeDiscountBinding binding_itemReturnDiscount = ItemReturnFeeDiscountBinding.bind(itemReturnDiscount);

      id = R.id.item_return_fee;
      DesignTextView itemReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (itemReturnFee == null) {
        break missingId;
      }

      id = R.id.item_return_origin_fee;
      View itemReturnOriginFee = ViewBindings.findChildViewById(rootView, id);
      if (itemReturnOriginFee == null) {
        break missingId;
      }
      ItemReturnFeeOriginBinding binding_itemReturnOriginFee = ItemReturnFeeOriginBinding.bind(itemReturnOriginFee);

      id = R.id.item_return_recommend;
      View itemReturnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (itemReturnRecommend == null) {
        break missingId;
      }
      ItemReturnFeeRecommendBinding binding_itemReturnRecommend = ItemReturnFeeRecommendBinding.bind(itemReturnRecommend);

      id = R.id.layout_price;
      DesignFrameLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.map_parent;
      DesignLinearLayout mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      id = R.id.recommend_tooltip;
      DesignLinearLayout recommendTooltip = ViewBindings.findChildViewById(rootView, id);
      if (recommendTooltip == null) {
        break missingId;
      }

      id = R.id.recommend_tooltip_text;
      DesignTextView recommendTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (recommendTooltipText == null) {
        break missingId;
      }

      id = R.id.rent_location_time;
      View rentLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (rentLocationTime == null) {
        break missingId;
      }
      ItemReturnFeeLocationTimeInfoBinding binding_rentLocationTime = ItemReturnFeeLocationTimeInfoBinding.bind(rentLocationTime);

      id = R.id.return_info;
      DesignConstraintLayout returnInfo = ViewBindings.findChildViewById(rootView, id);
      if (returnInfo == null) {
        break missingId;
      }

      id = R.id.return_info_border;
      DesignFrameView returnInfoBorder = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoBorder == null) {
        break missingId;
      }

      id = R.id.return_location_time;
      View returnLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (returnLocationTime == null) {
        break missingId;
      }
      ItemReturnFeeLocationTimeInfoBinding binding_returnLocationTime = ItemReturnFeeLocationTimeInfoBinding.bind(returnLocationTime);

      id = R.id.scroll_view;
      DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_fee_faq;
      DesignTextView textFeeFaq = ViewBindings.findChildViewById(rootView, id);
      if (textFeeFaq == null) {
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

      // Reached only when every lookup succeeded. The cast of rootView assumes the layout's root
      // element is a DesignConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityReturnFeeBinding((DesignConstraintLayout) rootView, buttonConfirm,
          clickViewReturnInfo, containerReturnInfo, containerReturnOriginFee, divider, fixMarginView,
          flexibleMarginView, iconDottedLine, integratedMapHolder, binding_itemReturnDiscount,
          itemReturnFee, binding_itemReturnOriginFee, binding_itemReturnRecommend, layoutPrice,
          mapParent, recommendTooltip, recommendTooltipText, binding_rentLocationTime, returnInfo,
          returnInfoBorder, binding_returnLocationTime, scrollView, textFeeFaq, title, toolbar);
    }
    // Turns the numeric id into its resource name for the message. For example, if button_confirm
    // and toolbar are both absent, the block exits at the first check with id still set to
    // button_confirm, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown, never returned as null, so a caller gets either a fully populated binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
