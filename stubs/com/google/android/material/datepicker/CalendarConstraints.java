// Stand-in for Material's CalendarConstraints: the date input hands it on and reads nothing of it.
package com.google.android.material.datepicker;

public final class CalendarConstraints {
}
