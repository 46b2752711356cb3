/*
 * Opens HealthTipsDetailActivity for the tip at the bound index, passing that tip as the
 * health_tips extra. On Lollipop and later it starts the activity with a shared-element transition
 * on the row image. On older versions it starts it plainly and applies a left-to-right slide.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.content.Intent;
import android.os.Build;

import androidx.core.app.ActivityOptionsCompat;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.ImageTitleDetailBinder;
import com.wellarix.pvt.bidhee.safahawa.view.activities.HealthTipsDetailActivity;
import com.wellarix.pvt.bidhee.safahawa.view.viewholders.ImageTitleDetailViewHolder;

class HealthTipsItemBinder implements ImageTitleDetailBinder {
    final FragmentHealthTips fragment;

    HealthTipsItemBinder(FragmentHealthTips fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(ImageTitleDetailViewHolder imageTitleDetailViewHolder, int index) {
        Intent detailIntent = new Intent(this.fragment.getActivity(), HealthTipsDetailActivity.class);
        // index must be a valid position in healthTips, the list the adapter shows.
        detailIntent.putExtra("health_tips", this.fragment.healthTips.get(index));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The transition name comes from the news_image_transition string. The detail screen's
            // image needs the same name for the shared element to animate.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this.fragment.getActivity(),
                    imageTitleDetailViewHolder.itemImage,
                    this.fragment.getContext().getResources().getString(R.string.news_image_transition));
            this.fragment.getActivity().startActivity(detailIntent, options.toBundle());
            // The return keeps the slide fallback below for older versions only.
            return;
        }
        this.fragment.getActivity().startActivity(detailIntent);
        this.fragment.getActivity().overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
    }
}
