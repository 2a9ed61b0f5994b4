/*
 * Binds the delivery-location home screen layout to typed view fields so callers reach its
 * controls without looking them up repeatedly. Callers either use an inflate overload, which
 * inflates the layout and passes the new root to bind, or call bind on a root they already have.
 * bind finds every required child by id and wraps the start item, the end item and the guide in
 * nested bindings of their own. It then hands all references to the private constructor. If any
 * required child is absent, no binding is built and a NullPointerException names the first missing
 * id.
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
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

/**
 * Holds one final reference per required view, each set once by the constructor, so a binding
 * stays tied to the view tree it was built from.
 */
public final class ActivityDeliveryLocationHomeBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself and passes it to both parameters.
   */
  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  /**
   * Nested binding over the included end-location item; containerDeliveryStartLocation has the
   * same type but wraps a different subtree.
   */
  @NonNull
  public final ItemDeliveryLocationBinding containerDeliveryEndLocation;

  @NonNull
  public final DesignLinearLayout containerDeliveryReturnChangeFee;

  @NonNull
  public final ItemDeliveryLocationBinding containerDeliveryStartLocation;

  @NonNull
  public final DesignConstraintLayout containerWhereCanDelivery;

  @NonNull
  public final DesignImageView deliveryEndIcon;

  /**
   * Nested binding over the included guide item, giving access to that item's own children.
   */
  @NonNull
  public final ItemDeliveryLocationGuideBinding deliveryLocationGuide;

  @NonNull
  public final DesignTextView deliveryReturnChangeFee;

  @NonNull
  public final DesignTextView deliveryReturnChangeFeeTitle;

  @NonNull
  public final DesignImageView deliveryStartIcon;

  @NonNull
  public final DesignImageView iconDeliveryLocationArrowHead;

  @NonNull
  public final DesignImageView iconDeliveryLocationArrowTail;

  @NonNull
  public final DesignImageView iconDeliveryReturnChangeFee;

  @NonNull
  public final DesignImageView imageQuestion;

  @NonNull
  public final DesignTextView textDummyWhereCanDelivery;

  @NonNull
  public final DesignTextView textWhereCanDelivery;

  @NonNull
  public final DesignTextView titleDeliveryLocation;

  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignView viewDeliveryEnd;

  @NonNull
  public final DesignView viewDeliveryStart;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument here
   * is null.
   */
  private ActivityDeliveryLocationHomeBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignComponentButton buttonConfirm,
      @NonNull ItemDeliveryLocationBinding containerDeliveryEndLocation,
      @NonNull DesignLinearLayout containerDeliveryReturnChangeFee,
      @NonNull ItemDeliveryLocationBinding containerDeliveryStartLocation,
      @NonNull DesignConstraintLayout containerWhereCanDelivery,
      @NonNull DesignImageView deliveryEndIcon,
      @NonNull ItemDeliveryLocationGuideBinding deliveryLocationGuide,
      @NonNull DesignTextView deliveryReturnChangeFee,
      @NonNull DesignTextView deliveryReturnChangeFeeTitle,
      @NonNull DesignImageView deliveryStartIcon,
      @NonNull DesignImageView iconDeliveryLocationArrowHead,
      @NonNull DesignImageView iconDeliveryLocationArrowTail,
      @NonNull DesignImageView iconDeliveryReturnChangeFee,
      @NonNull DesignImageView imageQuestion, @NonNull DesignTextView textDummyWhereCanDelivery,
      @NonNull DesignTextView textWhereCanDelivery, @NonNull DesignTextView titleDeliveryLocation,
      @NonNull MellevoToolbar toolbar, @NonNull DesignView viewDeliveryEnd,
      @NonNull DesignView viewDeliveryStart) {
    this.rootView = rootView;
    this.background = background;
    this.buttonConfirm = buttonConfirm;
    this.containerDeliveryEndLocation = containerDeliveryEndLocation;
    this.containerDeliveryReturnChangeFee = containerDeliveryReturnChangeFee;
    this.containerDeliveryStartLocation = containerDeliveryStartLocation;
    this.containerWhereCanDelivery = containerWhereCanDelivery;
    this.deliveryEndIcon = deliveryEndIcon;
    this.deliveryLocationGuide = deliveryLocationGuide;
    this.deliveryReturnChangeFee = deliveryReturnChangeFee;
    this.deliveryReturnChangeFeeTitle = deliveryReturnChangeFeeTitle;
    this.deliveryStartIcon = deliveryStartIcon;
    this.iconDeliveryLocationArrowHead = iconDeliveryLocationArrowHead;
    this.iconDeliveryLocationArrowTail = iconDeliveryLocationArrowTail;
    this.iconDeliveryReturnChangeFee = iconDeliveryReturnChangeFee;
    this.imageQuestion = imageQuestion;
    this.textDummyWhereCanDelivery = textDummyWhereCanDelivery;
    this.textWhereCanDelivery = textWhereCanDelivery;
    this.titleDeliveryLocation = titleDeliveryLocation;
    this.toolbar = toolbar;
    this.viewDeliveryEnd = viewDeliveryEnd;
    this.viewDeliveryStart = viewDeliveryStart;
  }

  /**
   * Narrows the interface's return type to the concrete root class, so callers need no cast.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller must place the returned root into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityDeliveryLocationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryLocationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout parameters and addView below does the attaching; with attachToParent true, a
    // null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_delivery_location_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryLocationHomeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails this still holds the id of the view that
    // was not found.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor call and falls
    // through to the throw after the block.
    missingId: {
      // The cast runs before any lookup, so a root that is not a DesignConstraintLayout fails with
      // ClassCastException before any id is checked.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;
      id = R.id.button_confirm;
      // findChildViewById searches beneath rootView and its generic result is cast to the declared
      // type, so a view with this id but a different class fails with ClassCastException instead
      // of reaching the null check.
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.container_delivery_end_location;
      View containerDeliveryEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryEndLocation == null) {
        break missingId;
      }
      // An included layout is first found as a plain View and then passed to its own bind, which
      // resolves the item's inner children.
      ItemDeliveryLocationBinding binding_containerDeliveryEndLocation = ItemDeliveryLocationBinding.bind(containerDeliveryEndLocation);

      id = R.id.container_delivery_return_change_fee;
      DesignLinearLayout containerDeliveryReturnChangeFee = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryReturnChangeFee == null) {
        break missingId;
      }

      id = R.id.container_delivery_start_location;
      View containerDeliveryStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryStartLocation == null) {
        break missingId;
      }
      ItemDeliveryLocationBinding binding_containerDeliveryStartLocation = ItemDeliveryLocationBinding.bind(containerDeliveryStartLocation);

      id = R.id.container_where_can_delivery;
      DesignConstraintLayout containerWhereCanDelivery = ViewBindings.findChildViewById(rootView, id);
      if (containerWhereCanDelivery == null) {
        break missingId;
      }

      id = R.id.delivery_end_icon;
      DesignImageView deliveryEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEndIcon == null) {
        break missingId;
      }

      id = R.id.delivery_location_guide;
      View deliveryLocationGuide = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationGuide == null) {
        break missingId;
      }
      ItemDeliveryLocationGuideBinding binding_deliveryLocationGuide = ItemDeliveryLocationGuideBinding.bind(deliveryLocationGuide);

      id = R.id.delivery_return_change_fee;
      DesignTextView deliveryReturnChangeFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryReturnChangeFee == null) {
        break missingId;
      }

      id = R.id.delivery_return_change_fee_title;
      DesignTextView deliveryReturnChangeFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryReturnChangeFeeTitle == null) {
        break missingId;
      }

      id = R.id.delivery_start_icon;
      DesignImageView deliveryStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStartIcon == null) {
        break missingId;
      }

      id = R.id.icon_delivery_location_arrow_head;
      DesignImageView iconDeliveryLocationArrowHead = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryLocationArrowHead == null) {
        break missingId;
      }

      id = R.id.icon_delivery_location_arrow_tail;
      DesignImageView iconDeliveryLocationArrowTail = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryLocationArrowTail == null) {
        break missingId;
      }

      id = R.id.icon_delivery_return_change_fee;
      DesignImageView iconDeliveryReturnChangeFee = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliveryReturnChangeFee == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so if both image_question and toolbar are
      // absent, the exception reports image_question.
      id = R.id.image_question;
      DesignImageView imageQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imageQuestion == null) {
        break missingId;
      }

      id = R.id.text_dummy_where_can_delivery;
      DesignTextView textDummyWhereCanDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDummyWhereCanDelivery == null) {
        break missingId;
      }

      id = R.id.text_where_can_delivery;
      DesignTextView textWhereCanDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textWhereCanDelivery == null) {
        break missingId;
      }

      id = R.id.title_delivery_location;
      DesignTextView titleDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_delivery_end;
      DesignView viewDeliveryEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryEnd == null) {
        break missingId;
      }

      id = R.id.view_delivery_start;
      DesignView viewDeliveryStart = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryStart == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as background, and both are cast to
      // the same class.
      return new ActivityDeliveryLocationHomeBinding((DesignConstraintLayout) rootView, background,
          buttonConfirm, binding_containerDeliveryEndLocation, containerDeliveryReturnChangeFee,
          binding_containerDeliveryStartLocation, containerWhereCanDelivery, deliveryEndIcon,
          binding_deliveryLocationGuide, deliveryReturnChangeFee, deliveryReturnChangeFeeTitle,
          deliveryStartIcon, iconDeliveryLocationArrowHead, iconDeliveryLocationArrowTail,
          iconDeliveryReturnChangeFee, imageQuestion, textDummyWhereCanDelivery,
          textWhereCanDelivery, titleDeliveryLocation, toolbar, viewDeliveryEnd, viewDeliveryStart);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
