/*
 * Gives typed access to the three number pickers of R.layout.date_time_picker, for a start date,
 * hour and minute, under a DesignLinearLayout root. inflate builds the layout and hands its root
 * to bind, which finds each picker by id in a fixed order and throws on the first one missing. The
 * binding itself sets no picker values or listeners.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.socarapp4.common.view.widget.NumberPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final NumberPicker startDatePicker;

  @NonNull
  public final NumberPicker startHourPicker;

  @NonNull
  public final NumberPicker startMinutePicker;

  private DateTimePickerBinding(@NonNull DesignLinearLayout rootView,
      @NonNull NumberPicker startDatePicker, @NonNull NumberPicker startHourPicker,
      @NonNull NumberPicker startMinutePicker) {
    this.rootView = rootView;
    this.startDatePicker = startDatePicker;
    this.startHourPicker = startHourPicker;
    this.startMinutePicker = startMinutePicker;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id, or ClassCastException if a found view is
   * not a NumberPicker or the root is not a DesignLinearLayout.
   */
  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Order is date, hour, minute; if hour and minute are both absent, the message names
      // start_hour_picker.
      id = R.id.start_date_picker;
      NumberPicker startDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (startDatePicker == null) {
        break missingId;
      }

      id = R.id.start_hour_picker;
      NumberPicker startHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (startHourPicker == null) {
        break missingId;
      }

      id = R.id.start_minute_picker;
      NumberPicker startMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (startMinutePicker == null) {
        break missingId;
      }

      // The root is cast only once all three pickers are found.
      return new DateTimePickerBinding((DesignLinearLayout) rootView, startDatePicker,
          startHourPicker, startMinutePicker);
    }
    // getResourceName turns the integer id from the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
