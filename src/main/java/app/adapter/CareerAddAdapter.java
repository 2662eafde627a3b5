/*
 * Lists career entries with company name, join date, leave date and a check box, and keeps each
 * box's state in its CareerItem as a string. A long press opens Fragment_5_CareerEdit in edit
 * mode, passing the entry's fields as extras. If the entry's mark is "1", a toast is shown
 * instead. Rows read from the same items list the caller passed in, so check changes are visible
 * to whoever holds that list.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_CareerEdit;

import java.util.ArrayList;

import app.api.CareerItem;

public class CareerAddAdapter extends RecyclerView.Adapter<CareerAddAdapter.CareerAddViewHolder> {

    private Context context;
    private ArrayList<CareerItem> items;

    public CareerAddAdapter(Context context, ArrayList<CareerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CareerAddViewHolder holder, int position) {

        holder.nameText.setText(items.get(position).getCompanyName());
        holder.startText.setText(items.get(position).getJoinDate());
        holder.endText.setText(items.get(position).getLeaveDate());
        // An empty check string means unchecked; any other value shows the box as checked.
        if(items.get(position).getCheck().equals("")) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(true);
        }

    }

    @NonNull
    @Override
    public CareerAddViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.careeraddview_item, parent, false);
        return new CareerAddViewHolder(view);
    }

    class CareerAddViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView startText;
        private TextView endText;
        private CheckBox checkBox;

        @SuppressLint("WrongConstant")
        public CareerAddViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.corporateNameTv);
            ConstraintLayout dateLayout = itemView.findViewById(R.id.dateLayout);
            startText = itemView.findViewById(R.id.startTv);
            endText = itemView.findViewById(R.id.endTv);
            checkBox = itemView.findViewById(R.id.checkBox);

            // Positions are read through getAdapterPosition at press time, so the entry under the
            // finger is used even after the list has shifted.
            itemView.setOnLongClickListener(view -> {
                // Entries marked "1" cannot be opened for editing; only the toast appears.
                if(!items.get(getAdapterPosition()).getMark().equals("1")) {
                    Intent intent = new Intent(context, Fragment_5_CareerEdit.class);

                    intent.putExtra("CareerDivision", "Edit");
                    intent.putExtra("CorporateName", items.get(getAdapterPosition()).getCompanyName());
                    intent.putExtra("StartDate", items.get(getAdapterPosition()).getJoinDate());
                    intent.putExtra("EndDate", items.get(getAdapterPosition()).getLeaveDate());
                    intent.putExtra("Sequence", items.get(getAdapterPosition()).getSequence());

                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, context.getString(R.string.Career51), Toast.LENGTH_SHORT).show();
                }

                // Returning false reports the long press as not consumed.
                return false;
            });

            // Binding calls setChecked, which can fire this listener; the listener then writes
            // back the value that matches the box.
            checkBox.setOnCheckedChangeListener((compoundButton, isCheck) -> updateCheckState(compoundButton, isCheck));
        }

        private void updateCheckState(CompoundButton compoundButton, boolean isCheck) {
            // "check" marks the entry; unchecking stores an empty string, which matches the test
            // in onBindViewHolder.
            if(isCheck) {
                items.get(getAdapterPosition()).setCheck("check");
            } else {
                items.get(getAdapterPosition()).setCheck("");
            }
        }
    }
}
