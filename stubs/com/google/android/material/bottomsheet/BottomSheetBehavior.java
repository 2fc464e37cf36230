package com.google.android.material.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

import app.bottomsheet.ParcelableCreator;

/**
 * Stand-in for the material library's BottomSheetBehavior, whose shrunk members (as the app's
 * DragCallback calls them) have no served counterpart. Only the state, offsets and settling that
 * DragCallback uses are kept; states: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden,
 * 6 half-expanded.
 */
public class BottomSheetBehavior {
    // State
    public int l = 4;
    // Touching a nested scrolling child: drags are ignored
    public boolean w;
    // Active pointer id
    public int u = -1;
    // Nested scrolling child
    public WeakReference<View> s;
    // The sheet
    public WeakReference<View> r;
    // Fit to contents
    public boolean a;
    // Fit-to-contents (expanded) offset, half-expanded offset, collapsed offset
    public int g, h, i;
    // Hideable
    public boolean j;
    // Parent height: the hidden offset
    public int q;
    public ViewDragHelper m;

    // Expanded offset
    public int c() {
        return a ? g : 0;
    }

    public void c(int state) {
        l = state;
    }

    // The sheet moved to top; the stand-in has no slide callbacks to tell
    public void a(int top) {
    }

    // Whether a release should hide the sheet: its top, carried on by a tenth of a second of
    // yVel, passes halfway from collapsed to hidden
    public boolean a(View child, float yVel) {
        return child.getTop() + yVel * 0.1f > (i + q) / 2f;
    }

    /** Saved state: the sheet's state. */
    public static class a_2 extends AbsSavedState {
        public static final Parcelable.Creator<a_2> CREATOR = new ParcelableCreator();
        public final int state;

        public a_2(Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }
    }

    /** Settles view into targetState, one animation frame at a time. */
    public class b_2 implements Runnable {
        public final View view;
        public final int targetState;

        public b_2(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (m.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                c(targetState);
            }
        }
    }
}
