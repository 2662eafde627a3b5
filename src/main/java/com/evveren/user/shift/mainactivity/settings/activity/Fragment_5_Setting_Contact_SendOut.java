/*
 * Lists contacts in a RecyclerView, lets the user pick some and saves the picked ones after a
 * two-button confirmation dialog. The same contacts list goes to the adapter, to loadContacts,
 * selectAll and deselectAll, and the click handlers read each CardInfo's selection flag from it.
 * On confirm, the view model saves each selected contact and then the screen closes. A switch on
 * the same screen is restored from and written to the "syncService" preferences.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

import app.adapter.ContactSendoutAdapter;

import app.api.ResponseModels;

import app.contact.ContactSyncViewModel;

import app.databinding.SwitchSettingsBinding;

import app.dialog.Button2Dialog;

import java.util.ArrayList;
import java.util.List;

public class Fragment_5_Setting_Contact_SendOut extends AppCompatActivity {
    private SwitchSettingsBinding binding;
    private ContactSyncViewModel viewModel;
    private RecyclerView.LayoutManager layoutManager;
    private ContactSendoutAdapter adapter;
    /**
     * The adapter and view model receive this exact instance; reassigning the field would leave
     * the adapter holding the old list.
     */
    private ArrayList<ResponseModels.CardInfo> contacts = new ArrayList<>();
    /**
     * Recomputed from contacts.size() on each save tap; the confirm loop reuses the count taken at
     * that moment.
     */
    private int itemCount = 0;
    private Button2Dialog sendDialog;
    private View.OnClickListener onClickCancelListener;
    private View.OnClickListener onClickConfirmListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_setting_contact_sendout);
        viewModel = new ViewModelProvider(this).get(ContactSyncViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setHandler(viewModel);

        layoutManager = new LinearLayoutManager(this);
        binding.itemList.setLayoutManager((LinearLayoutManager) layoutManager);
        adapter = new ContactSendoutAdapter(contacts);
        binding.itemList.setAdapter(adapter);
        viewModel.loadContacts(adapter, contacts);


        SharedPreferences syncSwitch = getSharedPreferences("syncService", MODE_PRIVATE);
        // One editor is created here and serves every later toggle; each toggle ends with apply.
        SharedPreferences.Editor syncService = syncSwitch.edit();
        boolean syncEnabled = syncSwitch.getBoolean("syncSwitch", false);
        // The switch is set before the change listener is attached below, so restoring the stored
        // state does not write it back.
        if (syncEnabled) {
            binding.toggleSwitch.setChecked(true);
        } else {
            binding.toggleSwitch.setChecked(false);
        }

        binding.toggleSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            saveSyncPreference(syncService, compoundButton, b);
        });


        binding.iconImage.setOnClickListener(view -> onBackPressed());

        binding.emptyText.setOnClickListener(view -> {
            // Example: five contacts with none selected leave list empty and show a toast; with
            // two selected, the dialog opens and confirm later saves those two.
            itemCount = contacts.size();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < itemCount; i++) {
                ResponseModels.CardInfo contact = contacts.get(i);
                if (contact.isSelected()) {
                    list.add(contact.getUserName());
                }
            }
            if (list.size() == 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.select_contacts_save), Toast.LENGTH_SHORT).show();
            } else {
                onClickCancelListener = view1 -> sendDialog.dismiss();

                // Rescans the list at confirm time, so selections changed while the dialog is open
                // are the ones saved.
                onClickConfirmListener = view1 -> {
                    for (int i = 0; i < itemCount; i++) {
                        ResponseModels.CardInfo contact = contacts.get(i);
                        if (contact.isSelected()) {
                            // The card image URL gets "?" plus Math.random(), such as 0.37, so
                            // each saved URL string differs even for the same image file.
                            viewModel.saveContact(this, contact.getUserName(), contact.getCompanyName(), contact.getPosition(), contact.getUserPhoneNumber(), contact.getPhoneNumber(), contact.getEmail(), contact.getKey(), contact.getDivision(), "https://service-host.example/portal/release/files/" + contact.getCardImage() + "?" + Math.random());
                        }
                    }
                    Toast.makeText(getApplicationContext(), getString(R.string.Career56), Toast.LENGTH_SHORT).show();
                    sendDialog.dismiss();
                    // Runs after the dialog is dismissed and after saveContact has been called for
                    // every selected contact.
                    onBackPressed();
                };
                sendDialog = new Button2Dialog(this, getString(R.string.Send_Introduce),onClickCancelListener, onClickConfirmListener);
                sendDialog.show(getSupportFragmentManager(), "BSDialogBtn2");
            }
        });

        // Selection changes go through the view model, which also gets the adapter along with the
        // shared list.
        binding.titleText.setOnClickListener(view -> viewModel.selectAll(adapter, contacts));

        binding.subtitleText.setOnClickListener(view -> viewModel.deselectAll(adapter, contacts));

    }

    /**
     * Unchecked stores "false" and false; checked stores an empty string and true. Both keys are
     * written together, and apply commits them without blocking the UI thread.
     */
    private static void saveSyncPreference(SharedPreferences.Editor syncService, CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            syncService.putString("syncService", "false");
            syncService.putBoolean("syncSwitch", false);

        } else {
            syncService.putString("syncService", "");
            syncService.putBoolean("syncSwitch", true);

        }
        syncService.apply();
    }
}
