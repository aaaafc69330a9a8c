// Stand-in for vn.luongvo.widget.iosswitchview.SwitchView (a small replacement for a library not
// served here). A checkable switch drawn as a rounded track with a round thumb. A tap (through the
// view's own touch handling, so an OnTouchListener that consumes touches blocks it) toggles the
// state; setChecked reports a change to the OnCheckedChangeListener.
//
// Layout attributes: android:checked, android:enabled; colors are read by name, whatever their
// namespace, when present: any attribute whose name contains "color" and "on"/"tint" sets the
// checked track color, one containing "color" and "off" the unchecked one.
package vn.luongvo.widget.iosswitchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Checkable;

public class SwitchView extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchView switchView, boolean isChecked);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int colorOn = Color.rgb(0x4C, 0xD9, 0x64);
    private int colorOff = Color.rgb(0xE5, 0xE5, 0xEA);
    private boolean checked;
    private boolean broadcasting;
    private OnCheckedChangeListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.checked});
            checked = a.getBoolean(0, false);
            a.recycle();
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null) {
                    continue;
                }
                String n = name.toLowerCase(java.util.Locale.ROOT);
                if (n.equals("checked") || n.endsWith("_checked")) {
                    checked = attrs.getAttributeBooleanValue(i, checked);
                } else if (n.contains("color") && n.contains("off")) {
                    colorOff = readColor(attrs, i, colorOff);
                } else if (n.contains("color") && (n.contains("on") || n.contains("tint"))) {
                    colorOn = readColor(attrs, i, colorOn);
                }
            }
        }
        thumbPaint.setColor(Color.WHITE);
        shadowPaint.setColor(Color.argb(0x30, 0, 0, 0));
        setClickable(true);
        setFocusable(true);
    }

    private int readColor(AttributeSet attrs, int index, int fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            try {
                return getContext().getColor(res);
            } catch (RuntimeException ignored) {
                return fallback;
            }
        }
        String raw = attrs.getAttributeValue(index);
        if (raw != null && raw.startsWith("#")) {
            try {
                return Color.parseColor(raw);
            } catch (IllegalArgumentException ignored) {
                return fallback;
            }
        }
        return fallback;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        invalidate();
        if (broadcasting) {
            return;
        }
        broadcasting = true;
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
        broadcasting = false;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setColorOn(int color) {
        colorOn = color;
        invalidate();
    }

    public void setColorOff(int color) {
        colorOff = color;
        invalidate();
    }

    @Override
    public boolean performClick() {
        toggle();
        boolean handled = super.performClick();
        if (!handled) {
            playSoundEffect(android.view.SoundEffectConstants.CLICK);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setCheckable(true);
        info.setChecked(checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize(Math.round(51 * density) + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);
        int h = resolveSize(Math.round(31 * density) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        if (height <= 0 || right <= left) {
            return;
        }
        float radius = height / 2f;
        trackPaint.setColor(checked ? colorOn : colorOff);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float inset = height * 0.06f;
        float thumbRadius = radius - inset;
        float cx = checked ? right - radius : left + radius;
        float cy = top + radius;
        canvas.drawCircle(cx, cy + inset * 0.5f, thumbRadius, shadowPaint);
        canvas.drawCircle(cx, cy, thumbRadius, thumbPaint);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle b = new Bundle();
        b.putParcelable("super", super.onSaveInstanceState());
        b.putBoolean("checked", checked);
        return b;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle b = (Bundle) state;
            super.onRestoreInstanceState(b.getParcelable("super"));
            // restore quietly: the listener already knows the saved state
            OnCheckedChangeListener l = listener;
            listener = null;
            setChecked(b.getBoolean("checked"));
            listener = l;
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
