/*
 * Turns taps on RecyclerView rows into item-click callbacks. onInterceptTouchEvent feeds touch
 * events to a GestureDetector whose listener claims only single tap-ups, and on a tap over a child
 * view it passes that view and its adapter position to the listener.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View view, int position);
    }

    private OnItemClickListener listener;

    private GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureTapListener());
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Short-circuit order means touches over empty space never reach the detector.
        if (childView != null && this.listener != null && gestureDetector.onTouchEvent(e)) {
            this.listener.onItemClick(recyclerView, childView, recyclerView.getChildAdapterPosition(childView));
        }
        // Returning false never takes over the gesture, so scrolling and row touches continue.
        return false;
    }
}
