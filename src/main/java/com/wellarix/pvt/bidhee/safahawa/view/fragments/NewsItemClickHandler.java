/*
 * Opens NewsDetail for the news row at a given position and passes that article under the "news"
 * extra. The article list and the activity both come from the FragmentNews held here. The fragment
 * must therefore be attached, and its articles list must contain the position.
 */
package com.wellarix.pvt.bidhee.safahawa.view.fragments;

import android.content.Intent;
import android.os.Build;

import androidx.core.app.ActivityOptionsCompat;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.ImageTitleDetailBinder;
import com.wellarix.pvt.bidhee.safahawa.view.activities.NewsDetail;
import com.wellarix.pvt.bidhee.safahawa.view.viewholders.ImageTitleDetailViewHolder;

class NewsItemClickHandler implements ImageTitleDetailBinder {
    @Override
    public void bind(ImageTitleDetailViewHolder viewHolder, int position) {
        Intent intent = new Intent(fragment.getActivity(), NewsDetail.class);
        intent.putExtra("news", fragment.articles.get(position));
        // From API 21 on, the row image is shared with the next screen under the
        // news_image_transition name. Older devices get a slide animation instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation
                    (fragment.getActivity(), viewHolder.itemImage, fragment.getContext().getResources().getString(R.string.news_image_transition));
            fragment.getActivity().startActivity(intent, activityOptions.toBundle());
        } else {
            fragment.getActivity().startActivity(intent);
            // Android only honours this override when it is called right after startActivity, so
            // it must stay directly after the line above.
            fragment.getActivity().overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
        }
    }

    final FragmentNews fragment;

    NewsItemClickHandler(FragmentNews fragment) {
        this.fragment = fragment;
    }
}
