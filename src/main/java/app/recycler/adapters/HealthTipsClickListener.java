/*
 * Forwards a tap on a health-tip row to the adapter's presenter, with the holder and the position
 * fixed when HealthTipsAdapter bound the row; the presenter is read at tap time.
 */
package app.recycler.adapters;

import android.view.View;

import com.wellarix.pvt.bidhee.safahawa.view.viewholders.ImageTitleDetailViewHolder;

class HealthTipsClickListener implements View.OnClickListener {

    final HealthTipsAdapter adapter;
    final ImageTitleDetailViewHolder holder;
    final int position;

    HealthTipsClickListener(HealthTipsAdapter adapter, ImageTitleDetailViewHolder holder,int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.bind(holder,position);
    }
}
