// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (a small replacement for a library
// not served here). A FrameLayout whose content is shown or hidden by expand/collapse/toggle; the
// height (or width, when horizontal) follows an expansion fraction from 0 to 1, animated, and each
// step is reported to an OnExpansionUpdateListener with the state (COLLAPSED, COLLAPSING,
// EXPANDING, EXPANDED).
//
// Layout attributes are read by name, whatever their namespace: "expanded" (or any name ending in
// "_expanded") boolean, "duration" (or "..._duration") integer, and android:orientation. Without
// them it starts collapsed, vertical, with a 300 ms animation.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public interface OnExpansionUpdateListener {
        /**
         * @param expansionFraction 0 (collapsed) to 1 (expanded)
         * @param state one of COLLAPSED, COLLAPSING, EXPANDING, EXPANDED
         */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private int duration = 300;
    private int orientation = VERTICAL;
    private float expansion;
    private int state;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean expanded = false;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null) {
                    continue;
                }
                // The library declares el_expanded, el_duration and el_parallax as styleable
                // attributes; this stub instead matches any attribute named, or ending in,
                // expanded or duration, and reads no parallax setting.
                if (name.equals("expanded") || name.endsWith("_expanded")) {
                    expanded = attrs.getAttributeBooleanValue(i, false);
                } else if (name.equals("duration") || name.endsWith("_duration")) {
                    duration = attrs.getAttributeIntValue(i, duration);
                } else if (name.equals("orientation")) {
                    orientation = attrs.getAttributeIntValue(i, VERTICAL) == 0 ? HORIZONTAL
                            : VERTICAL;
                }
            }
        }
        expansion = expanded ? 1f : 0f;
        state = expanded ? EXPANDED : COLLAPSED;
        if (!expanded) {
            setVisibility(GONE);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle b = new Bundle();
        b.putParcelable("super", super.onSaveInstanceState());
        b.putFloat("expansion", isExpanded() ? 1f : 0f);
        return b;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable s) {
        if (s instanceof Bundle) {
            Bundle b = (Bundle) s;
            super.onRestoreInstanceState(b.getParcelable("super"));
            setExpansion(b.getFloat("expansion"));
        } else {
            super.onRestoreInstanceState(s);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Only the layout's own size is scaled here; the library also shifts the children by its
        // parallax fraction while collapsed partway, which this stub never does.
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(Math.round(width * expansion), height);
        } else {
            setMeasuredDimension(width, Math.round(height * expansion));
        }
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public float getExpansion() {
        return expansion;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Orientation must be HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        requestLayout();
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        if (isExpanded()) {
            collapse(animate);
        } else {
            expand(animate);
        }
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animate && duration > 0) {
            animateTo(target);
        } else {
            if (animator != null) {
                animator.cancel();
            }
            setExpansion(target);
        }
    }

    /** Sets the expansion fraction directly (0..1), reporting the state it implies. */
    public void setExpansion(float value) {
        value = Math.max(0f, Math.min(1f, value));
        if (expansion == value && (state == EXPANDED || state == COLLAPSED)) {
            return;
        }
        float delta = value - expansion;
        if (value == 0f) {
            state = COLLAPSED;
        } else if (value == 1f) {
            state = EXPANDED;
        } else if (delta < 0) {
            state = COLLAPSING;
        } else if (delta > 0) {
            state = EXPANDING;
        }
        expansion = value;
        setVisibility(state == COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(value, state);
        }
    }

    private void animateTo(final float target) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        final int movingState = target == 1f ? EXPANDING : COLLAPSING;
        final ValueAnimator a = ValueAnimator.ofFloat(expansion, target);
        // The library eases with FastOutSlowInInterpolator by default and lets setInterpolator
        // change it; this stub always uses AccelerateDecelerateInterpolator.
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        a.setDuration(duration);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                if (value != target) {
                    state = movingState;
                    expansion = value;
                    setVisibility(VISIBLE);
                    requestLayout();
                    if (listener != null) {
                        listener.onExpansionUpdate(value, state);
                    }
                }
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == a) {
                    animator = null;
                }
                if (!canceled) {
                    setExpansion(target);
                }
            }
        });
        state = movingState;
        animator = a;
        setVisibility(VISIBLE);
        a.start();
    }
}
