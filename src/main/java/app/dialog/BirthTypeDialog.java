/*
 * Bottom sheet that lists the entries of the addSelectArray resource, hands the tapped row's
 * zero-based position to a BirthTypeListener and then closes. setListener must run before a row is
 * tapped, since onBirthTypeSelected calls the listener without a check.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.databinding.DataBindingUtil;

import app.databinding.ListBinding2;

import app.listener.BirthTypeListener;

public class BirthTypeDialog extends BottomSheetDialogFragment {

    private ListBinding2 binding;
    private BirthTypeListener listener;

    /**
     * 생일 동률 선택 시 호출
     *
     * @param parent   AdapterView
     * @param view     View
     * @param position int
     * @param id       long
     */

    private void onBirthTypeSelected(AdapterView<?> parent, View view,  int position, long id) {
        // The raw position is passed, so the receiver must read it in the order of addSelectArray;
        // the first row gives 0.
        listener.onBirthTypeSelected(position);
        dismiss();
    }

    public void setListener(BirthTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_birthtype, container, false);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(), R.array.addSelectArray, R.layout.item_bsdialog_listview);

        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            onBirthTypeSelected(parent, view, position, id);
        });

        return binding.getRoot();
    }
}
