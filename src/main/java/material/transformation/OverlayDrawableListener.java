/*
 * Animator listener that shows the given overlay drawable on a circular-reveal view only while an
 * animation runs. It sets the drawable when the animation starts and clears it to null when the
 * animation ends.
 */
package material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class OverlayDrawableListener extends AnimatorListenerAdapter {

    public final Drawable overlayDrawable;
    public final CircularRevealWidget revealView;

    public OverlayDrawableListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlayDrawable) {
        this.revealView = revealView;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.setCircularRevealOverlayDrawable(overlayDrawable);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clearing the drawable here keeps the overlay from staying drawn after the animation
        // finishes.
        revealView.setCircularRevealOverlayDrawable(null);
    }
}
