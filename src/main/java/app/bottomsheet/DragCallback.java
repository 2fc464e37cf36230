package app.bottomsheet;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DragCallback extends ViewDragHelper.Callback {
    public final BottomSheetBehavior behavior;
    public DragCallback(BottomSheetBehavior behaviour) {
        behavior = behaviour;
    }

    // Whether the touched child may be captured for dragging
    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Capture is refused outright while l is 1 or w is set, before any child or pointer check.
        if (behavior.l == 1) {
            return false;
        }
        if (behavior.w) {
            return false;
        }
        // Only the pointer recorded in u is checked, and only when l is 3; a null from s.get()
        // lets capture go ahead.
        if (behavior.l == 3 && behavior.u == pointerId) {
            View firstView = (View) behavior.s.get();
            if (firstView != null && firstView.canScrollVertically(-1)) {
                // Let the content scroll up
                return false;
            }
        }
        // Only the child held by r can be captured; a null r refuses every child.
        return behavior.r != null && behavior.r.get() == child;
    }

    // Picks the resting position and state once the child is released
    @Override
    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        int targetState,targetTop;
        if (yVelocity < 0) { // Moving up
            if (behavior.a) {
                targetTop = behavior.g;
                targetState = 3;
            } else {
                int top = releasedChild.getTop();
                if (top > behavior.h) {
                    targetTop = behavior.h;
                    targetState = 6;
                } else {
                    targetTop = 0;
                    targetState = 3;
                }
            }
        } else if (behavior.j && behavior.a(releasedChild, yVelocity)
                && ((releasedChild.getTop() > behavior.i)
                    || Math.abs(xVelocity) < Math.abs(yVelocity))) {
            // There was an obvious effort to fling, so hide the sheet
            targetTop = behavior.q;
            targetState = 5;
        } else if (yVelocity == 0.f || Math.abs(xVelocity) > Math.abs(yVelocity)) {

            int currentTop = releasedChild.getTop();
            if (!behavior.a) {
                targetState = 4;
                if (currentTop < behavior.h) {
                    // currentTop here is the distance to 0, e.g. top 100 and i 500 gives 100 <
                    // 400, so the sheet goes to 0.
                    if (currentTop < Math.abs(currentTop - behavior.i)) {
                        targetTop = 0;
                        targetState = 3;
                    } else {
                        targetTop = behavior.h;
                        targetState = 6;
                    }
                } else {
                    // Ties go to i: top 350, h 200, i 500 gives 150 vs 150, so it settles at i
                    // with state 4.
                    if (Math.abs(currentTop - behavior.h) < Math.abs(currentTop - behavior.i)) {
                        targetTop = behavior.h;
                        targetState = 6;
                    } else {
                        targetTop = behavior.i;
                    }
                }
            } else {
                if (Math.abs(currentTop - behavior.g) < Math.abs(currentTop - behavior.i)) {
                    targetTop = behavior.g;
                    targetState = 3;
                } else {
                    targetTop = behavior.i;
                    targetState = 4;
                }
            }
        } else {
            targetTop = behavior.i;
            targetState = 4;
        }
        // When m.settleCapturedViewAt returns true, state 2 is set now and targetState is applied
        // later by the b_2 posted on the child; otherwise it applies at once.
        if (behavior.m.settleCapturedViewAt(releasedChild.getLeft(), targetTop)) {
            behavior.c(2);
            ViewCompat.postOnAnimation(releasedChild, behavior.new b_2(releasedChild, targetState));
        } else {
            behavior.c(targetState);
        }
    }

    // Drag state changed
    @Override
    public void onViewDragStateChanged(int state) {
        // Only dragging is forwarded; the state after a release is set by the release handler
        // instead.
        if (state == ViewDragHelper.STATE_DRAGGING) {
            behavior.c(1);
        }
    }

    // Child position changed
    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        behavior.a(top);
    }

    // Clamps the vertical position
    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // The upper bound must follow the same j choice as the drag range below, or the sheet
        // could be dragged past its range.
        return MathUtils.clamp(top, behavior.c(),
                behavior.j ? behavior.q : behavior.i);
    }

    // Keeps the horizontal position unchanged
    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return child.getLeft();
    }

    // Vertical drag range
    @Override
    public int getViewVerticalDragRange(View child) {
        if (behavior.j) {
            return behavior.q;
        } else {
            return behavior.i;
        }
    }



}
