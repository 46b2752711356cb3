/*
 * Turns a list of HealthTips into rows inflated from single_row_news. onCreateViewHolder keeps the
 * parent's Context. onBindViewHolder loads the tip image with Picasso, sets the title and intro
 * text, and installs a HealthTipsClickListener built from this adapter, the holder and the
 * position. A tap therefore reaches presenter.bind with the row's holder and position.
 */
package app.recycler.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.tips.HealthTips;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.ImageTitleDetailBinder;
import com.wellarix.pvt.bidhee.safahawa.view.viewholders.ImageTitleDetailViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows health-tip rows with an image, a title and an intro. Row clicks go to the shared
 * ImageTitleDetailBinder.
 */
public class HealthTipsAdapter extends RecyclerView.Adapter<ImageTitleDetailViewHolder> {
    private List<HealthTips> items;
    private Context context;
    /**
     * Package-private so that HealthTipsClickListener can reach the presenter.
     */
    ImageTitleDetailBinder presenter;

    public HealthTipsAdapter(List<HealthTips> items, ImageTitleDetailBinder presenter){
       this.items = items;
       this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(ImageTitleDetailViewHolder holder, final int position) {
       HealthTips tips = items.get(position);
       // Picasso loads asynchronously, so the image may appear after the text; loading into a
       // reused ImageView replaces the earlier request for that view.
       Picasso.get().load(tips.getTipsImage())
               .into(holder.itemImage);
       holder.itemTitle.setText(tips.getTipsTitle());
       holder.itemIntro.setText(tips.getTipsIntro());

       holder.itemView.setOnClickListener(new HealthTipsClickListener(this,holder,position));

    }

    @Override
    public int getItemCount() {
        // The list is read live, so it must not be null, and any change to it needs a notify call
        // on this adapter before the RecyclerView shows it.
        return items.size();
    }

    @Override
    public ImageTitleDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.single_row_news,parent,false);

        return new ImageTitleDetailViewHolder(itemView);
    }
}
