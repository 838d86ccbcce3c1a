/*
 * Tests two animation listeners against a real CircularRevealFrameLayout: an overlay that is set
 * at the start of the animation and cleared at its end, and a reveal that is reset at the end. The
 * callbacks receive a null animator, so the test proves they never use it.
 */
package material.transformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {

    @Test
    public void overlayShowsOnlyWhileTheAnimationRuns() {
        CircularRevealFrameLayout widget = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
        Drawable overlay = new ColorDrawable(0xFF0000FF);
        OverlayDrawableListener listener = new OverlayDrawableListener(new FabTransformationSheetBehavior(), widget, overlay);
        // assertSame requires this very drawable object, not an equal one.
        listener.onAnimationStart(null);
        assertSame(overlay, widget.getCircularRevealOverlayDrawable());
        listener.onAnimationEnd(null);
        assertNull(widget.getCircularRevealOverlayDrawable());
    }

    @Test
    public void revealCoversTheWholeViewAgainAtTheEnd() {
        CircularRevealFrameLayout widget = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
        // Gives the widget a 30 by 40 size, which the reveal geometry is measured against.
        widget.layout(0, 0, 30, 40);
        widget.setRevealInfo(new CircularRevealWidget.RevealInfo(0, 0, 5));
        // The expected 50 is the distance from centre (0,0) to the far corner (30,40): sqrt(900 +
        // 1600) = 50, ten times the radius set before, so the end must have changed the radius.
        new RevealResetListener(new FabTransformationSheetBehavior(), widget).onAnimationEnd(null);
        // An invalid radius is reported as the distance from the centre to the farthest corner.
        assertEquals(50, widget.getRevealInfo().radius, 0.001);
    }
}
