/*
 * Adapts a list of category cards to RecyclerView rows inflated from item_category. Each bind
 * fills icon, title and count, and attaches fresh click handlers for that row's card. The fragment
 * supplies items and both callbacks through the public fields before the list is shown.
 */
package categoryadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cards.CategoryCard;

import com.sollatro.passwd.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The category cards: icon, name and count. A tap goes to onItemClick, a long press to onItemAction.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardHolder> {
    /**
     * Raw list whose elements must be CategoryCard; SearchTextWatcher replaces it with a filtered
     * copy.
     */
    public List items;
    public Context context;
    public Function1 onItemClick;
    public Function1 onItemAction;

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        CategoryCard card = (CategoryCard) items.get(position);
        holder.icon.setImageResource(card.icon);
        holder.title.setText(card.name);
        holder.count.setText(card.count);
        // Listeners are reset on every bind because holders are recycled; each lambda captures the
        // card for this position.
        holder.itemView.setOnClickListener(view -> onItemClick.invoke(card));
        holder.itemView.setOnLongClickListener(view -> {
            onItemAction.invoke(card);
            // Returning true consumes the long press, so no tap follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView count;

        public CardHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.category_icon);
            title = itemView.findViewById(R.id.category_title);
            count = itemView.findViewById(R.id.category_count);
        }
    }
}
