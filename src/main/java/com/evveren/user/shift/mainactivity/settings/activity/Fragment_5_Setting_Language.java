/*
 * Settings screen that lets the user pick the app's display language from five choices. Every
 * choice follows the same steps: it stores a display name under the key language in the private
 * language preferences, sends a two-letter language code through ShiftApiClient, applies the
 * matching Locale to this activity's resources, shows a toast in the chosen language, then closes
 * this screen and relaunches Intro through goToIntro. The listeners share one Configuration
 * object, and each click overwrites its locale.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Intro;

import app.base.SharedToast;
import app.base.ShiftApiClient;

import app.databinding.LanguageSettingBinding;

import java.util.Locale;

public class Fragment_5_Setting_Language extends AppCompatActivity {

    private LanguageSettingBinding binding;
    private SharedPreferences language;
    private SharedPreferences.Editor editorLanguage;
    private String push_Language;

    private Locale locale;
    /**
     * Created once in onCreate and reused by all five listeners; only its locale field is set
     * before it is passed to updateConfiguration.
     */
    private Configuration config ;

    /**
     * Finishes this activity first, then starts Intro with CLEAR_TOP and NEW_TASK. An Intro
     * already in the task has the activities above it removed, so after a language change the app
     * is re-entered from Intro instead of returning here.
     */
    private void goToIntro() {
        finish();

        Intent i = new Intent(this, Intro.class);

        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(i);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.fragment_fragment_5_setting_language);
        binding.setFragment(this);

        language = getSharedPreferences("language", MODE_PRIVATE);
        editorLanguage = language.edit();

        config = new Configuration();

        // 한국어 선택 시
        binding.chineseLayout.setOnClickListener(view -> {
            // The chineseLayout view selects Korean: the stored name is the Korean word for
            // Korean, the server gets ko and the locale is Locale.KOREA.
            push_Language = "한국어";
            editorLanguage.putString("language", "한국어");
            // apply writes to disk asynchronously, but readers of the same preferences see the new
            // value at once, before goToIntro leaves this screen.
            editorLanguage.apply();

            new ShiftApiClient().sendUiLanguage(Fragment_5_Setting_Language.this, "ko");
            locale = Locale.KOREA;
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            new SharedToast(this, "한국어");
            goToIntro();
        });
        // 영어 선택 시
        binding.englishLayout.setOnClickListener(view -> {
            push_Language = "English";
            editorLanguage.putString("language", "English");
            editorLanguage.apply();

            new ShiftApiClient().sendUiLanguage(Fragment_5_Setting_Language.this, "en");
            locale = Locale.US;
            config.locale = locale;
            getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            new SharedToast(this, "English");
            goToIntro();
        });
        // 일본어 선택 시
        binding.japaneseLayout.setOnClickListener(view -> {
            push_Language = "Japan";
            editorLanguage.putString("language", "Japan");
            editorLanguage.apply();

            new ShiftApiClient().sendUiLanguage(Fragment_5_Setting_Language.this, "ja");
            // Japanese, Vietnamese and Chinese use language-only locales with no country, unlike
            // the Korean and English choices, which carry KR and US.
            locale = new Locale("ja");
            config.locale = locale;
            getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            new SharedToast(this, "日本語");
            goToIntro();
        });
        // 베트남어 선택 시
        binding.koreanLayout.setOnClickListener(view -> {
            // The koreanLayout view selects Vietnamese, storing Vietnam and sending vi.
            push_Language = "Vietnam";
            editorLanguage.putString("language", "Vietnam");
            editorLanguage.apply();

            new ShiftApiClient().sendUiLanguage(Fragment_5_Setting_Language.this, "vi");
            locale = new Locale("vi");
            config.locale = locale;
            getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            new SharedToast(this, "Tiếng Việt");
            goToIntro();
        });
        // 중국어 선택시
        binding.languageLayout.setOnClickListener(view -> {
            // The languageLayout view selects Chinese, storing China and sending zh.
            push_Language = "China";
            editorLanguage.putString("language", "China");
            editorLanguage.apply();

            new ShiftApiClient().sendUiLanguage(Fragment_5_Setting_Language.this, "zh");
            locale = new Locale("zh");
            config.locale = locale;
            getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            new SharedToast(this, "中文");
            goToIntro();
        });
        // 이전 페이지로 이동
        binding.backIcon.setOnClickListener(view ->
                onBackPressed());
    }
}
