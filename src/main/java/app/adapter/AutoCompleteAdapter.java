/*
 * Supplies school suggestions for an auto-complete text field. A custom filter matches the typed
 * text against a full copy of the list, keeps at most ten matches and swaps them into the adapter.
 * getView shows each school's name, with its detail in parentheses on a second line when it has
 * one. ArrayAdapter keeps the list passed to it as its backing store, so items changes along with
 * the adapter's contents while allItems stays the unfiltered source.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveren.user.shift.R;

import app.model.SchoolItem;

import java.util.ArrayList;

public class AutoCompleteAdapter extends ArrayAdapter<SchoolItem> {

    Context context;
    ArrayList<SchoolItem> items;
    ArrayList<SchoolItem> allItems;

    public AutoCompleteAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull ArrayList<SchoolItem> items) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.items = items;
        // Copied before any filtering, so the adapter's later clear and add calls cannot shrink
        // the search source.
        allItems = new ArrayList<>(items);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Picking a suggestion fills the text field with the school name only, not the
            // two-line text built in getView.
            return ((SchoolItem)resultValue).name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            if (keyword != null) {
                ArrayList<SchoolItem> filteredItems = new ArrayList<>();

                for (SchoolItem item: allItems) {
                    // Case-insensitive substring match; an empty keyword matches every school, so
                    // the first ten in list order are offered.
                    if (item.name.toLowerCase().contains(keyword.toString().toLowerCase())) {
                        // Scanning goes on past ten matches, but the extra ones are dropped, so
                        // the result keeps the first ten in list order.
                        if (filteredItems.size() < 10)
                            filteredItems.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredItems;
                results.count = filteredItems.size();
                return results;
            }
            else {
                // A null keyword yields a result with count 0, which publishResults ignores.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            ArrayList<SchoolItem> filtered = filterResults != null ? (ArrayList<SchoolItem>) filterResults.values : null;
            // With no results the adapter is left untouched, so the previous suggestions stay in
            // place.
            if (filterResults!=null && filterResults.count > 0) {
                clear();
                for(SchoolItem item: filtered) {
                    add(item);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.autocomplete_item, parent, false);
        }
        // Reads from items, the same list the adapter clears and refills, so position matches the
        // filtered contents.
        SchoolItem item = items.get(position);
        if (item != null) {
            TextView lblName = (TextView) convertView.findViewById(R.id.lbl_name);
            if (lblName != null) {
                // Example: name "A" with detail "B" shows as "A", a line break, then "(B)"; an
                // empty detail shows just "A".
                if (item.detail.equals("")) {
                    lblName.setText(item.name);
                } else {

                    lblName.setText(item.name+"\n("+item.detail+")");

                }
            }
        }
        return convertView;
    }
}
