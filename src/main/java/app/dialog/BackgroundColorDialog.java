/*
 * Bottom sheet that lists the background colours from the backgroundColorArray resource and
 * reports the tapped one to an ItemSelectListener as a colour name, then closes. The caller
 * creates it with a language code and must call setListener before showing it. onCreateView wires
 * each row tap to onBgColorSelected, which turns the row position into a name from one of two
 * fixed arrays, chosen by that code.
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

import app.databinding.ListBinding;

import callbacks.ItemSelectListener;

public class BackgroundColorDialog extends BottomSheetDialogFragment {

    private ListBinding binding;
    private ItemSelectListener listener;
    private String language;

    public BackgroundColorDialog() {
    }

    public BackgroundColorDialog(String language) {
        this.language = language;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its language and the listener that takes the
        // chosen colour, so it closes.
        if (language == null) {
            dismiss();
        }
    }

    /**
     * 배경색 선택 시 호출
     * @param parent AdapterView
     * @param view View
     * @param position int
     * @param id long
     */

    private void onBgColorSelected(String[] korean, String[] language, AdapterView<?> parent, View view, int position, long id) {
        // The field holds the language code here, not the parameter of the same name, which holds
        // the English names. With "ko" the Korean name is sent and with any other code the English
        // one, so row 2 sends "파란색" or "Blue".
        if (this.language.equals("ko")) {
            listener.onItemSelected(korean[position]);
        } else {
            listener.onItemSelected(language[position]);
        }
        dismiss();
    }

    /**
     * Must be called before a row is tapped, since the selection handler calls the listener
     * without a check.
     */
    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_bgcolor, container, false);

        // Both arrays are indexed by the row position of backgroundColorArray, so they must keep
        // its order and hold at least as many entries as it has rows.
        String[] korean = {"흰색", "검정색", "파란색", "회색"};
        String[] language = {"White", "Black", "Blue", "Gray"};

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(), R.array.backgroundColorArray, R.layout.item_bsdialog_listview);

        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            onBgColorSelected(korean, language, parent, view, position, id);
        });

        return binding.getRoot();
    }
}
