// Stand-in for Material's theme attribute helper: the theme's value of an attribute, failing with
// the asking component's name where the theme lacks it.
package internal;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static TypedValue resolve(Context context, int attr, String componentName) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(componentName + " requires a value for attribute "
                    + context.getResources().getResourceName(attr) + " in the theme");
        }
        return value;
    }
}
