/*
 * Runs the app's native code as the React Native host would, under Robolectric, and prints the
 * results instead of asserting them. It resumes the React context with a real activity so that the
 * status bar module finds a window, and prints the window state after each status bar call. It
 * then shows the date selector's field, types a date into it, and reads a file through
 * FileBinaryResource.
 */
package com.rennevik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import co.redbank.app.R;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import internal.SelectionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example: does the React Native host's part for the app's native code under Robolectric and prints
 * what comes back. Run it with the README's example command; -Dexample.file names the file to read.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext reactContext = new ReactApplicationContext(activity);
        // Without onHostResume the context has no current activity, and every status bar call
        // would be dropped.
        reactContext.onHostResume(activity);
        List<NativeModule> modules = new NativeModulesPackage().createNativeModules(reactContext);

        // Index 0 is the status bar module because the package lists it first.
        StatusBarManagerCompatModule statusBar = (StatusBarManagerCompatModule) modules.get(0);
        Window window = activity.getWindow();
        // 0xFF3366CC is the int -13408564; printWindow prints it back as FF3366CC.
        statusBar.setColor(0xFF3366CC, false);
        printWindow("setColor(0xFF3366CC, false)", window);
        statusBar.setTranslucent(true);
        printWindow("setTranslucent(true)", window);
        statusBar.setStyle("dark-content");
        printWindow("setStyle(\"dark-content\")", window);
        statusBar.setHidden(true);
        printWindow("setHidden(true)", window);
        System.out.println("keyboard module: " + modules.get(1).getName());

        SingleDateSelector selector = new SingleDateSelector();
        SelectionListener listener = new SelectionListener() {
            @Override
            public void onSelectionChanged(Object selection) {
                System.out.println("selection changed: " + selection);
            }

            @Override
            public void onIncompleteSelection() {
                System.out.println("incomplete selection");
            }
        };
        // The content frame serves only as parent when the view is created; setContentView then
        // puts the view in place of whatever the frame held.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View input = selector.onCreateTextInputView(activity.getLayoutInflater(), content, new CalendarConstraints(), listener);
        activity.setContentView(input);
        EditText editText = ((TextInputLayout) input.findViewById(R.id.mtrl_picker_text_input_date)).editText;
        System.out.println("date input placeholder: " + editText.getHint());
        // Each appended character fires the field's watcher; only the tenth makes the text as long
        // as the pattern, so only then can a date be read and printed.
        for (char typed : "12/25/2026".toCharArray()) {
            editText.append(String.valueOf(typed));
        }
        System.out.println("header: " + selector.getSelectionDisplayString(activity));

        // The path comes from -Dexample.file, else README.md relative to the working directory.
        FileBinaryResource resource = FileBinaryResource.create(new File(System.getProperty("example.file", "README.md")));
        String text = new String(resource.read(), StandardCharsets.UTF_8);
        // split with limit 2 leaves the text before the first newline in element 0, or the whole
        // text if there is none; an empty file prints an empty first line.
        System.out.println("file " + resource.getFile() + ": " + resource.size() + " bytes, first line: "
                + text.split("\n", 2)[0]);
    }

    private static void printWindow(String call, Window window) {
        // Runs the tasks queued on the main looper, so a change handed to the UI thread is applied
        // before the window is read.
        shadowOf(Looper.getMainLooper()).idle();
        // %08X prints each int as eight hex digits, and a negative colour as its two's-complement
        // bits.
        System.out.printf("%s -> status bar colour %08X, window flags %08X, system UI flags %08X%n", call,
                window.getStatusBarColor(), window.getAttributes().flags, window.getDecorView().getSystemUiVisibility());
    }
}
