/*
 * Lets the user pick the language of a new name card and opens the matching editor screen. The
 * card type ("personal", "company" or "additional") and three visitor values come from the
 * constructor, and the spinner starts at the language saved in preferences. On the button, the
 * card type and spinner position choose one of six editor activities, each told to start on the
 * front side in ko, en or vi. Visitor values are added for personal and company cards only. The
 * stored context builds the adapter, reads preferences and starts the editor.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalForeignActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyForeignActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyKorActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalForeignActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalKorActivity;

import app.databinding.SpinnerBinding2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CreateCardDialog extends BottomSheetDialogFragment {
    /**
     * Kept from the constructor because the fragment itself is dismissed before the editor is
     * started, and the editor is started through this context.
     */
    private Context context;
    private SpinnerBinding2 binding;
    /**
     * Expected to be "personal", "company" or "additional"; it picks which family of editor
     * activities is used.
     */
    private String cardType;
    /**
     * These visitor values are passed through unchanged as extras to the personal and company
     * editors.
     */
    private String visitorSeq;
    private String visitorCode;
    private String visitorNow;

    public CreateCardDialog() {
    }

    public CreateCardDialog(Context context, String cardType, String visitorSeq,
                            String visitorCode, String visitorNow) {
        super();
        this.context = context;
        this.cardType = cardType;
        this.visitorSeq = visitorSeq;
        this.visitorCode = visitorCode;
        this.visitorNow = visitorNow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its card type and the context it starts the
        // editor from, so it closes.
        if (context == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_create_front, container, false);
        // Entries come from the card_language array; the button handler maps positions 0, 1 and 2
        // to ko, en and vi.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.card_language, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        // Tapping anywhere on the surrounding layout opens the spinner drop-down.
        binding.layoutContainer.setOnClickListener(view -> binding.spinner.performClick());
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Child 0 of the spinner is the view showing the chosen entry; its text is set to
                // 16 dp on each selection, overriding the item layout's size.
                TextView textView = (TextView) parent.getChildAt(0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Mode 0 is MODE_PRIVATE. The saved app language presets the spinner: "Vietnam" selects 2,
        // "English" selects 1, and anything else, including no saved value, selects 0.
        SharedPreferences sharedPreferences = context.getSharedPreferences("language", 0);
        String language = sharedPreferences.getString("language", "");
        switch (language) {
            case "Vietnam":
                binding.spinner.setSelection(2);
                break;
            case "English":
                binding.spinner.setSelection(1);
                break;
            default:
                binding.spinner.setSelection(0);
                break;
        }

        // Trace: cardType "company" with position 1 opens CreateCompanyForeignActivity with
        // rotation "front" and language "en". Korean has its own Kor activity, while English and
        // Vietnamese share the Foreign activity and differ only by the language extra.
        binding.button.setOnClickListener(view -> {
            Intent intent = new Intent();
            if (cardType.equals("personal")) {
                if (binding.spinner.getSelectedItemPosition() == 0) {
                    intent = new Intent(context, CreatePersonalKorActivity.class);
                    intent.putExtra("rotation", "front");
                    intent.putExtra("language", "ko");
                } else if (binding.spinner.getSelectedItemPosition() == 1) {
                    intent = new Intent(context, CreatePersonalForeignActivity.class);
                    intent.putExtra("rotation", "front");
                    intent.putExtra("language", "en");
                } else if (binding.spinner.getSelectedItemPosition() == 2) {
                    intent = new Intent(context, CreatePersonalForeignActivity.class);
                    intent.putExtra("rotation", "front");
                    intent.putExtra("language", "vi");
                }
            } else if (cardType.equals("company")) {
                if (binding.spinner.getSelectedItemPosition() == 0) {
                    intent = new Intent(context, CreateCompanyKorActivity.class);
                    intent.putExtra("rotation", "front");
                    intent.putExtra("language", "ko");
                } else if (binding.spinner.getSelectedItemPosition() == 1) {
                    intent = new Intent(context, CreateCompanyForeignActivity.class);
                    intent.putExtra("rotation", "front");
                    intent.putExtra("language", "en");
                } else if (binding.spinner.getSelectedItemPosition() == 2) {
                    intent = new Intent(context, CreateCompanyForeignActivity.class);
                    intent.putExtra("rotation", "front");
                    intent.putExtra("language", "vi");
                }
            } else if (cardType.equals("additional")) {
                if (binding.spinner.getSelectedItemPosition() == 0) {
                    intent = new Intent(context, CreateAdditionalKorActivity.class);
                    intent.putExtra("rotation", "front");
                    intent.putExtra("language", "ko");
                } else if (binding.spinner.getSelectedItemPosition() == 1) {
                    intent = new Intent(context, CreateAdditionalForeignActivity.class);
                    intent.putExtra("rotation", "front");
                    intent.putExtra("language", "en");
                } else if (binding.spinner.getSelectedItemPosition() == 2) {
                    intent = new Intent(context, CreateAdditionalForeignActivity.class);
                    intent.putExtra("rotation", "front");
                    intent.putExtra("language", "vi");
                }
            }

            // The sheet closes first, and the stored context then starts the editor.
            dismiss(); // 팝업창 닫기
            // Additional cards get no visitor extras; personal and company cards get all three
            // under the getVisitor_ keys.
            if (cardType.equals("personal") || cardType.equals("company")) {
                intent.putExtra("getVisitor_seq", visitorSeq);
                intent.putExtra("getVisitor_code", visitorCode);
                intent.putExtra("getVisitor_now", visitorNow);
            }
            context.startActivity(intent);
        });


        // The image view acts as the close control.
        binding.imageView.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
