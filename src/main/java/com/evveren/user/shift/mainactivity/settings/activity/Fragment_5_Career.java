/*
 * Runs an Android screen where the signed-in user edits school history for five levels
 * (elementary, middle, high, university, graduate) and picks which card types, coded P, B and E,
 * share that history and the career list. On create it starts a background download of school
 * names for autocomplete and fills the year drop-downs. On each resume it loads the career list
 * from the API, and on the first resume the saved education profile too; both responses set the
 * check boxes and inputs. Check-box listeners keep the level boxes and every career item's code in
 * step with the top boxes, and a shared flag decides whether a notice dialog appears. Submitting
 * validates each level, builds the P/B/E codes, sends everything in one call and returns to the
 * main screen, with picked school addresses passed through the "SchoolAddress" preferences rather
 * than the views.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AutoCompleteAdapter;
import app.adapter.CareerAddAdapter;
import app.api.CareerItem;
import app.api.CareerListResponse;
import app.api.CareerResponse;
import app.api.CompanyCardApi;
import app.api.EducationInfo2;
import app.base.CardInfoRepository;
import app.base.LoadingDialog;
import app.base.ShiftDialogs;
import app.base.SharedToast;
import app.databinding.Fragment5CareerBinding;
import app.model.SchoolItem;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network callbacks and the school loader write straight into this instance's fields and views
 * when they complete, so most state below is shared between the main thread code and those
 * callbacks.
 */
public class Fragment_5_Career extends AppCompatActivity {

    /**
     * One adapter over the years list, shared by all five graduation-year inputs.
     */
    private ArrayAdapter yearAdater;

    private CareerAddAdapter adapter;

    /**
     * The list the career adapter shows; after onCreate it is only cleared, refilled and mutated
     * in place, never reassigned, and the check listener rewrites each item's code in it.
     */
    private ArrayList<CareerItem> careerItems;

    /**
     * The first listener goes on the three career boxes (checkThree, checkOne, checkTwo), the
     * second on the three degree boxes (checkNine, checkSeven, checkEight); onResume rebuilds
     * them.
     */
    private CompoundButton.OnCheckedChangeListener checkListener1;
    private CompoundButton.OnCheckedChangeListener checkListener2;

    /**
     * These are overwritten each time a notice dialog is built, so they hold the handlers of the
     * latest dialog only.
     */
    private View.OnClickListener onClick1;
    private View.OnClickListener onClick2;
    private View.OnClickListener onClick3;

    /**
     * dialogs is the outer instance needed to create the inner dialog classes; dialog and
     * dialogSubmit are the two notice variants, and cardTypeDialog is opened from the basic one.
     */
    private ShiftDialogs dialogs;
    private ShiftDialogs.SubmitDialog dialogSubmit;
    private ShiftDialogs.BasicDialog dialog;
    private ShiftDialogs.CardTypeDialog cardTypeDialog;

    /**
     * Keys are the level names "Elementary", "Middle", "High", "University" and "Graduate"; each
     * value is the address of the school picked or loaded for that level, and submitCareer reads
     * it back.
     */
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor edit;

    /**
     * degreeP, degreeB and degreeE are "P", "B", "E" or empty from the degree boxes; degree is
     * their concatenation in P, B, E order, built by buildCareerCodes.
     */
    private String degree, degreeP, degreeB, degreeE;

    /**
     * Each level code holds degree when that level's box is checked and an empty string otherwise.
     */
    private String elementary, middle, high, college, graduate;

    /**
     * Built the same way as degree, but from the three career boxes.
     */
    private String career, careerP, careerB, careerE;

    /**
     * Sequences of the career items whose code is non-empty, gathered on submit.
     */
    private List<String> selectedLocations;

    /**
     * selectedLocations as text; sequences 3 and 7 become "3, 7".
     */
    private String careerList;

    /**
     * Shared by onCareerCheck1, which writes it to every career item, and loadSavedCareers, which
     * reads it from the server list to restore the career boxes.
     */
    private String cardType;

    private LoadingDialog loadingDialog;

    private Fragment5CareerBinding binding;

    /**
     * Graduation years offered by the five year drop-downs.
     */
    private ArrayList<String> years;

    /**
     * Suggestions for elementary, middle, high and university; filled on the loader's background
     * thread and wrapped in adapters only in onPostExecute.
     */
    private ArrayList<SchoolItem> schoolItems1, schoolItems2, schoolItems3, schoolItems4;

    /**
     * The fifth adapter serves the graduate input and is built over the university list.
     */
    private AutoCompleteAdapter autoCompleteAdapter1, autoCompleteAdapter2, autoCompleteAdapter3, autoCompleteAdapter4, autoCompleteAdapter5;

    // false while check boxes are set from server data, so no notice dialog is shown
    private boolean checkFromResult = true;

    /**
     * True until the first onPause; it limits loadUserProfile and the degree-box listener set-up
     * to the first onResume, so coming back to this screen does not overwrite the inputs with
     * server data again.
     */
    private boolean buttonChecked = true;


    /**
     * Sets up views, adapters and click handlers once; loading from the API is left to onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding gives typed access to every view used below and must exist before any
        // listener or adapter is attached.
        binding = DataBindingUtil.setContentView(Fragment_5_Career.this, R.layout.fragment_fragment_5_career);
        binding.bindActivity(this);

        loadingDialog = new LoadingDialog(this);

        // On API 21 and below the save button gets an outline background and a full-width plus
        // sign as its text.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            binding.saveButton.setBackgroundResource(R.drawable.request_greeting_outline);
            binding.saveButton.setText("＋");
        }

        //언어 설정
        SharedPreferences sharedLanguage = getSharedPreferences("language",MODE_PRIVATE);
        // "English" sets the five hints and labels to 14, "Vietnam" to 12, and any other value,
        // including the empty default, keeps the layout sizes.
        String language = sharedLanguage.getString("language","");
        if(language.equals("English")){
            binding.hint5.setTextSize(14);
            binding.hint2.setTextSize(14);
            binding.hint4.setTextSize(14);
            binding.hint1.setTextSize(14);
            binding.hint3.setTextSize(14);
            binding.label5.setTextSize(14);
            binding.label2.setTextSize(14);
            binding.label4.setTextSize(14);
            binding.label1.setTextSize(14);
            binding.label3.setTextSize(14);
        }else if(language.equals("Vietnam")){
            binding.hint5.setTextSize(12);
            binding.hint2.setTextSize(12);
            binding.hint4.setTextSize(12);
            binding.hint1.setTextSize(12);
            binding.hint3.setTextSize(12);
            binding.label5.setTextSize(12);
            binding.label2.setTextSize(12);
            binding.label4.setTextSize(12);
            binding.label1.setTextSize(12);
            binding.label3.setTextSize(12);
        }

        // One editor serves the whole screen; each write below calls apply, which stores
        // asynchronously.
        sharedPref = getSharedPreferences("SchoolAddress",MODE_PRIVATE);
        edit = sharedPref.edit();

        //학교 테이블 데이터
        schoolItems1 = new ArrayList<>();
        schoolItems2 = new ArrayList<>();
        schoolItems3 = new ArrayList<>();
        schoolItems4 = new ArrayList<>();

        new ArrayList<>();
        new ArrayList<>();

        //날짜
        binding.cityInput.setKeyListener(null);
        // With no key listener the keyboard cannot edit the five year inputs, so a year comes only
        // from the drop-down or from setText in loadUserProfile.
        binding.zipInput.setKeyListener(null);
        binding.countryInput.setKeyListener(null);
        binding.addressInput.setKeyListener(null);
        binding.stateInput.setKeyListener(null);


        // Until this finishes the five name inputs have no suggestion adapters.
        new SchoolDataLoader().execute();

        years = new ArrayList<String>();

        // The upper bound is exclusive, so the list runs from 1950 through 2020, 71 entries.
        for(int i = 1950; i < 2021; i++){
            years.add(i+"");
        }

        // Each row uses the careeryear_item layout with yearTv as its text view.
        yearAdater = new ArrayAdapter<>(this, R.layout.careeryear_item, R.id.yearTv,years);

        binding.cityInput.setAdapter(yearAdater);
        binding.zipInput.setAdapter(yearAdater);
        binding.countryInput.setAdapter(yearAdater);
        binding.addressInput.setAdapter(yearAdater);
        binding.stateInput.setAdapter(yearAdater);

        // Each year input clears itself on touch down and opens its drop-down on touch up.
        setDropDownOnTouch(binding.cityInput);
        setDropDownOnTouch(binding.zipInput);
        setDropDownOnTouch(binding.countryInput);
        setDropDownOnTouch(binding.addressInput);
        setDropDownOnTouch(binding.stateInput);

        // Vertical scrolling is turned off for the career list itself.
        LinearLayoutManager reLayoutManager = new LinearLayoutManager(Fragment_5_Career.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.itemList.setLayoutManager(reLayoutManager);
        careerItems = new ArrayList<>();
        adapter = new CareerAddAdapter(Fragment_5_Career.this, careerItems);
        binding.itemList.setAdapter(adapter);

        // Opens the edit screen in add mode; when it closes, onResume reloads the career list from
        // the server.
        binding.saveButton.setOnClickListener(v->{
            Intent intent = new Intent(getApplicationContext(), Fragment_5_CareerEdit.class);
            intent.putExtra("CareerDivision", "Add");
            startActivity(intent);
        });

        // The loading dialog goes up first; onSchoolException dismisses it on each rejection, and
        // submitCareer's callback dismisses it on a failed call or a successful response.
        binding.submitButton.setOnClickListener(v->{
            loadingDialog.show();

            // Levels are checked in order with short-circuit &&, so only the first invalid level
            // shows a toast; each call passes the level box, the name text and the year text.
            if(onSchoolException("Elementary", binding.agreeCheck, binding.titleInput.getText().toString(), binding.cityInput.getText().toString())
                    && onSchoolException("Middle", binding.checkSix, binding.industryInput.getText().toString(), binding.zipInput.getText().toString())
                    && onSchoolException("High", binding.checkFive, binding.companyInput.getText().toString(), binding.countryInput.getText().toString())
                    && onSchoolException("University", binding.checkTen, binding.skillInput.getText().toString(), binding.addressInput.getText().toString())
                    && onSchoolException("Graduate", binding.checkFour, binding.jobInput.getText().toString(), binding.stateInput.getText().toString())){
                // Must run before submitCareer, which reads the level and career codes it sets and
                // the stored addresses it clears.
                buildCareerCodes();

                // Items loaded with an empty code are skipped unless a career box change has since
                // written one code to every item.
                selectedLocations = new ArrayList<>();
                for(int i = 0; i < careerItems.size(); i++){
                    if(!careerItems.get(i).getCheck().equals("")){
                        selectedLocations.add(careerItems.get(i).getSequence());
                    }
                }

                // List.toString gives "[3, 7]"; stripping the brackets leaves "3, 7", and an empty
                // list gives an empty string.
                careerList = selectedLocations.toString();
                careerList = careerList.replace("[","");
                careerList = careerList.replace("]","");

                // degree and career are the fields just set by buildCareerCodes.
                submitCareer(degree, career, careerList);
            }
        });

        // avatarView acts as the back control.
        binding.avatarView.setOnClickListener(v->onBackPressed());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every later onResume therefore skips the profile reload and the degree-listener set-up.
        buttonChecked = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, the first one included and again after the edit screen closes, so
        // its additions appear here.
        loadSavedCareers(Fragment_5_Career.this, careerItems, adapter);

        // Attached after the reload starts but before its async response arrives, so restoring the
        // career boxes in that response runs this listener.
        checkListener1 = (buttonView, isChecked) -> onCareerCheck1(buttonView, isChecked);

        binding.checkThree.setOnCheckedChangeListener(checkListener1);
        binding.checkOne.setOnCheckedChangeListener(checkListener1);
        binding.checkTwo.setOnCheckedChangeListener(checkListener1);

        // loadUserProfile's response arrives after the degree listener is attached, so setting the
        // degree boxes from server data runs onCareerCheck2 as well.
        if(buttonChecked) {
            loadUserProfile();

            checkListener2 = (buttonView, isChecked) -> onCareerCheck2(buttonView, isChecked);
            binding.checkNine.setOnCheckedChangeListener(checkListener2);
            binding.checkSeven.setOnCheckedChangeListener(checkListener2);
            binding.checkEight.setOnCheckedChangeListener(checkListener2);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setDropDownOnTouch(AutoCompleteTextView textView){
        textView.setOnTouchListener((v, event) -> onDropDownTouch(textView, v, event));
    }

    // Clears the field on touch down and opens the year list on touch up
    private static boolean onDropDownTouch(AutoCompleteTextView textView, View v, MotionEvent event){
        // Returning false lets the view still process the touch event itself.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Clearing on touch down discards the current year, so the user must pick one
                // again from the list.
                if(!textView.getText().toString().equals("")){
                    textView.setText("");
                }
                break;
            case MotionEvent.ACTION_UP:
                textView.showDropDown();
                break;
        }
        return false;
    }

    /**
     * Each dismiss helper closes whichever dialog the field holds when the button is pressed.
     */
    private void dismissNotice1(View view){
        dialogSubmit.dismiss();
    }

    private void dismissCardTypeDialog1(View view){
        cardTypeDialog.dismiss();
    }

    /**
     * Closes the basic notice and opens the card-type dialog in its place; the one handler passed
     * here closes that dialog.
     */
    private void showCardTypeDialog1(View view){
        dialog.dismiss();
        dialogs = new ShiftDialogs();
        onClick2 = v->dismissCardTypeDialog1(v);
        cardTypeDialog = dialogs.new CardTypeDialog(Fragment_5_Career.this, this,
                getString(R.string.Dialog_Notice), getString(R.string.Career11), getString(R.string.Cancel),
                getString(R.string.Submit), onClick2
        );
        cardTypeDialog.show();
    }

    private void dismissBasicDialog1(View view){
        dialog.dismiss();
    }

    /**
     * Runs on any change of the three career boxes, including changes made by loadSavedCareers.
     * While checkFromResult is true it first shows a notice: the basic dialog leading to the
     * card-type dialog when all three CardInfoRepository share lists are empty, otherwise a
     * one-button notice. It then turns the box state into a code and writes it to every career
     * item.
     */
    private void onCareerCheck1(CompoundButton buttonView, boolean isChecked) {
        if(checkFromResult) {
            // The notice offering card types appears only when all three lists have no items.
            if(CardInfoRepository.personalShareItems.size() <= 0 && CardInfoRepository.companyShareItems.size() <= 0 && CardInfoRepository.additionalShareItems.size() <= 0) {
                dialogs = new ShiftDialogs();
                onClick2 = v->showCardTypeDialog1(v);
                onClick3 = v->dismissBasicDialog1(v);
                dialog = dialogs.new BasicDialog(Fragment_5_Career.this, getString(R.string.Dialog_Notice),
                        getString(R.string.Career12), getString(R.string.Career13), getString(R.string.Submit),
                        onClick2, onClick3
                );
                dialog.show();
            }else {
                dialogs = new ShiftDialogs();
                onClick1 = v->dismissNotice1(v);
                dialogSubmit = dialogs.new SubmitDialog(Fragment_5_Career.this, getString(R.string.Dialog_Notice),
                        getString(R.string.Career10), getString(R.string.Submit), onClick1
                );
                dialogSubmit.show();
            }
        }

        // Cleared after the first notice, so later changes on this screen stay silent until a
        // server load sets it back to true.
        checkFromResult = false;

        // With no career box checked, every item's code becomes empty, so no item is sent on
        // submit.
        if (!binding.checkThree.isChecked() && !binding.checkOne.isChecked() && !binding.checkTwo.isChecked()) {
            for(int i=0; i<careerItems.size(); i++){
                careerItems.get(i).setCheck("");
            }

            adapter.notifyDataSetChanged();
        } else if (binding.checkThree.isChecked() || binding.checkOne.isChecked() || binding.checkTwo.isChecked()) {
            // Each of the seven non-empty combinations maps to its letters in P, B, E order, with
            // checkThree as P, checkOne as B and checkTwo as E; checkThree plus checkTwo gives
            // "PE".
            if(binding.checkThree.isChecked() && !binding.checkOne.isChecked() && !binding.checkTwo.isChecked()){
                cardType = "P";
            }else if(!binding.checkThree.isChecked() && binding.checkOne.isChecked() && !binding.checkTwo.isChecked()){
                cardType = "B";
            }else if(!binding.checkThree.isChecked() && !binding.checkOne.isChecked() && binding.checkTwo.isChecked()){
                cardType = "E";
            }else if(binding.checkThree.isChecked() && binding.checkOne.isChecked() && !binding.checkTwo.isChecked()){
                cardType = "PB";
            }else if(binding.checkThree.isChecked() && !binding.checkOne.isChecked() && binding.checkTwo.isChecked()){
                cardType = "PE";
            }else if(!binding.checkThree.isChecked() && binding.checkOne.isChecked() && binding.checkTwo.isChecked()){
                cardType = "BE";
            }else if(binding.checkThree.isChecked() && binding.checkOne.isChecked() && binding.checkTwo.isChecked()){
                cardType = "PBE";
            }

            // The same code goes to every item, replacing any per-item codes that came from the
            // server.
            for(int i=0; i<careerItems.size(); i++){
                careerItems.get(i).setCheck(cardType);
            }

            adapter.notifyDataSetChanged();
        }
    }

    private void dismissNotice2(View view){
        dialogSubmit.dismiss();
    }

    private void dismissCardTypeDialog2(View view){
        cardTypeDialog.dismiss();
    }

    /**
     * Mirrors the first group of helpers for the degree-box path and uses the same dialog fields.
     */
    private void showCardTypeDialog2(View view){
        dialog.dismiss();
        dialogs = new ShiftDialogs();
        onClick2 = v->dismissCardTypeDialog2(v);
        cardTypeDialog = dialogs.new CardTypeDialog(Fragment_5_Career.this, this,
                getString(R.string.Dialog_Notice), getString(R.string.Career11), getString(R.string.Cancel),
                getString(R.string.Submit), onClick2
        );
        cardTypeDialog.show();
    }

    private void dismissBasicDialog2(View view){
        dialog.dismiss();
    }

    /**
     * Runs on changes of the three degree boxes with the same notice logic as onCareerCheck1, then
     * brings the five level boxes into line.
     */
    private void onCareerCheck2(CompoundButton buttonView, boolean isChecked) {
        if(checkFromResult) {
            if(CardInfoRepository.personalShareItems.size() <= 0 && CardInfoRepository.companyShareItems.size() <= 0 && CardInfoRepository.additionalShareItems.size() <= 0) {
                dialogs = new ShiftDialogs();
                onClick2 = v->showCardTypeDialog2(v);
                onClick3 = v->dismissBasicDialog2(v);
                dialog = dialogs.new BasicDialog(Fragment_5_Career.this, getString(R.string.Dialog_Notice),
                        getString(R.string.Career12), getString(R.string.Career13), getString(R.string.Submit),
                        onClick2, onClick3
                );
                dialog.show();
            } else {
                dialogs = new ShiftDialogs();
                onClick1 = v->dismissNotice2(v);
                dialogSubmit = dialogs.new SubmitDialog(Fragment_5_Career.this, getString(R.string.Dialog_Notice),
                        getString(R.string.Career10), getString(R.string.Submit), onClick1
                );
                dialogSubmit.show();
            }
        }

        checkFromResult = false;

        // With no degree box checked, all five level boxes are unchecked.
        if(!binding.checkNine.isChecked() && !binding.checkSeven.isChecked() && !binding.checkEight.isChecked()){
            binding.agreeCheck.setChecked(false);
            binding.checkSix.setChecked(false);
            binding.checkFive.setChecked(false);
            binding.checkTen.setChecked(false);
            binding.checkFour.setChecked(false);
        } else if(binding.checkNine.isChecked() || binding.checkSeven.isChecked() || binding.checkEight.isChecked()){
            // Otherwise a level box is checked only where its school name is filled; levels with
            // an empty name keep their current state and are not unchecked.
            if(!binding.titleInput.getText().toString().equals("")){
                binding.agreeCheck.setChecked(true);
            }

            if(!binding.industryInput.getText().toString().equals("")){
                binding.checkSix.setChecked(true);
            }

            if(!binding.companyInput.getText().toString().equals("")){
                binding.checkFive.setChecked(true);
            }

            if(!binding.skillInput.getText().toString().equals("")){
                binding.checkTen.setChecked(true);
            }

            if(!binding.jobInput.getText().toString().equals("")){
                binding.checkFour.setChecked(true);
            }
        }
    }


    /**
     * Runs four downloads one after another on a background thread and fills the school lists; its
     * parameters and progress are unused and doInBackground returns null.
     */
    @SuppressLint("StaticFieldLeak")
    public class SchoolDataLoader extends AsyncTask<String,String,String> {
        @Override
        protected String doInBackground(String... strings) {
            try {
                // Each source has its own try blocks, so a network or parse failure for one level
                // leaves only that list empty, or partly filled if parsing stops mid-array, and
                // the other downloads still run.
                URL url = new URL("https://www.careerapp.example/jsonData/ElementarySchoolData.json");

                // The stream comes through Firebase Performance's URL wrapper, which records the
                // request, and is decoded as UTF-8.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(FirebasePerfUrlConnection.openStream(url),"UTF-8"));
                StringBuffer buffer = new StringBuffer();
                String str;
                // readLine drops line breaks, which JSON only uses as whitespace between tokens,
                // so parsing is unaffected.
                while ((str = bufferedReader.readLine()) != null) {
                    buffer.append(str);
                }

                String result = buffer.toString();

                try {
                    // 문자열 -> JSON
                    JSONObject root = new JSONObject(result);

                    // JSON Array의 모든 데이터에 대해 순회한다.
                    JSONArray jsonArray = root.getJSONArray("content");
                    // Each element of "content" must hold "schoolName" and "adres"; a missing key
                    // throws JSONException, which ends the loop for that file and keeps the items
                    // already added.
                    for(int i=0; i<jsonArray.length(); i++) {
                        // i번째 데이터는 JSON Object이다
                        JSONObject object = jsonArray.getJSONObject(i);
                        schoolItems1.add(new SchoolItem(object.getString("schoolName"), object.getString("adres")));
                    }
                } catch (JSONException e) {}
            } catch (IOException e) { }

                // Middle school list, same steps, into schoolItems2.
                try {
                    URL url = new URL("https://www.careerapp.example/jsonData/MiddleSchoolData.json");

                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(FirebasePerfUrlConnection.openStream(url),"UTF-8"));
                    StringBuffer buffer = new StringBuffer();
                    String str;
                    while ((str = bufferedReader.readLine()) != null) {
                        buffer.append(str);
                    }

                    String result2 = buffer.toString();

                    try {
                        // 문자열 -> JSON
                        JSONObject root = new JSONObject(result2);

                        // JSON Array의 모든 데이터에 대해 순회한다.
                        JSONArray jsonArray = root.getJSONArray("content");
                        for(int i=0; i<jsonArray.length(); i++) {
                            // i번째 데이터는 JSON Object이다
                            JSONObject object = jsonArray.getJSONObject(i);
                            schoolItems2.add(new SchoolItem(object.getString("schoolName"), object.getString("adres")));
                        }
                    } catch (JSONException e) {}
                } catch (IOException e) { }

                // High school list, same steps, into schoolItems3.
                try {
                    URL url = new URL("https://www.careerapp.example/jsonData/HighSchoolData.json");

                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(FirebasePerfUrlConnection.openStream(url),"UTF-8"));
                    StringBuffer buffer = new StringBuffer();
                    String str;
                    while ((str = bufferedReader.readLine()) != null) {
                        buffer.append(str);
                    }

                    String result3 = buffer.toString();


                    try {
                        // 문자열 -> JSON
                        JSONObject root = new JSONObject(result3);

                        // JSON Array의 모든 데이터에 대해 순회한다.
                        JSONArray jsonArray = root.getJSONArray("content");
                        for(int i=0; i<jsonArray.length(); i++) {
                            // i번째 데이터는 JSON Object이다
                            JSONObject object = jsonArray.getJSONObject(i);
                            schoolItems3.add(new SchoolItem(object.getString("schoolName"), object.getString("adres")));
                        }
                    } catch (JSONException e) {}
                } catch (IOException e) { }

                // University list, same steps, into schoolItems4.
                try {
                    URL url = new URL("https://www.careerapp.example/jsonData/UniversityData.json");

                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(FirebasePerfUrlConnection.openStream(url),"UTF-8"));
                    StringBuffer buffer = new StringBuffer();
                    String str;
                    while ((str = bufferedReader.readLine()) != null) {
                        buffer.append(str);
                    }

                    String result4 = buffer.toString();

                    try {
                        // 문자열 -> JSON
                        JSONObject root = new JSONObject(result4);

                        // JSON Array의 모든 데이터에 대해 순회한다.
                        JSONArray jsonArray = root.getJSONArray("content");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // i번째 데이터는 JSON Object이다
                            JSONObject object = jsonArray.getJSONObject(i);
                            schoolItems4.add(new SchoolItem(object.getString("schoolName"), object.getString("adres")));
                        }
                    } catch (JSONException e) {
                    }
                } catch (IOException e) {
                }

            return null;
        }

        /**
         * Runs on the main thread after all four downloads, so the lists are complete before the
         * adapters wrap them.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Each adapter uses the screen's own layout with a per-level text view id.
            autoCompleteAdapter1 = new AutoCompleteAdapter(getApplicationContext(),R.layout.fragment_fragment_5_career,R.id.autoTvElementary,schoolItems1);
            binding.titleInput.setAdapter(autoCompleteAdapter1);

            autoCompleteAdapter2 = new AutoCompleteAdapter(getApplicationContext(),R.layout.fragment_fragment_5_career,R.id.autoTvMiddle,schoolItems2);
            binding.industryInput.setAdapter(autoCompleteAdapter2);

            autoCompleteAdapter3 = new AutoCompleteAdapter(getApplicationContext(),R.layout.fragment_fragment_5_career,R.id.autoTvHigh,schoolItems3);
            binding.companyInput.setAdapter(autoCompleteAdapter3);

            autoCompleteAdapter4 = new AutoCompleteAdapter(getApplicationContext(),R.layout.fragment_fragment_5_career,R.id.autoTvUniversity,schoolItems4);
            binding.skillInput.setAdapter(autoCompleteAdapter4);

            // The graduate input reuses the university list and text view id, so its suggestions
            // are university names.
            autoCompleteAdapter5 = new AutoCompleteAdapter(getApplicationContext(),R.layout.fragment_fragment_5_career,R.id.autoTvUniversity,schoolItems4);
            binding.jobInput.setAdapter(autoCompleteAdapter5);

            // Stores the picked school's address under the level key; submitCareer sends that stored
            // value as the level's address. The position indexes the full list for this level.
            binding.titleInput.setOnItemClickListener((parent, view, position, id) -> {
                SchoolItem item = schoolItems1.get(position);

                edit.putString("Elementary", item.getDetail());
                edit.apply();
            });

            binding.industryInput.setOnItemClickListener((parent, view, position, id) -> {
                SchoolItem item2 = schoolItems2.get(position);

                edit.putString("Middle", item2.getDetail());
                edit.apply();
            });

            binding.companyInput.setOnItemClickListener((parent, view, position, id) -> {
                SchoolItem item3 = schoolItems3.get(position);

                edit.putString("High", item3.getDetail());
                edit.apply();
            });

            binding.skillInput.setOnItemClickListener((parent, view, position, id) -> {
                SchoolItem item4 = schoolItems4.get(position);

                edit.putString("University", item4.getDetail());
                edit.apply();
            });

            binding.jobInput.setOnItemClickListener((parent, view, position, id) -> {
                // Graduate picks index schoolItems4, the same list its adapter was built from.
                SchoolItem item5 = schoolItems4.get(position);

                edit.putString("Graduate", item5.getDetail());
                edit.apply();
            });
        }
    }

    /**
     * Turns the check boxes into the codes submitCareer sends. With checkNine and checkEight
     * checked, degree is "PE"; if agreeCheck and checkTen are also checked, elementary and college
     * become "PE" and the other three levels stay empty. The career code follows the same rule
     * from checkThree, checkOne and checkTwo.
     */
    private void buildCareerCodes(){
        // The fields outlive a submit, so every part is reset first; otherwise a second submit
        // after unchecking a box would keep that box's letter.
        degree = "";
        degreeP = "";
        degreeB = "";
        degreeE = "";

        if(binding.checkNine.isChecked()){
            degreeP = "P";
        }

        if(binding.checkSeven.isChecked()){
            degreeB = "B";
        }

        if(binding.checkEight.isChecked()){
            degreeE = "E";
        }

        degree = degreeP + degreeB + degreeE;

        elementary = "";
        middle = "";
        high = "";
        college = "";
        graduate = "";

        if(binding.agreeCheck.isChecked()){
            elementary = degree;
        }

        if(binding.checkSix.isChecked()){
            middle = degree;
        }

        if(binding.checkFive.isChecked()){
            high = degree;
        }

        if(binding.checkTen.isChecked()){
            college = degree;
        }

        if(binding.checkFour.isChecked()){
            graduate = degree;
        }

        career = "";
        careerP = "";
        careerB = "";
        careerE = "";

        if(binding.checkThree.isChecked()){
            careerP = "P";
        }

        if(binding.checkOne.isChecked()){
            careerB = "B";
        }

        if(binding.checkTwo.isChecked()){
            careerE = "E";
        }

        career = careerP + careerB + careerE;

        // A level with no school name has its stored address cleared, so an earlier pick is not
        // sent with an empty name.
        if(binding.titleInput.getText().toString().equals("")){
            edit.putString("Elementary", "");
            edit.apply();
        }

        if(binding.industryInput.getText().toString().equals("")){
            edit.putString("Middle", "");
            edit.apply();
        }

        if(binding.companyInput.getText().toString().equals("")){
            edit.putString("High", "");
            edit.apply();
        }

        if(binding.skillInput.getText().toString().equals("")){
            edit.putString("University", "");
            edit.apply();
        }

        if(binding.jobInput.getText().toString().equals("")){
            edit.putString("Graduate", "");
            edit.apply();
        }
    }

    /**
     * Validates one level, where title is the school name and certification the graduation year.
     * It passes when both are filled, or both are empty with the level box unchecked, unless the
     * last, form-wide rule fires. On rejection it shows that level's toast, dismisses the loading
     * dialog and returns false.
     */
    private boolean onSchoolException(String name, CheckBox graduation, String title, String certification){
        // A name without a year is rejected; the next branch rejects a year without a name, and
        // the one after it a checked level box with neither.
        if (!title.equals("") && certification.equals("")) {
            if(name.equals("Elementary")){
                Toast.makeText(getApplicationContext(), getString(R.string.Career14) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("Middle")){
                Toast.makeText(getApplicationContext(), getString(R.string.Career15) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("High")){
                Toast.makeText(getApplicationContext(), getString(R.string.Career16) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("University")){
                Toast.makeText(getApplicationContext(), getString(R.string.Career17) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("Graduate")){
                Toast.makeText(getApplicationContext(), getString(R.string.Career18) , Toast.LENGTH_SHORT).show();
            }
            // Closes the loading dialog the submit button opened, since no request will follow.
            loadingDialog.dismiss();
            return false;
        } else if (title.equals("") && !certification.equals("")) {
            if(name.equals("Elementary")){
                Toast.makeText(getApplicationContext(), getString(R.string.Career19) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("Middle")){
                Toast.makeText(getApplicationContext(),  getString(R.string.Career20) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("High")){
                Toast.makeText(getApplicationContext(), getString(R.string.Career21) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("University")){
                Toast.makeText(getApplicationContext(), getString(R.string.Career22) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("Graduate")){
                Toast.makeText(getApplicationContext(),  getString(R.string.Career23) , Toast.LENGTH_SHORT).show();
            }
            loadingDialog.dismiss();
            return false;
        } else if (title.equals("") && certification.equals("") && graduation.isChecked()) {
            if(name.equals("Elementary")){
                Toast.makeText(getApplicationContext(),  getString(R.string.Career24) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("Middle")){
                Toast.makeText(getApplicationContext(),  getString(R.string.Career25) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("High")){
                Toast.makeText(getApplicationContext(),  getString(R.string.Career26) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("University")){
                Toast.makeText(getApplicationContext(),  getString(R.string.Career27) , Toast.LENGTH_SHORT).show();
            }else if(name.equals("Graduate")){
                Toast.makeText(getApplicationContext(),  getString(R.string.Career28) , Toast.LENGTH_SHORT).show();
            }
            loadingDialog.dismiss();
            return false;
        } else if ((binding.checkNine.isChecked() || binding.checkSeven.isChecked() || binding.checkEight.isChecked()) && (binding.titleInput.getText().toString().equals("")
                && binding.cityInput.getText().toString().equals("") && binding.industryInput.getText().toString().equals("")
                && binding.zipInput.getText().toString().equals("") && binding.companyInput.getText().toString().equals("")
                && binding.countryInput.getText().toString().equals("") && binding.skillInput.getText().toString().equals("")
                && binding.addressInput.getText().toString().equals("") && binding.jobInput.getText().toString().equals("")
                && binding.stateInput.getText().toString().equals(""))) {

            // This rule ignores the level arguments and checks all ten inputs, so it fires on the
            // Elementary call whenever a degree box is checked and every name and year is empty.
            Toast.makeText(getApplicationContext(),  getString(R.string.Career29) , Toast.LENGTH_SHORT).show();
            loadingDialog.dismiss();
            return false;
        }else{
            // For example, a name with a year passes whatever the boxes show.
            return true;
        }
    }

    private void submitCareer(String degreeType, String careerType, String sequences){
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // A new client and Retrofit instance are built for each submit.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        Retrofit.Builder builder = new Retrofit.Builder()
                                              .baseUrl("https://careerapp.example/service/release/api/")
                                              .addConverterFactory(GsonConverterFactory.create())
                                              .client(clientBuilder.build());

        Retrofit retrofit = builder.build();

        final CompanyCardApi service = retrofit.create(CompanyCardApi.class);

        // For each level, elementary through graduate, it sends the name, the stored address
        // (empty if none), the year and the level code, followed by the degree code, the career
        // code and the joined sequences.
        Call<CareerResponse> responseCall = service.updateCareer(FirebaseAuth.getInstance().getUid(),
                binding.titleInput.getText().toString(), sharedPref.getString("Elementary", ""),
                binding.cityInput.getText().toString(), elementary,
                binding.industryInput.getText().toString(), sharedPref.getString("Middle", ""),
                binding.zipInput.getText().toString(), middle,
                binding.companyInput.getText().toString(), sharedPref.getString("High", ""),
                binding.countryInput.getText().toString(), high,
                binding.skillInput.getText().toString(), sharedPref.getString("University", ""),
                binding.addressInput.getText().toString(), college,
                binding.jobInput.getText().toString(), sharedPref.getString("Graduate", ""),
                binding.stateInput.getText().toString(), graduate,
                degreeType, careerType, sequences);
        responseCall.enqueue(new Callback<CareerResponse>() {
            @Override
            public void onFailure(Call<CareerResponse> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call<CareerResponse> call, Response<CareerResponse> response) {
                // Only a successful response closes the loading dialog and leaves; the body is not
                // read.
                if (response.isSuccessful()) {
                    CareerResponse body = response.body();
                    loadingDialog.dismiss();
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    // CLEAR_TOP closes the activities above an existing main activity in the task,
                    // this one included.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fetches the user's career list and refills the given list and adapter in place; the
     * parameters shadow the fields, but onResume passes the same objects. The career boxes are
     * restored from the items' codes while checkFromResult is false.
     */
    public void loadSavedCareers(Context context, ArrayList<CareerItem> careerItems, RecyclerView.Adapter adapter){

        Retrofit.Builder builder = new Retrofit.Builder()
                                              .baseUrl("https://careerapp.example/service/release/api/")
                                              .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.build();

        final CompanyCardApi service = retrofit.create(CompanyCardApi.class);


        Call<CareerListResponse> responseCall = service.getCareerList(FirebaseAuth.getInstance().getUid());
        responseCall.enqueue(new Callback<CareerListResponse>() {
            @Override
            public void onResponse(Call<CareerListResponse> call, Response<CareerListResponse> response) {

                CareerListResponse body = response.body();

                // A null body or an error status returns early and leaves the current list and
                // boxes unchanged.
                if (body == null || !response.isSuccessful()) {
                    return;
                }

                // Clearing before the boxes are set matters: the box changes below run
                // onCareerCheck1, which then loops over an empty list and cannot overwrite the
                // codes that arrive with the server items.
                careerItems.clear();

                checkFromResult = false;

                List<CareerItem> careerList = body.getCareerList();

                // cardType ends as the code of the last item with a non-empty code; for codes "",
                // "PB", "" it is "PB", which checks checkThree and checkOne.
                cardType = "";

                for(int i=0; i<careerList.size(); i++){
                    if(!careerList.get(i).getCheck().equals("")){
                        cardType = careerList.get(i).getCheck();
                    }
                }

                // Boxes are only ever checked here, never unchecked, so a box already checked
                // stays checked when the server code lacks its letter.
                if(cardType.equals("P")){
                    binding.checkThree.setChecked(true);
                }else if(cardType.equals("B")){
                    binding.checkOne.setChecked(true);
                }else if(cardType.equals("E")){
                    binding.checkTwo.setChecked(true);
                }else if(cardType.equals("PB")){
                    binding.checkThree.setChecked(true);
                    binding.checkOne.setChecked(true);
                }else if(cardType.equals("PE")){
                    binding.checkThree.setChecked(true);
                    binding.checkTwo.setChecked(true);
                }else if(cardType.equals("BE")){
                    binding.checkOne.setChecked(true);
                    binding.checkTwo.setChecked(true);
                }else if(cardType.equals("PBE")){
                    binding.checkThree.setChecked(true);
                    binding.checkOne.setChecked(true);
                    binding.checkTwo.setChecked(true);
                }

                // Set back only after the boxes are restored, so the next change the user makes
                // shows the notice.
                checkFromResult = true;

                for(CareerItem careerItem : careerList){
                    careerItems.add(careerItem);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<CareerListResponse> call, Throwable t) {
                // On a failed call the list is emptied; only an UnknownHostException also shows
                // the not-connected toast.
                careerItems.clear();

                adapter.notifyDataSetChanged();

                if (t instanceof UnknownHostException){
                    new SharedToast(Fragment_5_Career.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Fetches the saved education data and fills the degree boxes, the level boxes, the name and
     * year inputs and the stored addresses.
     */
    public void loadUserProfile(){
        Retrofit.Builder builder = new Retrofit.Builder()
                                                        .baseUrl("https://careerapp.example/service/release/api/")
                                                        .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.build();

        final CompanyCardApi service = retrofit.create(CompanyCardApi.class);

        Call<EducationInfo2> profileResponseCall = service.getSchoolList(FirebaseAuth.getInstance().getUid());
        profileResponseCall.enqueue(new Callback<EducationInfo2>() {
            @Override
            public void onResponse(Call<EducationInfo2> call, Response<EducationInfo2> response) {
                EducationInfo2 body = response.body();

                // The body is copied field by field into a new object, and every read below uses
                // the copy.
                EducationInfo2 educationInfo = new EducationInfo2();

                if (body == null || !response.isSuccessful()) {
                    return;
                }

                educationInfo.setElementaryCheck(body.getElementaryCheck());
                educationInfo.setElementaryName(body.getElementaryName());
                educationInfo.setElementaryAddress(body.getElementaryAddress());
                educationInfo.setElementaryGraduation(body.getElementaryGraduation());

                educationInfo.setMiddleCheck(body.getMiddleCheck());
                educationInfo.setMiddleName(body.getMiddleName());
                educationInfo.setMiddleAddress(body.getMiddleAddress());
                educationInfo.setMiddleGraduation(body.getMiddleGraduation());

                educationInfo.setHighCheck(body.getHighCheck());
                educationInfo.setHighName(body.getHighName());
                educationInfo.setHighAddress(body.getHighAddress());
                educationInfo.setHighGraduation(body.getHighGraduation());

                educationInfo.setUniversityCheck(body.getUniversityCheck());
                educationInfo.setUniversityName(body.getUniversityName());
                educationInfo.setUniversityAddress(body.getUniversityAddress());
                educationInfo.setUniversityGraduation(body.getUniversityGraduation());

                educationInfo.setGraduateCheck(body.getGraduateCheck());
                educationInfo.setGraduateName(body.getGraduateName());
                educationInfo.setGraduateAddress(body.getGraduateAddress());
                educationInfo.setGraduateGraduation(body.getGraduateGraduation());

                // The degree code comes from the first level with a non-empty code, elementary to
                // graduate; with elementary empty, middle "PB" and high "P", it is "PB".
                String degreeType = "";

                if(!educationInfo.getElementaryCheck().equals("")){
                    degreeType = educationInfo.getElementaryCheck();
                }else if(!educationInfo.getMiddleCheck().equals("")){
                    degreeType = educationInfo.getMiddleCheck();
                }else if(!educationInfo.getHighCheck().equals("")){
                    degreeType = educationInfo.getHighCheck();
                }else if(!educationInfo.getUniversityCheck().equals("")){
                    degreeType = educationInfo.getUniversityCheck();
                }else if(!educationInfo.getGraduateCheck().equals("")){
                    degreeType = educationInfo.getGraduateCheck();
                }

                // Degree boxes are set with the flag false so the restore shows no notice;
                // onCareerCheck2 still runs and checks level boxes for any names already in the
                // inputs.
                checkFromResult = false;

                if(degreeType.equals("P")){
                    binding.checkNine.setChecked(true);
                }else if(degreeType.equals("B")){
                    binding.checkSeven.setChecked(true);
                }else if(degreeType.equals("E")){
                    binding.checkEight.setChecked(true);
                }else if(degreeType.equals("PB")){
                    binding.checkNine.setChecked(true);
                    binding.checkSeven.setChecked(true);
                }else if(degreeType.equals("PE")){
                    binding.checkNine.setChecked(true);
                    binding.checkEight.setChecked(true);
                }else if(degreeType.equals("BE")){
                    binding.checkSeven.setChecked(true);
                    binding.checkEight.setChecked(true);
                }else if(degreeType.equals("PBE")){
                    binding.checkNine.setChecked(true);
                    binding.checkSeven.setChecked(true);
                    binding.checkEight.setChecked(true);
                }

                checkFromResult = true;

                // Level boxes are set after the degree boxes, so this server state overrides what
                // onCareerCheck2 just did; unlike the degree boxes, they are also unchecked when
                // the code is empty.
                if(!educationInfo.getElementaryCheck().equals("") ){
                    binding.agreeCheck.setChecked(true);
                }else{
                    binding.agreeCheck.setChecked(false);
                }

                // Each level's name, stored address and year come from the server; setText still
                // works on the year input even though its key listener was removed.
                binding.titleInput.setText(educationInfo.getElementaryName());
                edit.putString("Elementary", educationInfo.getElementaryAddress());
                edit.apply();
                binding.cityInput.setText(educationInfo.getElementaryGraduation());

                if(!educationInfo.getMiddleCheck().equals("")){
                    binding.checkSix.setChecked(true);
                }else{
                    binding.checkSix.setChecked(false);
                }

                binding.industryInput.setText(educationInfo.getMiddleName());
                edit.putString("Middle", educationInfo.getMiddleAddress());
                edit.apply();
                binding.zipInput.setText(educationInfo.getMiddleGraduation());

                if(!educationInfo.getHighCheck().equals("")){
                    binding.checkFive.setChecked(true);
                }else{
                    binding.checkFive.setChecked(false);
                }

                binding.companyInput.setText(educationInfo.getHighName());
                edit.putString("High", educationInfo.getHighAddress());
                edit.apply();
                binding.countryInput.setText(educationInfo.getHighGraduation());

                if(!educationInfo.getUniversityCheck().equals("")){
                    binding.checkTen.setChecked(true);
                }else{
                    binding.checkTen.setChecked(false);
                }

                binding.skillInput.setText(educationInfo.getUniversityName());
                edit.putString("University", educationInfo.getUniversityAddress());
                edit.apply();
                binding.addressInput.setText(educationInfo.getUniversityGraduation());

                if(!educationInfo.getGraduateCheck().equals("")){
                    binding.checkFour.setChecked(true);
                }else{
                    binding.checkFour.setChecked(false);
                }

                binding.jobInput.setText(educationInfo.getGraduateName());
                edit.putString("Graduate", educationInfo.getGraduateAddress());
                edit.apply();
                binding.stateInput.setText(educationInfo.getGraduateGraduation());

            }

            // Any failure shows the not-connected toast and disables submit; later resumes skip
            // this load, so the button stays off for the life of this activity instance.
            @Override
            public void onFailure(Call<EducationInfo2> call, Throwable t) {
                new SharedToast(Fragment_5_Career.this, getString(R.string.network_is_not_connected));
                binding.submitButton.setEnabled(false);
            }
        });
    }

}
