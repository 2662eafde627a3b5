/*
 * Edits three greeting strings kept in the private "greeting" SharedPreferences file. onCreate
 * fills the three fields from the stored values, using empty text when a value is missing. The
 * save button writes all three back and then leaves the screen, while the back icon leaves without
 * saving.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evveren.user.shift.R;

public class Fragment_5_Greeting extends AppCompatActivity {

    private ImageView backButton;

    EditText greeting1Field;
    EditText greeting2Field;
    EditText greeting3Field;
    Button saveButton;

    /**
     * Writes all three fields under the keys greeting1 to greeting3 in one editor, so they are
     * stored together; an empty field stores "" and does not remove the key.
     */
    public void saveGreeting() {
        SharedPreferences _sharedPref = getSharedPreferences("greeting", MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor _prefsEditor = _sharedPref.edit();
        _prefsEditor.putString("greeting1", greeting1Field.getText().toString());
        _prefsEditor.putString("greeting2", greeting2Field.getText().toString());
        _prefsEditor.putString("greeting3", greeting3Field.getText().toString());
        // commit writes synchronously, so the values are stored before the caller goes on to close
        // the screen.
        _prefsEditor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fragment_5_greeting);

        backButton = (ImageView) findViewById(R.id.back);
        saveButton = (Button) findViewById(R.id.greeting_save_btn);

        greeting1Field = (EditText) findViewById(R.id.greeting1);
        greeting2Field = (EditText) findViewById(R.id.greeting2);
        greeting3Field = (EditText) findViewById(R.id.greeting3);

        SharedPreferences _sharedPref = getSharedPreferences("greeting", MODE_PRIVATE); // 0 - for private mode

        // These keys must match the ones used in saveGreeting; a key that has never been saved
        // yields "".
        greeting1Field.setText(_sharedPref.getString("greeting1", ""));
        greeting2Field.setText(_sharedPref.getString("greeting2", ""));
        greeting3Field.setText(_sharedPref.getString("greeting3", ""));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving first means the typed text is stored before onBackPressed closes the
                // screen.
                saveGreeting();
                onBackPressed();
            }
        });
    }
}
