/*
 * Binds the item_return_task_report_location layout: a DesignConstraintLayout root holding an
 * advice container, a change-location text view, three nested constraint layouts for a map area, a
 * title, and a warning icon with two texts. The inflate overloads create the view without
 * attaching it and pass it to bind, which looks up nine children by id in the order the
 * constructor takes them. Only when all nine are found is the binding built, so every field is
 * non-null. The first missing view ends the search with an exception naming its id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReturnTaskReportLocationBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignLinearLayout adviceContainer;

  public final DesignTextView buttonChangeLocation;

  /**
   * integratedMapHolder, mapParent and mapUiLayer are each found from the root by their own ids,
   * so bind does not check how they nest inside one another.
   */
  public final DesignConstraintLayout integratedMapHolder;

  public final DesignConstraintLayout mapParent;

  public final DesignConstraintLayout mapUiLayer;

  public final DesignTextView title;

  /**
   * These three use the same id names as the advice-normal item binding: warn_icon, warn_text and
   * warn_title.
   */
  public final DesignImageView warnIcon;

  public final DesignTextView warnText;

  public final DesignTextView warnTitle;

  private ItemReturnTaskReportLocationBinding(DesignConstraintLayout rootView,
      DesignLinearLayout adviceContainer,
      DesignTextView buttonChangeLocation,
      DesignConstraintLayout integratedMapHolder,
      DesignConstraintLayout mapParent,
      DesignConstraintLayout mapUiLayer, DesignTextView title,
      DesignImageView warnIcon, DesignTextView warnText,
      DesignTextView warnTitle) {
    this.rootView = rootView;
    this.adviceContainer = adviceContainer;
    this.buttonChangeLocation = buttonChangeLocation;
    this.integratedMapHolder = integratedMapHolder;
    this.mapParent = mapParent;
    this.mapUiLayer = mapUiLayer;
    this.title = title;
    this.warnIcon = warnIcon;
    this.warnText = warnText;
    this.warnTitle = warnTitle;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnTaskReportLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReturnTaskReportLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root, which bind casts;
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.item_return_task_report_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnTaskReportLocationBinding bind(View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that failed; e.g. a
    // layout without map_ui_layer stops there and never searches for title or the warning views.
    missingId: {
      id = R.id.advice_container;
      DesignLinearLayout adviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviceContainer == null) {
        break missingId;
      }

      id = R.id.button_change_location;
      DesignTextView buttonChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLocation == null) {
        break missingId;
      }

      id = R.id.integrated_map_holder;
      DesignConstraintLayout integratedMapHolder = ViewBindings.findChildViewById(rootView, id);
      if (integratedMapHolder == null) {
        break missingId;
      }

      id = R.id.map_parent;
      DesignConstraintLayout mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      id = R.id.map_ui_layer;
      DesignConstraintLayout mapUiLayer = ViewBindings.findChildViewById(rootView, id);
      if (mapUiLayer == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warn_icon;
      DesignImageView warnIcon = ViewBindings.findChildViewById(rootView, id);
      if (warnIcon == null) {
        break missingId;
      }

      id = R.id.warn_text;
      DesignTextView warnText = ViewBindings.findChildViewById(rootView, id);
      if (warnText == null) {
        break missingId;
      }

      id = R.id.warn_title;
      DesignTextView warnTitle = ViewBindings.findChildViewById(rootView, id);
      if (warnTitle == null) {
        break missingId;
      }

      return new ItemReturnTaskReportLocationBinding((DesignConstraintLayout) rootView,
          adviceContainer, buttonChangeLocation, integratedMapHolder, mapParent, mapUiLayer, title,
          warnIcon, warnText, warnTitle);
    }
    // Only the first missing id is reported; once it is added, a later bind may report the next
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
