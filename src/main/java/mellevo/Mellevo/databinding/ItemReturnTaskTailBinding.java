/*
 * Binds the item_return_task_tail layout: a DesignConstraintLayout root with a status title, two
 * constraint-layout containers and four ReturnCheckView rows. The inflate overloads produce an
 * unattached view and pass it to bind. bind looks up seven children by id in field order and
 * builds the binding only when all are present. Each field is therefore non-null, and a missing
 * view stops the lookup with an exception naming the first absent id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.feature.returns.preview.ReturnCheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReturnTaskTailBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignConstraintLayout containerCarStatus;

  /**
   * The four ReturnCheckView fields take findChildViewById's generic result typed to that class,
   * so a view with the matching id but another class throws ClassCastException inside bind.
   */
  public final ReturnCheckView containerCloseWindow;

  public final ReturnCheckView containerPickUpLuggage;

  public final DesignConstraintLayout containerTerms;

  public final ReturnCheckView containerTrashCheck;

  public final ReturnCheckView containerTurnOffLight;

  public final DesignTextView statusTitle;

  private ItemReturnTaskTailBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout containerCarStatus,
      ReturnCheckView containerCloseWindow,
      ReturnCheckView containerPickUpLuggage,
      DesignConstraintLayout containerTerms,
      ReturnCheckView containerTrashCheck,
      ReturnCheckView containerTurnOffLight, DesignTextView statusTitle) {
    this.rootView = rootView;
    this.containerCarStatus = containerCarStatus;
    this.containerCloseWindow = containerCloseWindow;
    this.containerPickUpLuggage = containerPickUpLuggage;
    this.containerTerms = containerTerms;
    this.containerTrashCheck = containerTrashCheck;
    this.containerTurnOffLight = containerTurnOffLight;
    this.statusTitle = statusTitle;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnTaskTailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReturnTaskTailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_return_task_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnTaskTailBinding bind(View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Lookups follow the constructor order; e.g. with container_terms absent, containerCarStatus
    // and the two check views before it are found, then the break leaves id as container_terms.
    missingId: {
      id = R.id.container_car_status;
      DesignConstraintLayout containerCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerCarStatus == null) {
        break missingId;
      }

      id = R.id.container_close_window;
      ReturnCheckView containerCloseWindow = ViewBindings.findChildViewById(rootView, id);
      if (containerCloseWindow == null) {
        break missingId;
      }

      id = R.id.container_pick_up_luggage;
      ReturnCheckView containerPickUpLuggage = ViewBindings.findChildViewById(rootView, id);
      if (containerPickUpLuggage == null) {
        break missingId;
      }

      id = R.id.container_terms;
      DesignConstraintLayout containerTerms = ViewBindings.findChildViewById(rootView, id);
      if (containerTerms == null) {
        break missingId;
      }

      id = R.id.container_trash_check;
      ReturnCheckView containerTrashCheck = ViewBindings.findChildViewById(rootView, id);
      if (containerTrashCheck == null) {
        break missingId;
      }

      id = R.id.container_turn_off_light;
      ReturnCheckView containerTurnOffLight = ViewBindings.findChildViewById(rootView, id);
      if (containerTurnOffLight == null) {
        break missingId;
      }

      id = R.id.status_title;
      DesignTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a missing child is reported before a wrong
      // root type would be.
      return new ItemReturnTaskTailBinding((DesignConstraintLayout) rootView, containerCarStatus,
          containerCloseWindow, containerPickUpLuggage, containerTerms, containerTrashCheck,
          containerTurnOffLight, statusTitle);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
