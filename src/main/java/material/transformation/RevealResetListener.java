package material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealResetListener extends AnimatorListenerAdapter {

    public final c.c.b.b.g.d revealView;

    public RevealResetListener(FabTransformationBehavior behavior, c.c.b.b.g.d revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The reveal info is read, changed and then passed back, because the change only takes
        // effect through setRevealInfo.
        c.c.b.b.g.d.e revealInfo = revealView.getRevealInfo();
        revealInfo.c = Float.MAX_VALUE;
        revealView.setRevealInfo(revealInfo);
    }
}
