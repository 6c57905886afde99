// Stand-in for Material's date picker dialog, whose name a missing calendar theme is reported under.
package internal;

public class DatePickerDialog {
}
