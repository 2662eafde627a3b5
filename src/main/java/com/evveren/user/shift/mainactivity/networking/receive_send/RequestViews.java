package com.evveren.user.shift.mainactivity.networking.receive_send;

import android.view.View;

import com.evveren.user.shift.R;

/**
 * Request type marks shared by the received and sent request screens: each of the three types
 * (friendship, business, mentor) has a checked and an unchecked icon, and only the request's own
 * type shows the checked one.
 */
final class RequestViews {

    /** Request types as sent by Request_Activity. */
    static final String FRIENDSHIP = "친목 인맥 요청";
    static final String BUSINESS = "업무 제휴 요청";
    static final String MENTOR = "멘토 요청";

    private RequestViews() {
    }

    /**
     * A null or unknown type matches none of the constants, so all three marks show unchecked.
     */
    static void showRequestType(View root, String requestType) {
        mark(root, R.id.radio_check_ic, R.id.radio_none_check_ic, FRIENDSHIP.equals(requestType));
        mark(root, R.id.radio_check_ic2, R.id.radio_none_check_ic2, BUSINESS.equals(requestType));
        mark(root, R.id.radio_check_ic3, R.id.radio_none_check_ic3, MENTOR.equals(requestType));
    }

    /**
     * Exactly one icon of each pair is visible at a time.
     */
    private static void mark(View root, int checkedId, int uncheckedId, boolean checked) {
        root.findViewById(checkedId).setVisibility(checked ? View.VISIBLE : View.GONE);
        root.findViewById(uncheckedId).setVisibility(checked ? View.GONE : View.VISIBLE);
    }
}
