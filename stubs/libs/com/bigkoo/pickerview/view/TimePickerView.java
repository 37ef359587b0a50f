// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.view.TimePickerView): shows Android's
// own date picker within the range (then its time picker when hours or minutes are picked) and
// hands the chosen moment to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean[] type;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate, boolean[] type) {
        this.type = type;
        this.context = context;
        this.listener = listener;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void show() {
        final Calendar initialTime = date != null ? date : Calendar.getInstance();
        Calendar initial = (Calendar) initialTime.clone();
        if (startDate != null && initial.before(startDate)) {
            initial = (Calendar) startDate.clone();
        }
        if (endDate != null && initial.after(endDate)) {
            initial = (Calendar) endDate.clone();
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                final Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                if (type.length > 4 && (type[3] || type[4])) {
                    new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // Seconds stay at 0 even when type[5] is set, where the library lets
                            // them be picked.
                            picked.set(Calendar.HOUR_OF_DAY, type[3] ? hourOfDay : 0);
                            picked.set(Calendar.MINUTE, type[4] ? minute : 0);
                            deliver(picked);
                        }
                    }, initialTime.get(Calendar.HOUR_OF_DAY), initialTime.get(Calendar.MINUTE), true).show();
                } else {
                    deliver(picked);
                }
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        dialog.show();
    }

    private void deliver(Calendar picked) {
        if (listener != null) {
            // The view argument is null; the library passes the view given to show(View), which
            // this stub does not offer.
            listener.onTimeSelect(picked.getTime(), null);
        }
    }
}
