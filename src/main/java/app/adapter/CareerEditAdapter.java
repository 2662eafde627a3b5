/*
 * Lists career entries for editing, each with a company name and a "join ~ leave" date line.
 * Entries whose mark is "1" show a mark icon and no remove icon. The others show a remove icon,
 * which sends a "Delete" request through Fragment_5_CareerEdit.saveCareer and then drops the row
 * from the shared items list. removeItemView keeps the RecyclerView in step with that list.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_CareerEdit;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

import app.api.CareerItem;

public class CareerEditAdapter extends RecyclerView.Adapter<CareerEditAdapter.CareerEditViewHolder> {

    private Context context;
    private ArrayList<CareerItem> items;

    public CareerEditAdapter(Context context, ArrayList<CareerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so row views are not reused across positions.
        return position;
    }

    private void removeItemView(int position) {
        // The list is shared with the caller, so the entry disappears there as well.
        items.remove(position);

        notifyItemRemoved(position);
        // Rebinds the rows after the removed one so they pick up their new positions; for example,
        // removing index 1 of 5 leaves 4 items and rebinds indices 1 to 3.
        notifyItemRangeChanged(position, items.size() - position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint({"SetTextI18n", "Re14"})
    @Override
    public void onBindViewHolder(@NonNull CareerEditViewHolder holder, int position) {

        holder.nameText.setText(items.get(position).getCompanyName());
        holder.dateText.setText(items.get(position).getJoinDate() + " ~ " + items.get(position).getLeaveDate());

        // Marked entries get no remove icon, so they cannot be deleted from this list.
        if(items.get(position).getMark().equals("1")) {
            holder.markIcon.setVisibility(View.VISIBLE);
            holder.removeIcon.setVisibility(View.GONE);
        } else {
            // INVISIBLE hides the mark icon but still keeps its space in the row.
            holder.markIcon.setVisibility(View.INVISIBLE);
            holder.removeIcon.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public CareerEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.careeraddviewedit_item, parent, false);
        return new CareerEditViewHolder(view);
    }

    class CareerEditViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView dateText;
        private ImageView removeIcon;
        private ImageView markIcon;

        public CareerEditViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.corporateNameTv);
            dateText = itemView.findViewById(R.id.dateTv);
            removeIcon = itemView.findViewById(R.id.remove_iv);
            markIcon = itemView.findViewById(R.id.markIv);

            removeIcon.setOnClickListener(view -> {
                Fragment_5_CareerEdit career = new Fragment_5_CareerEdit();
                // The entry's fields are read before the row is removed, because removal shifts
                // every later position.
                career.saveCareer(context, "Delete",items.get(getAdapterPosition()).getSequence(), FirebaseAuth.getInstance().getUid(),items.get(getAdapterPosition()).getCompanyName(), items.get(getAdapterPosition()).getJoinDate(), items.get(getAdapterPosition()).getLeaveDate());
                // The row is removed at once, without waiting for the outcome of saveCareer.
                CareerEditAdapter.CareerEditViewHolder.this.getOuterAdapter().removeItemView(getAdapterPosition());
            });
        }

        CareerEditAdapter getOuterAdapter() {
            // Gives the click lambda in the holder a named path to the enclosing adapter.
            return CareerEditAdapter.this;
        }
    }
}
