/*
 * Robolectric tests that drive DragCallback against a BottomSheetBehavior whose package-visible
 * fields are set directly. Setup puts a ScrollView and a sheet view in an activity window, under a
 * FrameLayout that never re-lays its children. It then wires weak references to both views and a
 * ViewDragHelper built on the callback. The tests either call the callback directly or feed
 * synthetic touch events through the helper and then let the main looper run the settle. The last
 * test round-trips the behavior's saved state through Parcel.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.customview.view.AbsSavedState;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bottomsheet.DragCallback;
import app.bottomsheet.ParcelableCreator;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetDragTest {
    private final BottomSheetBehavior b = new BottomSheetBehavior();
    private DragCallback cb;
    private View sheet;
    private ScrollView list;

    @Before
    public void sheetInWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the parent leaves its children where the test lays them out
        FrameLayout parent = new FrameLayout(activity) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int bottom) {}
        };
        list = new ScrollView(activity);
        View content = new View(activity);
        list.addView(content);
        sheet = new View(activity);
        parent.addView(list);
        parent.addView(sheet);
        activity.setContentView(parent);
        list.layout(0, 0, 300, 300);
        // Content 2000 tall inside a 300-tall ScrollView makes the list scrollable, which
        // captureRules needs when it scrolls to 100.
        content.layout(0, 0, 300, 2000);
        b.r = new WeakReference<>(sheet);
        b.s = new WeakReference<>(list);
        b.g = 50;
        b.h = 200;
        b.i = 400;
        b.q = 1000;
        cb = new DragCallback(b);
        // The helper is built on this callback and stored on the behavior, so every touch sent in
        // assertRelease reaches the callback.
        b.m = ViewDragHelper.create(parent, cb);
    }

    private void touch(int action, long time, int y) {
        // Down time is 0 and x stays at 10, so only the vertical coordinate changes between
        // events.
        MotionEvent e = MotionEvent.obtain(0, time, action, 10, y, 0);
        b.m.processTouchEvent(e);
        e.recycle();
    }

    // drags the sheet from top by dy within 20 ms, lets go, then lets it settle
    private void assertRelease(int top, int dy, int state, int settledTop) {
        // The sheet is 1000 tall, and its top is re-pinned before each drag because the parent
        // never lays it out.
        sheet.layout(0, top, 300, top + 1000);
        b.l = 4;
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, top + 10);
        // Four moves split dy into quarters at 5 ms steps. For top 390 and dy -60 the touch goes
        // from 400 to 385, 370, 355 and 340. With dy 0 the loop is skipped and the up event acts
        // as a tap.
        for (int k = 1; dy != 0 && k <= 4; k++) {
            touch(MotionEvent.ACTION_MOVE, t + 5 * k, top + 10 + dy * k / 4);
        }
        touch(MotionEvent.ACTION_UP, t + 20, top + 10 + dy);
        // If the sheet has not reached its target at release, l must read 2 in the meantime; two
        // seconds of idle time let the settle animation finish.
        if (sheet.getTop() != settledTop) {
            assertEquals(2, b.l);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(settledTop, sheet.getTop());
        assertEquals(state, b.l);
    }

    @Test
    public void captureRules() {
        // Only the sheet can be captured, and capture is refused while l is 1 or w is true.
        assertTrue(cb.tryCaptureView(sheet, 0));
        assertFalse(cb.tryCaptureView(list, 0));
        b.l = 1;
        assertFalse(cb.tryCaptureView(sheet, 0));
        b.l = 4;
        b.w = true;
        assertFalse(cb.tryCaptureView(sheet, 0));
        b.w = false;
        // expanded with the list scrolled down: the active pointer scrolls the list instead
        b.l = 3;
        b.u = 7;
        list.scrollTo(0, 100);
        // With the list scrolled to 100, only pointer id 7, the value of u, is refused; pointer 8,
        // or the list back at 0, lets the sheet be captured.
        assertFalse(cb.tryCaptureView(sheet, 7));
        assertTrue(cb.tryCaptureView(sheet, 8));
        list.scrollTo(0, 0);
        assertTrue(cb.tryCaptureView(sheet, 7));
    }

    @Test
    public void releaseDecisions() {
        // Each row gives the start top, the drag distance, the expected l and the settled top. The
        // targets are 0, plus the values set up earlier: 200 from h and 400 from i, 1000 from q
        // once j is set, and 50 from g once a is set, where 50 takes the place of 0.
        assertRelease(390, -60, 6, 200);
        assertRelease(250, -100, 3, 0);
        assertRelease(100, 0, 3, 0);
        assertRelease(250, 0, 6, 200);
        assertRelease(300, 0, 4, 400);
        assertRelease(400, 0, 4, 400);
        assertRelease(100, 50, 4, 400);
        b.j = true;
        // With j set, a downward drag from 400 settles at 1000 instead of staying at 400.
        assertRelease(400, 100, 5, 1000);
        b.a = true;
        assertRelease(390, -60, 3, 50);
        assertRelease(100, 0, 3, 50);
        assertRelease(300, 0, 4, 400);
    }

    @Test
    public void clampAndDragRangeFollowHideable() {
        // Without j, positions clamp to 0..400 and the drag range is 400; with j and a set, the
        // clamp becomes 50..1000 and the range 1000.
        assertEquals(400, cb.clampViewPositionVertical(sheet, 900, 0));
        assertEquals(0, cb.clampViewPositionVertical(sheet, -5, 0));
        assertEquals(400, cb.getViewVerticalDragRange(sheet));
        b.j = true;
        b.a = true;
        assertEquals(900, cb.clampViewPositionVertical(sheet, 900, 0));
        assertEquals(1000, cb.clampViewPositionVertical(sheet, 1200, 0));
        assertEquals(50, cb.clampViewPositionVertical(sheet, -5, 0));
        assertEquals(1000, cb.getViewVerticalDragRange(sheet));
    }

    @Test
    public void savedStateRoundTrip() {
        Parcel in = Parcel.obtain();
        // The parcel holds the super state and then an int, in the order the creator reads them.
        in.writeParcelable(AbsSavedState.EMPTY_STATE, 0);
        in.writeInt(6);
        in.setDataPosition(0);
        // Without a class loader, the creator must still restore EMPTY_STATE as the very same
        // instance.
        BottomSheetBehavior.a_2 state = new ParcelableCreator().createFromParcel(in);
        assertEquals(6, state.state);
        assertSame(AbsSavedState.EMPTY_STATE, state.getSuperState());
        // written back and read as Android does, through CREATOR with a class loader
        Parcel out = Parcel.obtain();
        out.writeParcelable(state, 0);
        out.setDataPosition(0);
        // readParcelable uses the loader to find the class and its CREATOR, and both the int and
        // the identical super state survive the round trip.
        BottomSheetBehavior.a_2 back = out.readParcelable(getClass().getClassLoader());
        assertEquals(6, back.state);
        assertSame(AbsSavedState.EMPTY_STATE, back.getSuperState());
        in.recycle();
        out.recycle();
    }
}
