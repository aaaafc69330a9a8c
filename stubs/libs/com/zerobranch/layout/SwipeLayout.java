// Stand-in for com.zerobranch.layout.SwipeLayout (a small replacement for a library not served
// here). A FrameLayout with one dragged content view over one or two menu views: dragging the
// content sideways reveals the menu behind it; released past half of the menu width (or flung) it
// stays open, otherwise it springs back.
//
// Which child is which: attributes read by name, whatever their namespace - "draggedItem" /
// "dragged_item" (the content), "rightItem" / "right_item", "leftItem" / "left_item" (menus, as
// @id references). Without them the last child is the content, and every other child is a menu on
// the side its android:layout_gravity names (start/left = left menu, otherwise right menu).
package com.zerobranch.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Has no way to report state changes: the library's setOnActionsListener, whose listener hears
 * opens and closes, is absent here.
 */
public class SwipeLayout extends FrameLayout {

    private int draggedItemId = NO_ID;
    private int rightItemId = NO_ID;
    private int leftItemId = NO_ID;
    private boolean swipeEnabled = true;

    private View dragged;
    private View rightMenu;
    private View leftMenu;

    private final int touchSlop;
    private final int minFlingVelocity;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
        // Only the item ids and the enable flag are read; attributes the library also honours,
        // such as swipeDirection, isFreeDragAfterOpen, isContinuousSwipe and
        // autoMovingSensitivity, are ignored here.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null) {
                    continue;
                }
                String n = name.replace("_", "").toLowerCase(java.util.Locale.ROOT);
                if (n.equals("draggeditem")) {
                    draggedItemId = attrs.getAttributeResourceValue(i, NO_ID);
                } else if (n.equals("rightitem")) {
                    rightItemId = attrs.getAttributeResourceValue(i, NO_ID);
                } else if (n.equals("leftitem")) {
                    leftItemId = attrs.getAttributeResourceValue(i, NO_ID);
                } else if (n.equals("isenabledswipe") || n.equals("swipeenabled")) {
                    swipeEnabled = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
    }

    public boolean isEnabledSwipe() {
        return swipeEnabled;
    }

    public void setEnabledSwipe(boolean enabled) {
        swipeEnabled = enabled;
    }

    /** True when no menu shows. */
    public boolean isClosed() {
        resolveChildren();
        return dragged == null || dragged.getTranslationX() == 0f;
    }

    public boolean isRightOpen() {
        resolveChildren();
        return dragged != null && rightMenu != null
                && dragged.getTranslationX() <= -rightMenu.getWidth() && rightMenu.getWidth() > 0;
    }

    public boolean isLeftOpen() {
        resolveChildren();
        return dragged != null && leftMenu != null
                && dragged.getTranslationX() >= leftMenu.getWidth() && leftMenu.getWidth() > 0;
    }

    public void openRight() {
        openRight(true);
    }

    /** Shows the right menu (the content moves left). */
    public void openRight(boolean animate) {
        resolveChildren();
        if (rightMenu != null) {
            moveTo(-menuWidth(rightMenu), animate);
        }
    }

    public void openLeft() {
        openLeft(true);
    }

    /** Shows the left menu (the content moves right). */
    public void openLeft(boolean animate) {
        resolveChildren();
        if (leftMenu != null) {
            moveTo(menuWidth(leftMenu), animate);
        }
    }

    public void close() {
        close(true);
    }

    public void close(boolean animate) {
        resolveChildren();
        moveTo(0f, animate);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        dragged = null;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        dragged = null;
    }

    private void resolveChildren() {
        if (dragged != null && dragged.getParent() == this) {
            return;
        }
        dragged = null;
        rightMenu = null;
        leftMenu = null;
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        if (draggedItemId != NO_ID) {
            dragged = findDirectChild(draggedItemId);
        }
        if (dragged == null) {
            dragged = getChildAt(count - 1);
        }
        if (rightItemId != NO_ID) {
            rightMenu = findDirectChild(rightItemId);
        }
        if (leftItemId != NO_ID) {
            leftMenu = findDirectChild(leftItemId);
        }
        if (rightItemId == NO_ID && leftItemId == NO_ID) {
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child == dragged) {
                    continue;
                }
                int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
                boolean left = gravity != LayoutParams.UNSPECIFIED_GRAVITY
                        && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                        & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
                if (left) {
                    if (leftMenu == null) {
                        leftMenu = child;
                    }
                } else if (rightMenu == null) {
                    rightMenu = child;
                }
            }
        }
    }

    private View findDirectChild(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                return child;
            }
        }
        View found = findViewById(id);
        // a menu given as a nested view: take the direct child that holds it
        while (found != null && found.getParent() != this) {
            ViewParent p = found.getParent();
            found = p instanceof View ? (View) p : null;
        }
        return found;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        resolveChildren();
        // menus sit at their sides whatever gravity they were given
        int width = right - left;
        if (rightMenu != null && rightMenu != dragged) {
            int w = rightMenu.getMeasuredWidth();
            int t = rightMenu.getTop();
            rightMenu.layout(width - getPaddingRight() - w, t, width - getPaddingRight(),
                    t + rightMenu.getMeasuredHeight());
        }
        if (leftMenu != null && leftMenu != dragged) {
            int w = leftMenu.getMeasuredWidth();
            int t = leftMenu.getTop();
            leftMenu.layout(getPaddingLeft(), t, getPaddingLeft() + w,
                    t + leftMenu.getMeasuredHeight());
        }
    }

    private float menuWidth(View menu) {
        return menu == null ? 0f : menu.getWidth() > 0 ? menu.getWidth() : menu.getMeasuredWidth();
    }

    private float clamp(float x) {
        float min = rightMenu != null ? -menuWidth(rightMenu) : 0f;
        float max = leftMenu != null ? menuWidth(leftMenu) : 0f;
        return Math.max(min, Math.min(max, x));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        resolveChildren();
        if (dragged == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                trackVelocity(ev, true);
                if (settle != null) {
                    settle.cancel();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDragging(ev.getX());
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startDragging(float x) {
        dragging = true;
        lastX = x;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || dragged == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                trackVelocity(ev, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (!dragging) {
                    float dx = ev.getX() - downX;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                        startDragging(ev.getX());
                    } else {
                        return true;
                    }
                }
                dragged.setTranslationX(clamp(dragged.getTranslationX() + ev.getX() - lastX));
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackVelocity(ev, false);
                float velocity = 0f;
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                if (dragging) {
                    settleAfterDrag(velocity);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    private void settleAfterDrag(float velocity) {
        float x = dragged.getTranslationX();
        float target = 0f;
        if (x < 0 && rightMenu != null) {
            float w = menuWidth(rightMenu);
            if (velocity < -minFlingVelocity || (velocity <= minFlingVelocity && -x > w / 2f)) {
                target = -w;
            }
        } else if (x > 0 && leftMenu != null) {
            float w = menuWidth(leftMenu);
            if (velocity > minFlingVelocity || (velocity >= -minFlingVelocity && x > w / 2f)) {
                target = w;
            }
        }
        moveTo(target, true);
    }

    private void moveTo(final float target, boolean animate) {
        if (dragged == null) {
            return;
        }
        if (settle != null) {
            settle.cancel();
            settle = null;
        }
        final float start = dragged.getTranslationX();
        if (!animate || start == target) {
            dragged.setTranslationX(target);
            return;
        }
        final ValueAnimator a = ValueAnimator.ofFloat(start, target);
        a.setDuration(200);
        a.addUpdateListener(animation ->
                dragged.setTranslationX((Float) animation.getAnimatedValue()));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (settle == a) {
                    settle = null;
                }
                if (!canceled) {
                    dragged.setTranslationX(target);
                }
            }
        });
        settle = a;
        a.start();
    }
}
