/*
 * Writes each animated int into the target's layout height and sets the params back, so the view
 * is laid out again at that height on every frame.
 */
package airquality.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class HeightAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    final View target;

    HeightAnimatorUpdater(View target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int newHeight = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.height = newHeight;
        target.setLayoutParams(layoutParams);
    }
}
