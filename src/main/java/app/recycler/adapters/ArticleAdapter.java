/*
 * Shows a list of news articles as rows with an image, a title and an intro, and routes row taps
 * to an ImageTitleDetailBinder. onBindViewHolder loads the image through Picasso's shared
 * instance, fills in the text, and attaches a new ArticleClickListener that carries this adapter,
 * the holder and the bound position. When the row is tapped, the listener reads the adapter's
 * package-private presenter.
 */
package app.recycler.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.news.ArticleItem;
import com.wellarix.pvt.bidhee.safahawa.presenter.contract.ImageTitleDetailBinder;
import com.wellarix.pvt.bidhee.safahawa.view.viewholders.ImageTitleDetailViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Uses the same single_row_news layout and holder as HealthTipsAdapter, filled from ArticleItem. Row
 * clicks go to the shared presenter.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ImageTitleDetailViewHolder> {
    private List<ArticleItem> items;
    private Context context;
    /**
     * Package-private so that ArticleClickListener, in the same package, can call bind on it.
     */
    ImageTitleDetailBinder presenter;

    public ArticleAdapter(List<ArticleItem> items, ImageTitleDetailBinder presenter){
        this.items = items;
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(ImageTitleDetailViewHolder holder, int position) {
        ArticleItem item  = items.get(position);
        Picasso.get().load(item.getImage())
                .into(holder.itemImage);
        holder.itemTitle.setText(item.getTitle());
        holder.itemIntro.setText(item.getIntro());
        // A new listener replaces any earlier one on a recycled row, so a tap reports the position
        // from the latest bind of that holder.
        holder.itemView.setOnClickListener(new ArticleClickListener(this,holder,position));

    }

    @Override
    public int getItemCount() {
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
