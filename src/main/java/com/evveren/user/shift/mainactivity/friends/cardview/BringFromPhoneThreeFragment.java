/*
 * Shows one fixed page inflated from the bring_from_phone_3 layout. It holds no state, and
 * newInstance only attaches an empty argument Bundle.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;

public class BringFromPhoneThreeFragment extends Fragment {
    public static BringFromPhoneThreeFragment newInstance(){
        Bundle args = new Bundle();
        BringFromPhoneThreeFragment fragment = new BringFromPhoneThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.bring_from_phone_3, container, false);
    }

}
