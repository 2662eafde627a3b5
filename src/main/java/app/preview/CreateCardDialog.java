/*
 * Shows a dialog with a card-language spinner and, on confirm, opens the card creation screen
 * matching the card type and the chosen language. onCreate builds the view, fills the spinner from
 * a string array and preselects the entry saved under the "language" preference; the confirm
 * handler then picks an activity class, adds the rotation and language extras, dismisses the
 * dialog and starts the activity. Visitor values from the constructor are forwarded only for
 * personal and company cards.
 */
package app.preview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalForeignActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyForeignActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyKorActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalForeignActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalKorActivity;

import app.databinding.SpinnerBinding;

public class CreateCardDialog  extends Dialog {

    Context context;
    /**
     * type is expected to be "personal", "company" or "additional" and must not be null, since the
     * click handler calls equals on it.
     */
    String type, visitorSeq, visitorCode, visitorNow;

    /**
     * Set in onCreate; the click handlers read the spinner through it, so they only work after the
     * dialog has been created.
     */
    SpinnerBinding binding;

    public CreateCardDialog(Context context, String type, String visitor_seq, String visitor_code, String visitor_now) {
        super(context);
        this.context = context;
        this.type = type;
        this.visitorSeq = visitor_seq;
        this.visitorCode = visitor_code;
        this.visitorNow = visitor_now;
    }

    /**
     * Tapping anywhere on the root layout opens the spinner's dropdown, as if the spinner itself
     * were tapped.
     */
    private void openLanguageSpinner(View view) {
        this.binding.spinner.performClick();
    }

    /**
     * Spinner position 0 picks the Korean activity with language "ko"; positions 1 and 2 share the
     * foreign activity and differ only in the language extra, "en" or "vi". For example, type
     * "company" at position 2 starts CreateCompanyForeignActivity with language "vi". Rotation is
     * "front" in every branch.
     */
    private void onCreateCardClick(View view) {
        Intent intent = new Intent();
        if (this.type.equals("personal")) {
            if (this.binding.spinner.getSelectedItemPosition() == 0) {
                intent = new Intent(this.context, CreatePersonalKorActivity.class);
                intent.putExtra("rotation", "front");
                intent.putExtra("language", "ko");
            } else if (this.binding.spinner.getSelectedItemPosition() == 1) {
                intent = new Intent(this.context, CreatePersonalForeignActivity.class);
                intent.putExtra("rotation", "front");
                intent.putExtra("language", "en");
            } else if (this.binding.spinner.getSelectedItemPosition() == 2) {
                intent = new Intent(this.context, CreatePersonalForeignActivity.class);
                intent.putExtra("rotation", "front");
                intent.putExtra("language", "vi");
            }
        } else if (this.type.equals("company")) {
            if (this.binding.spinner.getSelectedItemPosition() == 0) {
                intent = new Intent(this.context, CreateCompanyKorActivity.class);
                intent.putExtra("rotation", "front");
                intent.putExtra("language", "ko");
            } else if (this.binding.spinner.getSelectedItemPosition() == 1) {
                intent = new Intent(this.context, CreateCompanyForeignActivity.class);
                intent.putExtra("rotation", "front");
                intent.putExtra("language", "en");
            } else if (this.binding.spinner.getSelectedItemPosition() == 2) {
                intent = new Intent(this.context, CreateCompanyForeignActivity.class);
                intent.putExtra("rotation", "front");
                intent.putExtra("language", "vi");
            }
        } else if (this.type.equals("additional")) {
            if (this.binding.spinner.getSelectedItemPosition() == 0) {
                intent = new Intent(this.context, CreateAdditionalKorActivity.class);
                intent.putExtra("rotation", "front");
                intent.putExtra("language", "ko");
            } else if (this.binding.spinner.getSelectedItemPosition() == 1) {
                intent = new Intent(this.context, CreateAdditionalForeignActivity.class);
                intent.putExtra("rotation", "front");
                intent.putExtra("language", "en");
            } else if (this.binding.spinner.getSelectedItemPosition() == 2) {
                intent = new Intent(this.context, CreateAdditionalForeignActivity.class);
                intent.putExtra("rotation", "front");
                intent.putExtra("language", "vi");
            }
        }

        this.dismiss();
        // Additional cards start without visitor extras; adding extras after dismiss does not
        // affect the intent, which is only sent on the next step.
        if (this.type.equals("personal") || this.type.equals("company")) {
            intent.putExtra("getVisitor_seq", this.visitorSeq);
            intent.putExtra("getVisitor_code", this.visitorCode);
            intent.putExtra("getVisitor_now", this.visitorNow);
        }

        this.context.startActivity(intent);
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_create_card_front, null, false);

        // requestWindowFeature must run before setContentView; Android throws if a window feature
        // is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(this.binding.getRoot());

        // The array's entry order must match the positions used in onCreateCardClick and below: 0
        // Korean, 1 English, 2 Vietnamese.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.context, R.array.card_language, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.spinner.setAdapter(adapter);

        this.binding.rootLayout.setOnClickListener(this::openLanguageSpinner);

        // Reads key "language" from the private "language" preferences file. "Korean", "English"
        // and "Vietnam" map to positions 0, 1 and 2; a missing or any other value falls back to 0.
        // For example, "Vietnam" preselects position 2, which leads to a foreign activity with
        // language "vi".
        String getLanguage = this.context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
        switch (getLanguage) {
            case "Korean":
                this.binding.spinner.setSelection(0);
                break;
            case "English":
                this.binding.spinner.setSelection(1);
                break;
            case "Vietnam":
                this.binding.spinner.setSelection(2);
                break;
            default:
                this.binding.spinner.setSelection(0);
                break;
        }

        this.binding.button.setOnClickListener(this::onCreateCardClick);
        // The image view acts as the close control; it dismisses without starting anything.
        this.binding.imageView.setOnClickListener(this::onCancelClick);
    }
}
