/*
 * Routes a NumberPicker value change to one of three static callbacks on DateTimePickerView,
 * chosen by the index fixed at construction, so one listener class can serve several pickers. The
 * old and new values are not passed on.
 */
package kr.mellevo.socarapp4.common.view.widget;

import kr.mellevo.socarapp4.common.view.widget.NumberPicker;

public final class DateTimePickerValueListener implements NumberPicker.OnValueChangeListener {

    public final DateTimePickerView pickerView;
    public final int pickerIndex; // selects which DateTimePickerView callback runs

    public DateTimePickerValueListener(DateTimePickerView pickerView, int pickerIndex) {
        this.pickerIndex = pickerIndex;
        this.pickerView = pickerView;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The index is read on each change, but it is final, so a given listener always calls the
        // same callback.
        switch (pickerIndex) {
            case 0: {
                DateTimePickerView.notifyScrollFromPicker(pickerView);
                break;
            }
            case 1: {
                DateTimePickerView.notifyScrollFromListener(pickerView);
                break;
            }
            // Any index other than 0 or 1, such as 2 or -1, ends up here.
            default: {
                DateTimePickerView.notifyScrollFromBinder(pickerView);
                break;
            }
        }
    }
}
