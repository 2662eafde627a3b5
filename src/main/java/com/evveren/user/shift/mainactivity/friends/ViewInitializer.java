/*
 * Wires the friends page's three floating buttons. The top button toggles the other two open or
 * closed with animations, one opens the friends map, and one opens OCR. isOpen is shared by all
 * three listeners, and the map and OCR buttons collapse the menu first if it is open. On devices
 * older than Lollipop the top button's tint and the buttons' margins are changed as well. All
 * setup happens in the constructor.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.base.PrefHelper;
import app.base.SharedToast;
import app.databinding.FriendsListBinding3;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.searchmap.FriendsMapActivity;
import com.evveren.user.shift.ocr.OCRActivity;

/**
 * Friends Page의 화면요소 초기화 및 이벤트 처리
 */
public class ViewInitializer {

    private FriendsListBinding3 binding;

    /**
     * Loaded once in init and reused on every click.
     */
    private Animation FabOpen, FabClose, FabRClockwise, FabRabticlockwise, fab_open, fab_close;
    /**
     * True while the scroll and add buttons are shown and clickable. It starts false, so the first
     * tap on the top button opens them.
     */
    boolean isOpen = false;
    private Context context;

    public ViewInitializer(FriendsListBinding3 _binding, Context context_){
        context = context_;
        binding = _binding;

        init();
        setFabOpenClose();
        setAddFriendEvent();
        setOCREvent();
    }

    private void init(){
        FabOpen = AnimationUtils.loadAnimation(context, R.anim.fab_open);
        FabClose = AnimationUtils.loadAnimation(context,R.anim.fab_close);
        FabRClockwise = AnimationUtils.loadAnimation(context,R.anim.rotate_clockwise);
        FabRabticlockwise = AnimationUtils.loadAnimation(context,R.anim.rotate_anticlockwise);
        fab_open = AnimationUtils.loadAnimation(context, R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(context,R.anim.fab_close);

            /*
                Lollipop 미만의 버전에서 body tint colorlist 및 margin 변경
            */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // On these older versions the top button gets a fixed tint color.
            binding.topFab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.topFab.getLayoutParams();
            params.setMargins(0,0,0,0);
            binding.topFab.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) binding.addFab.getLayoutParams();
            // setMargins takes pixels. The negative bottom margins of 70 and 75 pull the add and
            // scroll buttons down toward the buttons below them.
            params.setMargins(0,0,0,-70);
            binding.addFab.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) binding.scrollFab.getLayoutParams();
            params.setMargins(0,0,0,-75);
            binding.scrollFab.setLayoutParams(params);
        }
    }

    /*
        top fab 눌렀을때 반응 설정
    */
    private void setFabOpenClose(){
        binding.topFab.setOnClickListener(view -> {
            // The ripple color is set again on every tap.
            binding.topFab.setRippleColor(Color.parseColor("#35596E"));
            if (isOpen){
                binding.scrollFab.startAnimation(FabClose);
                binding.addFab.startAnimation(FabClose);
                binding.topFab.startAnimation(FabRabticlockwise);
                // A view animation only moves what is drawn, not where the view takes touches.
                // Clickability is therefore switched off so collapsed buttons ignore taps.
                binding.scrollFab.setClickable(false);
                binding.addFab.setClickable(false);
                context.getResources().getColor(R.color.colorPrimaryDark);
                isOpen = false;
            }else{
                binding.scrollFab.startAnimation(FabOpen);
                binding.addFab.startAnimation(FabOpen);
                binding.topFab.startAnimation(FabRClockwise);
                binding.scrollFab.setClickable(true);
                binding.addFab.setClickable(true);
                isOpen = true;
            }
        });
    }

    /*
        친구 지도 화면으로 이동하는 Fab 눌렀을때 반응 설정
    */
    private void setAddFriendEvent(){
        binding.addFab.setOnClickListener(view -> {
            // Uses the same steps as the top button's close branch, so the menu is collapsed when
            // the user comes back from the map.
            if (isOpen){
                binding.scrollFab.startAnimation(FabClose);
                binding.addFab.startAnimation(FabClose);
                binding.topFab.startAnimation(FabRabticlockwise);
                binding.scrollFab.setClickable(false);
                binding.addFab.setClickable(false);
                isOpen = false;
            }
            Intent intent = new Intent(context, FriendsMapActivity.class);
            context.startActivity(intent);
        });
    }

    /*
        OCR Fab 눌렀을때 반응 설정 - 보유 상품이 없으면 안내, 있으면 OCR 화면으로 이동
    */
    private void setOCREvent(){
        binding.scrollFab.setOnClickListener(view -> {
            if (isOpen){
                binding.scrollFab.startAnimation(FabClose);
                binding.addFab.startAnimation(FabClose);
                binding.topFab.startAnimation(FabRabticlockwise);
                binding.scrollFab.setClickable(false);
                binding.addFab.setClickable(false);
                isOpen = false;
            }

            // Each flag defaults to false when unset. OCR opens if any one of the three flags is
            // true; only when all three are false is the ProductTry message shown instead.
            if (!PrefHelper.getBoolean(PrefHelper.personalExistsKey, false) &&
                    !PrefHelper.getBoolean(PrefHelper.companyExistsKey, false) &&
                    !PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false)) {
                new SharedToast(context, context.getString(R.string.ProductTry));
            } else {
                Intent intent = new Intent(context, OCRActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
