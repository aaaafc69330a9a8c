// Part of the stand-in for com.evrencoskun.tableview (a small replacement for a library not served
// here): a RecyclerView that never scrolls from touches itself. TableView takes the drags and
// flings and scrolls the header and cell lists together, so they can't drift apart.
package com.evrencoskun.tableview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class TableRecyclerView extends RecyclerView {

    TableRecyclerView(Context context, int orientation) {
        super(context);
        LinearLayoutManager lm = new LinearLayoutManager(context, orientation, false);
        lm.setRecycleChildrenOnDetach(true);
        setLayoutManager(lm);
        setItemAnimator(null);
        setNestedScrollingEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHasFixedSize(true);
        setClipToPadding(false);
    }

    LinearLayoutManager linearLayoutManager() {
        return (LinearLayoutManager) getLayoutManager();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
