/*
 * Collects name, email, password, phone and a country dial code, checks them, and creates a
 * Firebase email account. If the current user is anonymous, it links an email credential to that
 * user instead, and in both cases it then registers the account with the backend. The join button
 * stays disabled until all five text fields hold non-blank text. A click shows progressDialog,
 * runs the email, password and terms checks in that order, then calls signUpWithEmail. Firebase's
 * answer arrives in onSignUpResult or onLinkAccountResult, which on success call requestSignUpApi;
 * its callback opens Email_Login with the visitor extras that init read from the launching intent.
 * Every validator and failure path dismisses the shared progressDialog, so it has to be shown
 * before any validator runs.
 */
package com.evveren.user.shift.intro_to_main;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;
import app.base.CountryCodeAdapter;
import app.base.SharedToast;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_1;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_2;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_3;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_4;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_5;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;
import com.google.firebase.iid.FirebaseInstanceId;

import java.net.UnknownHostException;
import java.util.Objects;
import java.util.regex.Pattern;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Serves as the one checked-change listener for all six checkboxes; onCheckedChanged tells them
 * apart by view id.
 */
public class Email_Join extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * checkAll is kept in step with the five term boxes by onCheckedChanged, and
     * validateTermsAgreed reads only checkAll.
     */
    private CheckBox checkAll, checkTerms1, checkTerms2, checkTerms3, checkTerms4, checkTerms5;
    private TextView terms1View, terms2View, terms3View, terms4View, terms5View;
    private FirebaseAuth firebaseAuth;
    /**
     * matches() must cover the whole input, so this needs 8 to 12 characters in total, with at
     * least one lowercase letter, one digit and one of the listed symbols; other characters are
     * allowed. For example, "abcd123!" passes, while "abcd1234" fails because it has no symbol.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("((?=.*[a-z])(?=.*[0-9])(?=.*\\d)(?=.*[~!@#$%^&*()+/':;,.><?-]).{8,12})");
    /**
     * Created anew on each join click and dismissed by whichever validator or callback ends that
     * attempt; it is null before the first click.
     */
    private ProgressDialog progressDialog;
    private EditText emailEdit, passwordEdit, passwordCheckEdit, nameEdit, phoneEdit;
    private Button joinButton;
    private ImageView backButton;
    /**
     * Shared by the five terms-link listeners, which each overwrite it before starting their
     * screen.
     */
    private Intent pendingIntent;
    /**
     * The visitor values are copied from the launching intent in init and passed on to
     * Email_Login. countryCode is "+" plus the dial code for the spinner position, and it stays
     * null until the spinner reports a selection.
     */
    private String getVisitor_seq, getVisitor_code, getVisitor_now, countryCode;
    private Spinner countrySpinner;
    /**
     * One watcher is attached to all five fields. It reads every field on each change rather than
     * only the edited one, so clearing any single field disables the button again.
     */
    private TextWatcher fieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String m_szName = nameEdit.getText().toString().trim();
            String m_szEmail = emailEdit.getText().toString().trim();
            String m_szPassword = passwordEdit.getText().toString().trim();
            String m_szPasswordCheck = passwordCheckEdit.getText().toString().trim();
            String m_szPhone = phoneEdit.getText().toString().trim();

            // Trimming means a field holding only spaces counts as empty. For example, name "  "
            // with the other fields filled keeps the button gray and disabled.
            if (m_szName.isEmpty() || m_szEmail.isEmpty() || m_szPassword.isEmpty() ||
                    m_szPasswordCheck.isEmpty() || m_szPhone.isEmpty()
            ) {
                joinButton.setEnabled(false);
                joinButton.setBackgroundResource(R.drawable.btn_500px_gray);
            } else {
                joinButton.setEnabled(true);
                joinButton.setBackgroundResource(R.drawable.btn_500_blue);
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    //  email sign up
    private void signUpWithEmail(final String email, final String password) {

        // An anonymous current user is upgraded by linking an email credential, so it keeps its
        // Firebase uid. With no user, or with a non-anonymous one, a new account is created
        // instead.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            if (FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
                // These re-read the edit fields instead of using the parameters; the join click
                // passes the same text, so the values match.
                String emailSignUp = emailEdit.getText().toString();
                String passwordSignUp = passwordEdit.getText().toString();
                AuthCredential credential =
                        EmailAuthProvider.getCredential(emailSignUp, passwordSignUp);

                if (firebaseAuth.getCurrentUser() != null) {
                    // The activity-scoped listener is dropped when the activity stops, so the
                    // result handler does not run on a stopped screen.
                    firebaseAuth.getCurrentUser().linkWithCredential(credential).addOnCompleteListener(this,
                            task -> onLinkAccountResult(task));
                }

            } else {
                // Creating an account while a non-anonymous user is signed in follows the same
                // path as having no user at all.
                firebaseAuth.createUserWithEmailAndPassword(email, password)
                        .addOnCompleteListener(this, task -> onSignUpResult(task));
            }
        } else {
            firebaseAuth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(this, task -> onSignUpResult(task));
        }
    }

    //  약관동의 체크결과
    private boolean validateTermsAgreed() {
        // checkAll is only true when all five term boxes are checked, so this one check covers
        // every term.
        if (!checkAll.isChecked()) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(),
                    getString(R.string.all_agree_terms), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //  유효성 검사 email
    private boolean validateEmail() {
        // The empty check comes first so an empty field gets its own message; the text is not
        // trimmed, so a leading space makes the pattern check fail.
        if (emailEdit.getText().toString().isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(),
                    getString(R.string.Enter_email), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString()).matches()) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(),
                    getString(R.string.email_reg), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //  유효성 검사 비밀번호
    //  비밀번호 유효성 검증 >> 영문 소문자, 숫자, 특수문자를 모두 포함하여 8~12로 작성
    private boolean validatePassword() {

        // The checks run as empty, then format, then confirmation. For example, "abcd123!" with
        // confirmation "abcd123?" passes the first two checks and stops at the mismatch toast.
        if (passwordEdit.getText().toString().isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(),
                    getString(R.string.Enter_pwd), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!PASSWORD_PATTERN.matcher(passwordEdit.getText().toString()).matches()) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(),
                    getString(R.string.pwd_8_12), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!passwordEdit.getText().toString()
                .equals(passwordCheckEdit.getText().toString())) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(),
                    getString(R.string.pwd_no_match), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //  파이어베이스 회원가입 이메일 계정구성 결과
    private void onSignUpResult(Task task) {
        // On success the backend registration is queued and the screen finishes at once. Because
        // requestSignUpApi only enqueues the request, finish() runs before the server answers, and
        // Email_Login is started later from that callback.
        if (task.isSuccessful()) {
            try {
                requestSignUpApi();
                progressDialog.dismiss();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            try {
                // Rethrowing the task's exception lets the catch clauses pick a message by
                // Firebase exception type. If getException() were null, throwing it would raise a
                // NullPointerException, which lands in the final generic catch.
                throw task.getException();
            } catch (FirebaseAuthWeakPasswordException weakPassword) {

                Toast.makeText(getApplicationContext(),
                        getString(R.string.pwd_simple), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            } catch (FirebaseAuthInvalidCredentialsException malformedEmail) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.email_reg), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            } catch (FirebaseAuthUserCollisionException existEmail) {
                progressDialog.dismiss();
                Dialog duplication_dialog = new Dialog(Email_Join.this);
                duplication_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                duplication_dialog.setContentView(R.layout.email_login_duplication_dialog);
                duplication_dialog.setCanceledOnTouchOutside(true);
                TextView email = duplication_dialog.findViewById(R.id.email_tv);
                email.setText(emailEdit.getText().toString());
                Button accept_button = duplication_dialog.findViewById(R.id.accept_btn);
                accept_button.setOnClickListener(view -> dismissDuplicateEmailDialog(duplication_dialog, view));
                duplication_dialog.show();
            } catch (Exception e) {

                Toast.makeText(getApplicationContext(),
                        getString(R.string.check_again), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Mirrors onSignUpResult for the anonymous-link path, using the same messages and the same
     * duplicate dialog.
     */
    private void onLinkAccountResult(Task task) {
        if (task.isSuccessful()) {
            try {
                requestSignUpApi();
                progressDialog.dismiss();
                finish();
            } catch (Exception e) {
            }

        } else {

            try {
                // A null exception throws NullPointerException here, and the last catch turns it
                // into the generic message.
                Objects.requireNonNull(task.getException());
                throw task.getException();
            } catch (FirebaseAuthWeakPasswordException weakPassword) {

                Toast.makeText(getApplicationContext(),
                        getString(R.string.pwd_simple), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            } catch (FirebaseAuthInvalidCredentialsException malformedEmail) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.email_reg), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            } catch (FirebaseAuthUserCollisionException existEmail) {
                progressDialog.dismiss();
                Dialog duplication_dialog = new Dialog(Email_Join.this);
                duplication_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                duplication_dialog.setContentView(R.layout.email_login_duplication_dialog);
                duplication_dialog.setCanceledOnTouchOutside(true);
                TextView email = duplication_dialog.findViewById(R.id.email_tv);
                email.setText(emailEdit.getText().toString());
                Button accept_button = duplication_dialog.findViewById(R.id.accept_btn);
                accept_button.setOnClickListener(view -> dismissDuplicateAccountDialog(duplication_dialog, view));
                duplication_dialog.show();
            } catch (Exception e) {

                Toast.makeText(getApplicationContext(),
                        getString(R.string.check_again), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }
    }

    //  서버에 계정정보 저장
    public void requestSignUpApi() {

        // A new Retrofit client with a Gson converter is built on every call; the base URL is
        // fixed for this screen.
        Retrofit m_retrofit = new Retrofit.Builder().baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        CompanyCardApi companyCard = m_retrofit.create(CompanyCardApi.class);


        // Sends the Firebase uid, the instance push token, the form text including the raw
        // password, the "+"-prefixed countryCode and the phone text as formatted by the phone
        // watcher.
        Call<SuccessOnlyResponse> email_sign_up = companyCard.registerAccount(
                firebaseAuth.getUid(),
                FirebaseInstanceId.getInstance().getToken(),
                emailEdit.getText().toString(),
                nameEdit.getText().toString(),
                passwordEdit.getText().toString(),
                countryCode,
                phoneEdit.getText().toString());

        // Retrofit on Android delivers these callbacks on the main thread, so they can touch views
        // and start activities directly.
        email_sign_up.enqueue(new Callback<SuccessOnlyResponse>() {

                             @Override
                             public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                                 progressDialog.dismiss();

                                 // Only an unknown-host failure gets a message; other transport
                                 // errors just dismiss the dialog silently.
                                 if (t instanceof UnknownHostException) {
                                     new SharedToast(Email_Join.this,
                                             getString(R.string.network_is_not_connected));
                                 }
                             }

                             @Override
                             public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {

                                 SuccessOnlyResponse response_body = response.body();

                                 // A non-2xx status or an empty body only dismisses the dialog,
                                 // with no message and no navigation.
                                 if ((null != response_body) && response.isSuccessful()) {

                                     if (response_body.isSuccess()) {
                                         progressDialog.dismiss();

                                         // The message is chosen by whether the current Firebase
                                         // user is anonymous when the response arrives.
                                         if (FirebaseAuth.getInstance().getCurrentUser() != null
                                                 && FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
                                             Toast.makeText(getApplicationContext(),
                                                     getString(R.string.account_change_success),
                                                     Toast.LENGTH_SHORT).show();
                                         } else {
                                             Toast.makeText(getApplicationContext(),
                                                     getString(R.string.Sign_Up_Success),
                                                     Toast.LENGTH_SHORT).show();
                                         }
                                       // This local pendingIntent shadows the field of the same
                                       // name; it carries the visitor extras on to the login
                                       // screen.
                                       Intent  pendingIntent=new Intent(Email_Join.this, Email_Login.class);
                                         pendingIntent.putExtra("getVisitor_seq", getVisitor_seq);
                                         pendingIntent.putExtra("getVisitor_code", getVisitor_code);
                                         pendingIntent.putExtra("getVisitor_now", getVisitor_now);
                                         startActivity(pendingIntent);
                                     } else {

                                         // A well-formed reply whose success flag is false shows a
                                         // fixed error text, and the progress dialog is left as it
                                         // is on this path.
                                         new SharedToast(Email_Join.this, "Error 500");
                                     }
                                 } else {
                                     progressDialog.dismiss();
                                 }
                             }
                         }
        );
    }



    /**
     * Closes the duplicate-email dialog built in onSignUpResult; the clicked view is not used.
     */
    private static void dismissDuplicateEmailDialog(
        Dialog duplication_dialog, final View view) {
      duplication_dialog.dismiss();
    }

    /**
     * Same as dismissDuplicateEmailDialog, for the dialog built in onLinkAccountResult.
     */
    private static void dismissDuplicateAccountDialog(
        Dialog duplication_dialog, final View view) {
      duplication_dialog.dismiss();
    }

    /**
     * Binds views and reads the intent extras. It must run after setContentView, because
     * findViewById searches the inflated layout.
     */
    private void init() {
        terms1View = findViewById(R.id.terms_1);
        terms2View = findViewById(R.id.terms_2);
        terms3View = findViewById(R.id.terms_3);
        terms4View = findViewById(R.id.terms_4);
        terms5View = findViewById(R.id.terms_5);
        emailEdit = findViewById(R.id.email_et);
        passwordEdit = findViewById(R.id.password_et);
        passwordCheckEdit = findViewById(R.id.password_check_et);
        nameEdit = findViewById(R.id.name_et);
        phoneEdit = findViewById(R.id.phone_number_et);
        // The phone formatter is registered before fieldWatcher, so formatting happens as the user
        // types the number.
        phoneEdit.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        joinButton = findViewById(R.id.email_join_button);
        backButton = findViewById(R.id.back);
        checkAll = findViewById(R.id.checkbox_all);
        checkTerms1 = findViewById(R.id.checkbox);
        checkTerms2 = findViewById(R.id.checkbox2);
        checkTerms3 = findViewById(R.id.checkbox3);
        checkTerms4 = findViewById(R.id.checkbox4);
        checkTerms5 = findViewById(R.id.checkbox5);
        countrySpinner = findViewById(R.id.spinner1);
        getVisitor_seq = getIntent().getStringExtra("getVisitor_seq");
        getVisitor_code = getIntent().getStringExtra("getVisitor_code");
        getVisitor_now = getIntent().getStringExtra("getVisitor_now");
    }


    /**
     * Setting a box from inside this listener fires it again for that box. For a term box,
     * setChecked(b) on itself changes nothing, and checkAll becomes true only when all five are
     * checked. Unchecking a term sets checkAll to false programmatically, which re-enters the
     * checkbox_all case with isPressed false, so the other terms keep their state. For example,
     * with terms 1 to 5 checked, unchecking 3 clears only checkAll.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        switch (compoundButton.getId()) {

            case R.id.checkbox:
                checkTerms1.setChecked(b);
                if (checkTerms2.isChecked() && checkTerms1.isChecked() && checkTerms3.isChecked()
                        && checkTerms4.isChecked() && checkTerms5.isChecked()) {
                    checkAll.setChecked(b);
                } else checkAll.setChecked(false);
                break;

            case R.id.checkbox2:
                checkTerms2.setChecked(b);
                if (checkTerms2.isChecked() && checkTerms1.isChecked() && checkTerms3.isChecked()
                        && checkTerms4.isChecked() && checkTerms5.isChecked()) {
                    checkAll.setChecked(b);
                } else checkAll.setChecked(false);
                break;

            case R.id.checkbox3:
                checkTerms3.setChecked(b);
                if (checkTerms2.isChecked() && checkTerms1.isChecked() && checkTerms3.isChecked()
                        && checkTerms4.isChecked() && checkTerms5.isChecked()) {
                    checkAll.setChecked(b);
                } else checkAll.setChecked(false);
                break;

            case R.id.checkbox4:
                checkTerms4.setChecked(b);
                if (checkTerms2.isChecked() && checkTerms1.isChecked() && checkTerms3.isChecked()
                        && checkTerms4.isChecked() && checkTerms5.isChecked()) {
                    checkAll.setChecked(b);
                } else checkAll.setChecked(false);
                break;

            case R.id.checkbox5:
                checkTerms5.setChecked(b);
                if (checkTerms2.isChecked() && checkTerms1.isChecked() && checkTerms3.isChecked()
                        && checkTerms4.isChecked() && checkTerms5.isChecked()) {
                    checkAll.setChecked(b);
                } else checkAll.setChecked(false);
                break;

            case R.id.checkbox_all:
                // Checking the all box checks each unchecked term; each of those calls re-enters
                // this listener and re-confirms checkAll.
                if (checkAll.isChecked()) {
                    if (!checkTerms1.isChecked()) {
                        checkTerms1.setChecked(b);
                    }
                    if (!checkTerms2.isChecked()) {
                        checkTerms2.setChecked(b);
                    }
                    if (!checkTerms3.isChecked()) {
                        checkTerms3.setChecked(b);
                    }
                    if (!checkTerms4.isChecked()) {
                        checkTerms4.setChecked(b);
                    }
                    if (!checkTerms5.isChecked()) {
                        checkTerms5.setChecked(b);
                    }
                } else {
                    // isPressed separates a user tap that unchecks the all box, which clears every
                    // term, from the programmatic uncheck above, which must not clear them.
                    if (checkAll.isPressed()) {
                        checkTerms1.setChecked(b);
                        checkTerms2.setChecked(b);
                        checkTerms3.setChecked(b);
                        checkTerms4.setChecked(b);
                        checkTerms5.setChecked(b);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_join);

        // init runs first, because the code below uses the views it binds.
        init();

        final CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(
                getApplicationContext());
        countrySpinner.setAdapter(countryCodeAdapter);

        TelephonyManager telephonyManager = (TelephonyManager) getApplicationContext()
                .getSystemService(getApplicationContext().TELEPHONY_SERVICE);

        // The SIM country ISO chooses the initial spinner row; a negative position from
        // findPosition leaves the adapter's default row selected.
        String simCountryCode = telephonyManager.getSimCountryIso();
        int countryCodeId = CountryCodeAdapter.findPosition(simCountryCode);
        if (countryCodeId > -1) {
            countrySpinner.setSelection(countryCodeId);
        }

        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                new CountryCodeAdapter(getApplicationContext());

                // countryCode is rebuilt from the selected position each time, so it always
                // follows the current spinner row.
                countryCode = "+" + CountryCodeAdapter.getDialCode(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each terms label opens its own terms screen; the checkbox state is not changed by
        // reading a document.
        terms1View.setOnClickListener(view -> {
            pendingIntent = new Intent(getApplicationContext(),
                    Fragment_5_SHIFT_Terms_1.class);
            startActivity(pendingIntent);
        });

        terms2View.setOnClickListener(view -> {
            pendingIntent = new Intent(getApplicationContext(),
                    Fragment_5_SHIFT_Terms_2.class);
            startActivity(pendingIntent);
        });

        terms3View.setOnClickListener(view -> {
            pendingIntent = new Intent(getApplicationContext(),
                    Fragment_5_SHIFT_Terms_3.class);
            startActivity(pendingIntent);
        });

        terms4View.setOnClickListener(view -> {
            pendingIntent = new Intent(getApplicationContext(),
                    Fragment_5_SHIFT_Terms_4.class);
            startActivity(pendingIntent);
        });

        terms5View.setOnClickListener(view -> {
            pendingIntent = new Intent(getApplicationContext(),
                    Fragment_5_SHIFT_Terms_5.class);
            startActivity(pendingIntent);
        });

        // Set before any click can reach signUpWithEmail, which uses this field for account
        // creation and linking.
        firebaseAuth = FirebaseAuth.getInstance();

        // Registered after init has bound the checkboxes; the activity itself handles all six.
        checkAll.setOnCheckedChangeListener(this);
        checkTerms1.setOnCheckedChangeListener(this);
        checkTerms2.setOnCheckedChangeListener(this);
        checkTerms3.setOnCheckedChangeListener(this);
        checkTerms4.setOnCheckedChangeListener(this);
        checkTerms5.setOnCheckedChangeListener(this);

        backButton.setOnClickListener(view -> {
            onBackPressed();
        });

        nameEdit.addTextChangedListener(fieldWatcher);
        emailEdit.addTextChangedListener(fieldWatcher);
        passwordEdit.addTextChangedListener(fieldWatcher);
        passwordCheckEdit.addTextChangedListener(fieldWatcher);
        phoneEdit.addTextChangedListener(fieldWatcher);
        // 회원가입 버튼 클릭
        joinButton.setOnClickListener(view -> {

            // The dialog is shown before validation because every validator dismisses it on
            // failure; a dismiss on a null dialog would otherwise throw.
            progressDialog = ProgressDialog.show(Email_Join.this, getString(R.string.Sign_Up_ing),
                    getString(R.string.Please_wait));

            //  유효성 검사
            if (validateEmail() && validatePassword() && validateTermsAgreed()) {
                signUpWithEmail(emailEdit.getText().toString(), passwordEdit.getText().toString());
            }
        });
    }
}
