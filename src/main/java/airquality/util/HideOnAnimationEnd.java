/*
 * Sets the target to GONE when the animation ends, so a collapsed view stops taking up layout
 * space; the start, cancel and repeat callbacks do nothing.
 */
package airquality.util;

import android.animation.Animator;
import android.view.View;

class HideOnAnimationEnd implements Animator.AnimatorListener{

    final View target;

    HideOnAnimationEnd(View target) {
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        target.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
