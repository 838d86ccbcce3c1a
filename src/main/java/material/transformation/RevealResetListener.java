/*
 * When an animation ends, sets the reveal radius of a circular-reveal view to Float.MAX_VALUE, so
 * the reveal no longer limits what is shown.
 */
package material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealResetListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealView;

    public RevealResetListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        // The changed RevealInfo is passed back through setRevealInfo so the view uses the new
        // radius.
        revealView.setRevealInfo(revealInfo);
    }
}
