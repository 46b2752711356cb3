/*
 * Animates a view's layout height between zero and its natural height, with HeightAnimatorUpdater
 * applying each frame's value and HideOnAnimationEnd setting the view to GONE once a collapse
 * finishes.
 */
package airquality.util;

import android.animation.ValueAnimator;
import android.view.View;

public class ExpandCollapseAnimator {

    private ValueAnimator createHeightAnimator(int from, int to, View target) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new HeightAnimatorUpdater(target));
        return animator;
    }

    public void collapse(View target) {
        int from = target.getHeight();
        int to = 0;
        ValueAnimator animator = createHeightAnimator(from, to, target);
        animator.addListener(new HideOnAnimationEnd(target));
        animator.start();
    }

    public void expand(View target) {
        target.setVisibility(View.VISIBLE);
        // Measuring with unspecified specs gives the content's full height even when the view was
        // GONE or held at zero height.
        target.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int from = 0;
        int to = target.getMeasuredHeight();
        ValueAnimator animator = createHeightAnimator(from, to, target);
        animator.start();
    }
}
