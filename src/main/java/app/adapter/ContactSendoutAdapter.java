/*
 * Shows contact cards (user name, company, position), each with a check box, and records each
 * box's state in the card's selected flag. The caller can then read the selection from the list it
 * passed in. Tapping anywhere on a row toggles its box, which runs the same listener as tapping
 * the box itself. sort orders a given list by user name and refreshes the rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

import java.util.ArrayList;
import java.util.Collections;

import app.api.ResponseModels;

public class ContactSendoutAdapter extends RecyclerView.Adapter<ContactSendoutAdapter.ContactViewHolder> {

    /**
     * Replaced by the constructor's list, so the caller and the adapter share one list.
     */
    private ArrayList<ResponseModels.CardInfo> contacts = new ArrayList<>();

    public ContactSendoutAdapter(ArrayList<ResponseModels.CardInfo> contacts) {
        this.contacts = contacts;
    }

    @NonNull
    @Override
    public ContactSendoutAdapter.ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.contact_sendout_item, parent, false);
        return new ContactSendoutAdapter.ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactSendoutAdapter.ContactViewHolder holder, int position) {

        holder.userNameText.setText(contacts.get(position).getUserName());
        holder.companyNameText.setText(contacts.get(position).getCompanyName());
        holder.positionText.setText(contacts.get(position).getPosition());
        // Setting the box here can fire the listener, which writes the same value back to the
        // card.
        holder.checkBox.setChecked(contacts.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void sort(ArrayList<ResponseModels.CardInfo> copy) {

        // Sorts the list passed in, not contacts; the rows change order only when that list is the
        // one this adapter holds.
        Collections.sort(copy, (object1, object2) -> compareByName(object1, object2));
        notifyDataSetChanged();
    }

    private static int compareByName(ResponseModels.CardInfo object1, ResponseModels.CardInfo object2)
    {
        // String.compareTo is case-sensitive and compares char codes, so "Bob" sorts before
        // "alice" because 'B' is lower than 'a'.
        return object1.getUserName().compareTo(object2.getUserName());
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {

        TextView userNameText;
        TextView companyNameText;
        TextView positionText;
        CheckBox checkBox;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);

            userNameText = itemView.findViewById(R.id.userName_tv);
            companyNameText = itemView.findViewById(R.id.companyName_tv);
            positionText = itemView.findViewById(R.id.position_tv);
            checkBox = itemView.findViewById(R.id.checkbox);

            checkBox.setOnCheckedChangeListener((compoundButton, isCheck) -> setContactChecked(compoundButton, isCheck));

            itemView.setOnClickListener(view -> {

                // Flips the box; the check listener then updates the card.
                if (!checkBox.isChecked()) {
                    checkBox.setChecked(true);
                } else if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                }

            });
        }

        private void setContactChecked(CompoundButton compoundButton, boolean isCheck) {

            // getAdapterPosition gives the row's current index in contacts at the moment of the
            // change.
            contacts.get(getAdapterPosition()).setSelected(isCheck);
        }
    }
}
