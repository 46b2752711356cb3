/*
 * Forwards a tap on an article row to the adapter's presenter, passing the holder and the position
 * fixed when ArticleAdapter bound the row.
 */
package app.recycler.adapters;

import android.view.View;

import com.wellarix.pvt.bidhee.safahawa.view.viewholders.ImageTitleDetailViewHolder;

class ArticleClickListener implements View.OnClickListener {

    final ArticleAdapter adapter;
    final ImageTitleDetailViewHolder holder;
    final int position;

    ArticleClickListener(ArticleAdapter adapter, ImageTitleDetailViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.bind(holder,position);
    }
}
