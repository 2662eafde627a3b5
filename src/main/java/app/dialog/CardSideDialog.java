/*
 * Shows a bottom sheet with two spinners that let the user pick which language and which side of a
 * personal, company or additional card to open in an editor screen. onCreateView builds a front
 * label list and a back label list from the matching CardInfoRepository share items. For company
 * and additional cards it can use a saved template string from PrefHelper instead. It then binds
 * each list to a spinner through an ArrayAdapter. The cancel button reads the front spinner and
 * the confirm button reads the back spinner. Each handler maps the chosen label back to a language
 * code and starts a Korean or foreign editor activity with "rotation" and "language" extras. The
 * card type and the context come only from the two-argument constructor.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalForeignActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyForeignActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyKorActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalForeignActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalKorActivity;
import com.google.gson.Gson;

import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.PrefHelper;

import app.databinding.FormBinding;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The label strings do double duty. The spinners show them, and the click handlers compare the
 * selected text against the same six string resources to recover a language code, so a new label
 * must be added in both places.
 */
public class CardSideDialog extends BottomSheetDialogFragment {
    /**
     * Binding to bsdialog_card_front_back. It is assigned in onCreateView and read later by the
     * click and selection listeners.
     */
    private FormBinding binding;
    /**
     * Labels for the front spinner (secondSpinner) and the back spinner (firstSpinner). They are
     * rebuilt from empty on each onCreateView, and the adapters wrap these same lists.
     */
    ArrayList<String> frontItems, backItems;
    /**
     * cardType picks the switch branch. savedFrontSettings holds the company template string and
     * savedBackSettings the additional template string; an empty string for either selects the
     * share-item-only path for its branch.
     */
    private String cardType, savedFrontSettings, savedBackSettings;
    /**
     * Intent built by the most recent button click. Each handler replaces it before starting the
     * activity.
     */
    private Intent pendingIntent;
    /**
     * Side and language of the share item currently being scanned. Every loop overwrites them, so
     * they carry nothing meaningful from one loop to the next.
     */
    String side, language;
    /**
     * Context passed to the constructor, used for string lookups, adapters, preferences and
     * startActivity. It is null when the framework recreates the sheet through the no-argument
     * constructor.
     */
    private Context context;

    /**
     * The framework needs this constructor to recreate the fragment. It leaves cardType and
     * context null, and onCreate answers that by dismissing.
     */
    public CardSideDialog() {
    }

    /**
     * cardType should be "personal", "company" or "additional". Any other value leaves both lists
     * empty and both buttons without handlers, and a null value makes the String switch throw a
     * NullPointerException.
     */
    public CardSideDialog(Context context, String cardType) {
        this.cardType = cardType;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its card type and the context it starts the
        // editors from, so it closes.
        if (context == null) {
            dismiss();
        }
    }

    /**
     * Opens the front spinner's dropdown as if the spinner itself were tapped. It is wired to
     * footerLayout below, so a tap anywhere on the footer row opens the list.
     */
    private void openFrontSpinner(View v) {
        binding.secondSpinner.performClick();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the dialog fragment attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_card_front_back, container, false);
        PrefHelper.init(requireContext());
        // Becomes true only when a share-item scan finds a back item; the saved-template branches
        // never set it. It decides both the back product fallback and whether the language-based
        // default selection at the end applies.
        boolean isBackPrintVisible = false;

        // Both strings are read for every card type, but only the company branch consults
        // savedFrontSettings and only the additional branch consults savedBackSettings.
        savedFrontSettings = PrefHelper.getString(PrefHelper.companyTemplateTypeKey, "");
        savedBackSettings = PrefHelper.getString(PrefHelper.additionalTemplateTypeKey, "");

        frontItems = new ArrayList<>();
        backItems = new ArrayList<>();

        // Each case fills both lists and installs the two button handlers for its card type. The
        // adapters, spinner wiring and default selection below run afterwards for every case.
        switch (cardType) {
            case "personal" :
                Logger.log("personalJSON size :: " + CardInfoRepository.personalShareItems.size());

                // Each share item adds one edit label per recognised language to the list for its
                // side. An item with a language other than ko, en or vi adds no label, but a back
                // item of that kind still marks the back as present.
                for (int i = 0; i < CardInfoRepository.personalShareItems.size(); i++) {
                    side = CardInfoRepository.personalShareItems.get(i).getSide();
                    language = CardInfoRepository.personalShareItems.get(i).getLanguage();

                    // Duplicate share items for the same side and language add the same label
                    // twice.
                    if (side.equals("front") && language.equals("ko"))
                        frontItems.add(context.getString(R.string.card_kor_edit));
                    if (side.equals("front") && language.equals("en"))
                        frontItems.add(context.getString(R.string.card_eng_edit));
                    if (side.equals("front") && language.equals("vi"))
                        frontItems.add(context.getString(R.string.card_viet_edit));

                    if (side.equals("back")) {
                        if (language.equals("ko"))
                            backItems.add(context.getString(R.string.card_kor_edit));
                        if (language.equals("en"))
                            backItems.add(context.getString(R.string.card_eng_edit));
                        if (language.equals("vi"))
                            backItems.add(context.getString(R.string.card_viet_edit));
                    }

                    if (side.equals("back"))
                        isBackPrintVisible = true;
                }

                // With no back item, the back list offers all three product labels in ko, en, vi
                // order. For example, the single item ko front gives front [kor edit] and back
                // [kor product, eng product, viet product].
                if (!isBackPrintVisible) {
                    backItems.add(context.getString(R.string.card_kor_product));
                    backItems.add(context.getString(R.string.card_eng_product));
                    backItems.add(context.getString(R.string.card_viet_product));
                }

                // Each button reads its spinner at click time; an empty front list (no front
                // side yet) reads as "null" and opens the Korean front editor.
                binding.cancelButton.setOnClickListener(v -> {
                    // dismiss() only closes the sheet. The rest of the handler still runs and
                    // starts the editor through the constructor's context.
                    dismiss();

                    String frontLanSpinner = String.valueOf(binding.secondSpinner.getSelectedItem());

                    // An edit label and a product label for the same language lead to the same
                    // editor, so the entry only changes the wording shown, not the destination.
                    if (frontLanSpinner.equals(context.getString(R.string.card_kor_edit)) || frontLanSpinner.equals(context.getString(R.string.card_kor_product))) {
                        pendingIntent = new Intent(getContext(), CreatePersonalKorActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "ko");
                    } else if (frontLanSpinner.equals(context.getString(R.string.card_eng_edit)) || frontLanSpinner.equals(context.getString(R.string.card_eng_product))) {
                        // English and Vietnamese share the foreign editor; only the language extra
                        // tells them apart.
                        pendingIntent = new Intent(getContext(), CreatePersonalForeignActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "en");
                    } else if (frontLanSpinner.equals(context.getString(R.string.card_viet_edit)) || frontLanSpinner.equals(context.getString(R.string.card_viet_product))) {
                        pendingIntent = new Intent(getContext(), CreatePersonalForeignActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "vi");
                    } else {
                        pendingIntent = new Intent(getContext(), CreatePersonalKorActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "ko");
                    }

                    context.startActivity(pendingIntent);
                });

                // Opens the back-side editor from the back spinner's selection. It uses the same
                // label-to-language mapping as the front handler, but with rotation "back".
                binding.confirmButton.setOnClickListener(v -> {
                    dismiss();

                    // Unlike the front handler, this calls toString() on the selection directly,
                    // so it needs a selected item. The product fallback fills the list whenever no
                    // back item was found.
                    String backLanSpinner = binding.firstSpinner.getSelectedItem().toString();

                    if (backLanSpinner.equals(context.getString(R.string.card_kor_edit)) || backLanSpinner.equals(context.getString(R.string.card_kor_product))) {
                        pendingIntent = new Intent(getContext(), CreatePersonalKorActivity.class);
                        pendingIntent.putExtra("rotation", "back");
                        pendingIntent.putExtra("language", "ko");
                    } else if (backLanSpinner.equals(context.getString(R.string.card_eng_edit)) || backLanSpinner.equals(context.getString(R.string.card_eng_product))) {
                        pendingIntent = new Intent(getContext(), CreatePersonalForeignActivity.class);
                        pendingIntent.putExtra("rotation", "back");
                        pendingIntent.putExtra("language", "en");
                    } else if (backLanSpinner.equals(context.getString(R.string.card_viet_edit)) || backLanSpinner.equals(context.getString(R.string.card_viet_product))) {
                        pendingIntent = new Intent(getContext(), CreatePersonalForeignActivity.class);
                        pendingIntent.putExtra("rotation", "back");
                        pendingIntent.putExtra("language", "vi");
                    } else {
                        pendingIntent = new Intent(getContext(), CreatePersonalKorActivity.class);
                        pendingIntent.putExtra("rotation", "back");
                        pendingIntent.putExtra("language", "ko");
                    }

                    context.startActivity(pendingIntent);
                });
                break;
            case "company" :
                // Keys are language plus side, so "ko" and "back" give "koback". They let the
                // template path ask whether a given side already exists for a language.
                ArrayList<String> companyCheckItems = new ArrayList<>();

                // All keys are collected first, so the template tests below do not depend on item
                // order.
                for (int i = 0; i < CardInfoRepository.companyShareItems.size(); i++) {
                    side = CardInfoRepository.companyShareItems.get(i).getSide();
                    language = CardInfoRepository.companyShareItems.get(i).getLanguage();
                    companyCheckItems.add(language + side);
                }

                // With no saved company template, the lists come from the share items alone, built
                // the same way as for personal cards.
                if (savedFrontSettings.equals("")) {
                    for (int i = 0; i < CardInfoRepository.companyShareItems.size(); i++) {
                        side = CardInfoRepository.companyShareItems.get(i).getSide();
                        language = CardInfoRepository.companyShareItems.get(i).getLanguage();

                        // Front and back are exclusive here, so an item adds to at most one list,
                        // and a side other than front or back adds nothing.
                        if (side.equals("front")) {
                            if (language.equals("ko")) {
                                frontItems.add(context.getString(R.string.card_kor_edit));
                            }
                            if (language.equals("en")) {
                                frontItems.add(context.getString(R.string.card_eng_edit));
                            }
                            if (language.equals("vi")) {
                                frontItems.add(context.getString(R.string.card_viet_edit));
                            }
                        } else if (side.equals("back")) {
                            if (language.equals("ko")) {
                                backItems.add(context.getString(R.string.card_kor_edit));
                            }
                            if (language.equals("en")) {
                                backItems.add(context.getString(R.string.card_eng_edit));
                            }
                            if (language.equals("vi")) {
                                backItems.add(context.getString(R.string.card_viet_edit));
                            }
                        }

                        if (side.equals("back")) {
                            isBackPrintVisible = true;
                        }
                    }

                    // Same fallback as for personal cards: the three product labels fill the back
                    // list when no back item exists.
                    if (!isBackPrintVisible) {
                        backItems.add(context.getString(R.string.card_kor_product));
                        backItems.add(context.getString(R.string.card_eng_product));
                        backItems.add(context.getString(R.string.card_viet_product));
                    }
                } else {
                    Logger.log("companyJSON :: " + new Gson().toJson(CardInfoRepository.companyShareItems));
                    // With a saved template, each language whose code occurs anywhere in the
                    // string gets a front label. It gets a back label only if "<code>:2" also
                    // occurs. The edit label is used when a share item already exists for that
                    // language and side, and the product label otherwise. The tests are plain
                    // substring checks.
                    if (savedFrontSettings.contains("ko")) {
                        if (savedFrontSettings.contains("ko:2")) {
                            // For example, take a saved string containing "ko:2" and "en" but
                            // neither "en:2" nor "vi", with share items ko front and ko back. That
                            // gives front [kor edit, eng product] and back [kor edit].
                            if (companyCheckItems.contains("koback")) {
                                backItems.add(context.getString(R.string.card_kor_edit));
                            } else {
                                backItems.add(context.getString(R.string.card_kor_product));
                            }
                        }

                        // The front label is added for every language present in the template,
                        // whether or not its back side is configured.
                        if (companyCheckItems.contains("kofront")) {
                            frontItems.add(context.getString(R.string.card_kor_edit));
                        } else {
                            frontItems.add(context.getString(R.string.card_kor_product));
                        }
                    }

                    if (savedFrontSettings.contains("en")) {
                        if (savedFrontSettings.contains("en:2")) {
                            if (companyCheckItems.contains("enback")) {
                                backItems.add(context.getString(R.string.card_eng_edit));
                            } else {
                                backItems.add(context.getString(R.string.card_eng_product));
                            }
                        }

                        if (companyCheckItems.contains("enfront")) {
                            frontItems.add(context.getString(R.string.card_eng_edit));
                        } else {
                            frontItems.add(context.getString(R.string.card_eng_product));
                        }
                    }

                    if (savedFrontSettings.contains("vi")) {
                        if (savedFrontSettings.contains("vi:2")) {
                            if (companyCheckItems.contains("viback")) {
                                backItems.add(context.getString(R.string.card_viet_edit));
                            } else {
                                backItems.add(context.getString(R.string.card_viet_product));
                            }
                        }

                        if (companyCheckItems.contains("vifront")) {
                            frontItems.add(context.getString(R.string.card_viet_edit));
                        } else {
                            frontItems.add(context.getString(R.string.card_viet_product));
                        }
                    }

                    // No language has a back side configured: hide the back side controls
                    if (!savedFrontSettings.contains(":2")) {
                        binding.footerTitle.setVisibility(View.GONE);
                        binding.titleView.setVisibility(View.GONE);
                        binding.listLayout.setVisibility(View.GONE);
                    }
                }
                binding.cancelButton.setOnClickListener(v -> {
                    dismiss();

                    String frontLanSpinner = String.valueOf(binding.secondSpinner.getSelectedItem());
                    Logger.log("getItem frontLanSpinner :: " + frontLanSpinner);

                    // Same mapping as the personal handler. Edit and product labels of one
                    // language share a destination; Korean goes to CreateCompanyKorActivity, and
                    // English or Vietnamese to CreateCompanyForeignActivity.
                    if (frontLanSpinner.equals(context.getString(R.string.card_kor_edit)) || frontLanSpinner.equals(context.getString(R.string.card_kor_product))) {
                        pendingIntent = new Intent(context, CreateCompanyKorActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "ko");
                    } else if (frontLanSpinner.equals(context.getString(R.string.card_eng_edit)) || frontLanSpinner.equals(context.getString(R.string.card_eng_product))) {
                        pendingIntent = new Intent(context, CreateCompanyForeignActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "en");
                    } else if (frontLanSpinner.equals(context.getString(R.string.card_viet_edit)) || frontLanSpinner.equals(context.getString(R.string.card_viet_product))) {
                        pendingIntent = new Intent(context, CreateCompanyForeignActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "vi");
                    } else {
                        pendingIntent = new Intent(context, CreateCompanyKorActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "ko");
                    }
                    context.startActivity(pendingIntent);
                });

                // Back handler for company cards. A ko, en or vi label opens the matching company
                // editor with rotation "back" and that language.
                binding.confirmButton.setOnClickListener(v -> {
                    dismiss();

                    String backLanSpinner = binding.firstSpinner.getSelectedItem().toString();
                    Logger.log("getItem backLanSpinner :: " + backLanSpinner);

                    if (backLanSpinner.equals(context.getString(R.string.card_kor_edit)) || backLanSpinner.equals(context.getString(R.string.card_kor_product))) {
                        pendingIntent = new Intent(context, CreateCompanyKorActivity.class);
                        pendingIntent.putExtra("rotation", "back");
                        pendingIntent.putExtra("language", "ko");
                    } else if (backLanSpinner.equals(context.getString(R.string.card_eng_edit)) || backLanSpinner.equals(context.getString(R.string.card_eng_product))) {
                        pendingIntent = new Intent(context, CreateCompanyForeignActivity.class);
                        pendingIntent.putExtra("rotation", "back");
                        pendingIntent.putExtra("language", "en");
                    } else if (backLanSpinner.equals(context.getString(R.string.card_viet_edit)) || backLanSpinner.equals(context.getString(R.string.card_viet_product))) {
                        pendingIntent = new Intent(context, CreateCompanyForeignActivity.class);
                        pendingIntent.putExtra("rotation", "back");
                        pendingIntent.putExtra("language", "vi");
                    } else {
                        pendingIntent = new Intent(context, CreateCompanyForeignActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "ko");
                    }
                    context.startActivity(pendingIntent);
                });
                break;
            // Built the same way as the company branch, but keyed by the additional template
            // string and the additional share items.
            case "additional" :
                ArrayList<String> additionalCheckItems = new ArrayList<>();
                Logger.log("additionalJSON size :: " + CardInfoRepository.additionalShareItems.size());

                // Language-plus-side keys for the additional items, used by the template tests
                // below.
                for (int i = 0; i < CardInfoRepository.additionalShareItems.size(); i++) {
                    side = CardInfoRepository.additionalShareItems.get(i).getSide();
                    language = CardInfoRepository.additionalShareItems.get(i).getLanguage();
                    additionalCheckItems.add(language + side);
                }

                // An empty additional template falls back to lists built from the share items
                // alone.
                if (savedBackSettings.equals("")) {
                    for (int i = 0; i < CardInfoRepository.additionalShareItems.size(); i++) {
                        side = CardInfoRepository.additionalShareItems.get(i).getSide();
                        language = CardInfoRepository.additionalShareItems.get(i).getLanguage();

                        if (side.equals("front")) {
                            if (language.equals("ko")) {
                                frontItems.add(context.getString(R.string.card_kor_edit));
                            }
                            if (language.equals("en")) {
                                frontItems.add(context.getString(R.string.card_eng_edit));
                            }
                            if (language.equals("vi")) {
                                frontItems.add(context.getString(R.string.card_viet_edit));
                            }
                        } else if (side.equals("back")) {
                            if (language.equals("ko")) {
                                backItems.add(context.getString(R.string.card_kor_edit));
                            }
                            if (language.equals("en")) {
                                backItems.add(context.getString(R.string.card_eng_edit));
                            }
                            if (language.equals("vi")) {
                                backItems.add(context.getString(R.string.card_viet_edit));
                            }
                        }

                        if (side.equals("back")) {
                            isBackPrintVisible = true;
                        }
                    }

                    // Back product fallback, identical to the other two branches.
                    if (!isBackPrintVisible) {
                        backItems.add(context.getString(R.string.card_kor_product));
                        backItems.add(context.getString(R.string.card_eng_product));
                        backItems.add(context.getString(R.string.card_viet_product));
                    }
                } else {
                    Logger.log("additionalJSON :: " + new Gson().toJson(CardInfoRepository.additionalShareItems));

                    // Same substring rules as the company template. For example, a saved string
                    // whose only language code is vi, including "vi:2", with no additional share
                    // items, gives front [viet product] and back [viet product].
                    if (savedBackSettings.contains("ko")) {
                        if (savedBackSettings.contains("ko:2")) {
                            if (additionalCheckItems.contains("koback")) {
                                backItems.add(context.getString(R.string.card_kor_edit));
                            } else {
                                backItems.add(context.getString(R.string.card_kor_product));
                            }
                        }

                        // As for company cards, a front label is added for each language present:
                        // the edit label if that front exists, the product label otherwise.
                        if (additionalCheckItems.contains("kofront")) {
                            frontItems.add(context.getString(R.string.card_kor_edit));
                        } else {
                            frontItems.add(context.getString(R.string.card_kor_product));
                        }
                    }

                    if (savedBackSettings.contains("en")) {
                        if (savedBackSettings.contains("en:2")) {
                            if (additionalCheckItems.contains("enback")) {
                                backItems.add(context.getString(R.string.card_eng_edit));
                            } else {
                                backItems.add(context.getString(R.string.card_eng_product));
                            }
                        }

                        if (additionalCheckItems.contains("enfront")) {
                            frontItems.add(context.getString(R.string.card_eng_edit));
                        } else {
                            frontItems.add(context.getString(R.string.card_eng_product));
                        }
                    }

                    if (savedBackSettings.contains("vi")) {
                        if (savedBackSettings.contains("vi:2")) {
                            if (additionalCheckItems.contains("viback")) {
                                backItems.add(context.getString(R.string.card_viet_edit));
                            } else {
                                backItems.add(context.getString(R.string.card_viet_product));
                            }
                        }

                        if (additionalCheckItems.contains("vifront")) {
                            frontItems.add(context.getString(R.string.card_viet_edit));
                        } else {
                            frontItems.add(context.getString(R.string.card_viet_product));
                        }
                    }

                    // No language has a back side configured: hide the back side controls
                    if (!savedBackSettings.contains(":2")) {
                        binding.footerTitle.setVisibility(View.GONE);
                        binding.titleView.setVisibility(View.GONE);
                        binding.listLayout.setVisibility(View.GONE);
                    }
                }
                // Front handler for additional cards. Korean goes to CreateAdditionalKorActivity,
                // and English or Vietnamese to CreateAdditionalForeignActivity, with the language
                // in the extra.
                binding.cancelButton.setOnClickListener(v -> {
                    dismiss();

                    String frontLanSpinner = String.valueOf(binding.secondSpinner.getSelectedItem());
                    Logger.log("getItem frontLanSpinner :: " + frontLanSpinner);

                    if (frontLanSpinner.equals(context.getString(R.string.card_kor_edit)) || frontLanSpinner.equals(context.getString(R.string.card_kor_product))) {
                        pendingIntent = new Intent(context, CreateAdditionalKorActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "ko");
                    } else if (frontLanSpinner.equals(context.getString(R.string.card_eng_edit)) || frontLanSpinner.equals(context.getString(R.string.card_eng_product))) {
                        pendingIntent = new Intent(context, CreateAdditionalForeignActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "en");
                    } else if (frontLanSpinner.equals(context.getString(R.string.card_viet_edit)) || frontLanSpinner.equals(context.getString(R.string.card_viet_product))) {
                        pendingIntent = new Intent(context, CreateAdditionalForeignActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "vi");
                    } else {
                        pendingIntent = new Intent(context, CreateAdditionalKorActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "ko");
                    }
                    context.startActivity(pendingIntent);
                });

                // Back handler for additional cards. A ko, en or vi label opens the matching
                // additional editor with rotation "back".
                binding.confirmButton.setOnClickListener(v -> {
                    dismiss();

                    String backLanSpinner = binding.firstSpinner.getSelectedItem().toString();
                    Logger.log("getItem backLanSpinner :: " + backLanSpinner);

                    if (backLanSpinner.equals(context.getString(R.string.card_kor_edit)) || backLanSpinner.equals(context.getString(R.string.card_kor_product))) {
                        pendingIntent = new Intent(context, CreateAdditionalKorActivity.class);
                        pendingIntent.putExtra("rotation", "back");
                        pendingIntent.putExtra("language", "ko");
                    } else if (backLanSpinner.equals(context.getString(R.string.card_eng_edit)) || backLanSpinner.equals(context.getString(R.string.card_eng_product))) {
                        pendingIntent = new Intent(context, CreateAdditionalForeignActivity.class);
                        pendingIntent.putExtra("rotation", "back");
                        pendingIntent.putExtra("language", "en");
                    } else if (backLanSpinner.equals(context.getString(R.string.card_viet_edit)) || backLanSpinner.equals(context.getString(R.string.card_viet_product))) {
                        pendingIntent = new Intent(context, CreateAdditionalForeignActivity.class);
                        pendingIntent.putExtra("rotation", "back");
                        pendingIntent.putExtra("language", "vi");
                    } else {
                        pendingIntent = new Intent(context, CreateAdditionalKorActivity.class);
                        pendingIntent.putExtra("rotation", "front");
                        pendingIntent.putExtra("language", "ko");
                    }
                    context.startActivity(pendingIntent);
                });
                break;
        }

        // The adapters wrap the lists built above, so every label must be added before this point.
        // simple_spinner_dropdown_item renders the closed spinner's selected row.
        ArrayAdapter frontLanAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, frontItems);
        ArrayAdapter backLanAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, backItems);

        // item_list_spinner renders the rows of the open dropdown instead of the default layout.
        frontLanAdapter.setDropDownViewResource(R.layout.item_list_spinner);
        backLanAdapter.setDropDownViewResource(R.layout.item_list_spinner);

        // secondSpinner shows the front labels and firstSpinner the back labels, matching what the
        // cancel and confirm handlers read.
        binding.secondSpinner.setAdapter(frontLanAdapter);
        binding.firstSpinner.setAdapter(backLanAdapter);

        binding.footerLayout.setOnClickListener(this::openFrontSpinner);

        // The header row opens the back spinner, as the footer row does for the front.
        binding.headerLayout.setOnClickListener(v -> binding.firstSpinner.performClick());
        // Child 0 of the closed spinner is the view showing the current selection. Its layout,
        // simple_spinner_dropdown_item, has a TextView root, so the cast holds, and each selection
        // resets that text to 16 dp.
        binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Same 16 dp rule for the back spinner's selected view.
        binding.firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Only a back list of all three languages built in the fixed ko, en, vi order (the product
        // fallback, or a saved template with a back side in each) lets the saved UI language map
        // to index 0, 1 or 2; any other list keeps its first entry.
        if (!isBackPrintVisible && backItems.size() == 3) {
            // "English" selects index 1 and "Vietnam" selects index 2. Any other or missing value
            // takes the default branch and index 0, even though default is written first.
            switch (context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "")) {
                default :
                    binding.firstSpinner.setSelection(0);
                    break;
                case "English" :
                    binding.firstSpinner.setSelection(1);
                    break;
                case "Vietnam" :
                    binding.firstSpinner.setSelection(2);
                    break;
            }
        }

        // The close icon only dismisses the sheet; no editor is started.
        binding.iconView.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
