// Stand-in for io.github.muddz.styleabletoast.StyleableToast (a small replacement for a library
// not served here). makeText(context, text, length, styleRes).show() shows an android Toast with
// the text; the text color, text size and background color are read from the style when it sets
// them with the framework attributes (android:textColor, android:textSize, android:colorBackground
// or android:background as a color).
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class StyleableToast {

    private final Context context;
    private final CharSequence text;
    private final int length;
    private final int styleRes;
    private Toast toast;

    private StyleableToast(Context context, CharSequence text, int length, int styleRes) {
        this.context = context;
        this.text = text;
        this.length = length;
        this.styleRes = styleRes;
    }

    public static StyleableToast makeText(Context context, CharSequence text, int length,
            int styleRes) {
        return new StyleableToast(context, text, length, styleRes);
    }

    public static StyleableToast makeText(Context context, CharSequence text, int styleRes) {
        return new StyleableToast(context, text, Toast.LENGTH_SHORT, styleRes);
    }

    /** The text this toast shows. */
    public CharSequence getText() {
        return text;
    }

    /** The style the toast was made with. */
    public int getStyle() {
        return styleRes;
    }

    public void show() {
        toast = Toast.makeText(context, text, length);
        TextView view = buildView();
        if (view != null) {
            //noinspection deprecation
            toast.setView(view);
        }
        toast.show();
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /** A TextView styled from the style's framework attributes, or null when the style sets none. */
    private TextView buildView() {
        if (styleRes == 0) {
            return null;
        }
        int[] attrs = {
                android.R.attr.textSize,        // 0
                android.R.attr.textColor,       // 1
                android.R.attr.background,      // 2
                android.R.attr.colorBackground, // 3
        };
        // obtainStyledAttributes wants the attribute ids sorted
        int[] sorted = attrs.clone();
        java.util.Arrays.sort(sorted);
        TypedArray a;
        try {
            a = context.obtainStyledAttributes(styleRes, sorted);
        } catch (RuntimeException e) {
            return null;
        }
        try {
            int textSize = java.util.Arrays.binarySearch(sorted, attrs[0]);
            int textColor = java.util.Arrays.binarySearch(sorted, attrs[1]);
            int background = java.util.Arrays.binarySearch(sorted, attrs[2]);
            int colorBackground = java.util.Arrays.binarySearch(sorted, attrs[3]);
            boolean any = a.hasValue(textColor) || a.hasValue(background)
                    || a.hasValue(colorBackground);
            if (!any) {
                return null;
            }
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            float density = context.getResources().getDisplayMetrics().density;
            int padH = Math.round(16 * density);
            int padV = Math.round(10 * density);
            tv.setPadding(padH, padV, padH, padV);
            if (a.hasValue(textColor)) {
                tv.setTextColor(a.getColor(textColor, 0xFF000000));
            }
            if (a.hasValue(textSize)) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(textSize, 14 * density));
            }
            Integer bg = null;
            TypedValue tvValue = new TypedValue();
            if (a.getValue(background, tvValue) && tvValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && tvValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                bg = tvValue.data;
            } else if (a.hasValue(colorBackground)) {
                bg = a.getColor(colorBackground, 0xFF333333);
            }
            if (bg != null) {
                GradientDrawable d = new GradientDrawable();
                d.setColor(bg);
                d.setCornerRadius(24 * density);
                tv.setBackground(d);
            } else if (a.hasValue(background)) {
                tv.setBackground(a.getDrawable(background));
            }
            return tv;
        } finally {
            a.recycle();
        }
    }
}
