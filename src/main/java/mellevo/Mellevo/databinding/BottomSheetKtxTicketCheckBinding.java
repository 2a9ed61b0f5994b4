/*
 * Binds the ticket-check layout, whose root is a linear layout holding a confirm button, a
 * description text, a place image and a ticket-check text. inflate builds the tree from the layout
 * resource and passes its root to bind. bind finds the four children by ID and passes them to the
 * private constructor, which keeps them in final fields. Callers use those fields and getRoot for
 * the rest of the sheet's life.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetKtxTicketCheckBinding implements ViewBinding {
  /**
   * Root of the tree. bind's cast to DesignLinearLayout means a layout with a different root type
   * throws ClassCastException instead of binding.
   */
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  @NonNull
  public final DesignTextView description;

  @NonNull
  public final DesignImageView placeImage;

  @NonNull
  public final DesignTextView ticketCheck;

  private BottomSheetKtxTicketCheckBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignComponentButton buttonConfirm, @NonNull DesignTextView description,
      @NonNull DesignImageView placeImage, @NonNull DesignTextView ticketCheck) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.description = description;
    this.placeImage = placeImage;
    this.ticketCheck = ticketCheck;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKtxTicketCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKtxTicketCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always given to the inflater, and the root is added by hand
    // afterwards. A true flag with a null parent would fail on the addView call.
    View root = inflater.inflate(R.layout.bottom_sheet_ktx_ticket_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKtxTicketCheckBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in field order, and the first null ends the block. If only place_image is
    // missing, id is R.id.place_image when control reaches the throw below, and ticket_check is
    // never searched.
    missingId: {
      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.description;
      DesignTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.place_image;
      DesignImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.ticket_check;
      DesignTextView ticketCheck = ViewBindings.findChildViewById(rootView, id);
      if (ticketCheck == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every field of the new binding is non-null.
      return new BottomSheetKtxTicketCheckBinding((DesignLinearLayout) rootView, buttonConfirm,
          description, placeImage, ticketCheck);
    }
    // Turns the failed ID back into its resource name for the message, for example
    // <package>:id/ticket_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
