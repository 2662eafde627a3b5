/*
 * Shows a bottom sheet that lists the two birth calendar kinds from a string-array resource. When
 * a row is tapped, it sends that kind to an ItemSelectListener as Korean or English text and then
 * closes. The listener must be given through setListener before the sheet is created. The language
 * code comes only from the constructor.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.ListBinding2;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BirthTypeDialog2 extends BottomSheetDialogFragment {
    private ItemSelectListener listener;
    private String language;
    private ListBinding2 binding;

    public BirthTypeDialog2() {
    }

    public BirthTypeDialog2(String language) {
        this.language = language;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the listener that fills in the form, so it
        // closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_birthtype, container, false);

        // Rows are matched to these labels by position, so the resource array must list solar
        // first, then lunar, and hold no more than two entries. Tapping row 1 sends "음력" or "Lunar
        // calendar".
        String[] koArr = new String[]{"양력", "음력"};
        String[] enArr = new String[]{"Solar calendar", "Lunar calendar"};
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(requireContext(),
                R.array.birthTypeArray, R.layout.item_bsdialog_listview);

        binding.listView.setAdapter(arrayAdapter);
        binding.listView.setOnItemClickListener((adapterView, view1, i, l) -> {
            // Only the exact code "ko" selects the Korean labels; every other value sends the
            // English one.
            if (language.equals("ko")) {
                listener.onItemSelected(koArr[i]);
            } else {
                listener.onItemSelected(enArr[i]);
            }
            dismiss();
        });
        return binding.getRoot();
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }
}
