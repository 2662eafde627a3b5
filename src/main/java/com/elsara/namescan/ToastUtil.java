package com.elsara.namescan;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;

    /**
     * 전화번호를 하이픈으로 구분된 형식으로 정리한다.
     *
     * @return String 정리된 전화번호
     */
    static String formatPhoneNumber(String phone) {
        // The cleanup strips spaces, CR and LF anywhere in the string, not only at the ends.
        if (phone == null) {
            return "";
        }

        // 앞 뒤의 공백 및 라인 Feed  문자 제거
        phone = phone.replace(" ", "");
        phone = phone.replace("\r", "");
        phone = phone.replace("\n", "");

        String regex = "";
        String tmpStr = "";

        // "+" 시작이하는 유지(국제 전화 트크)
        if (phone.startsWith("+")) {
            return phone;
        }

        tmpStr = phone;

        regex = ".";
        tmpStr = tmpStr.replace(regex, ""); // 이상하게 .(dot)으로 구분되는 경우 존재
        regex = ",";
        tmpStr = tmpStr.replace(regex, ""); // 이상하게 ,(comma)으로 구분되는 경우 존재
        regex = "-";
        tmpStr = tmpStr.replace(regex, ""); // -(dash)이 들어 가고 전화번호는 4자리 또는 5자리 있슴.

        // 전화번호가 Byte이외 문자열이 존재 하는 경우 특수 기호이므로 하이픈 등에 배치 시키지 않음.
        byte[] byteArr = tmpStr.getBytes();
        int byteLen = byteArr.length;
        // When the byte count differs from the character count, there are non-ASCII characters,
        // and the string is returned without hyphens.
        if (tmpStr.length() != byteLen) {
            System.out.println("alignPhoneNumber::" + tmpStr + " >>> Invalid");
            return tmpStr;
        }

        // Sample layouts: 8 digits give 1234-5678; numbers starting "02" give 02-123-4567 (9) or
        // 02-1234-5678 (10); other numbers starting "0" give 010-123-4567 (10), 010-1234-5678 (11)
        // or 4-4-4 (12).
        if (byteLen == 8) {
            tmpStr = tmpStr.substring(0, 4) + "-" + tmpStr.substring(4, 8);
        } else if (byteLen >= 9) {
            // Checks the first two bytes against ASCII '0' (48) and '2' (50). Lengths not listed
            // stay as plain digits.
            if (byteArr[0] == 48) {
                if (byteArr[1] == 50) {
                    if (byteLen == 9) {
                        tmpStr = tmpStr.substring(0, 2) + "-"
                                + tmpStr.substring(2, 5) + "-"
                                + tmpStr.substring(5, 9);

                    } else if (byteLen == 10) {
                        tmpStr = tmpStr.substring(0, 2) + "-"
                                + tmpStr.substring(2, 6) + "-"
                                + tmpStr.substring(6, 10);
                    }
                } else {
                    if (byteLen == 12) {
                        tmpStr = tmpStr.substring(0, 4) + "-"
                                + tmpStr.substring(4, 8) + "-"
                                + tmpStr.substring(8, 12);
                    } else {
                        if (byteLen == 10) {
                            tmpStr = tmpStr.substring(0, 3) + "-"
                                    + tmpStr.substring(3, 6) + "-"
                                    + tmpStr.substring(6, 10);
                        }
                        if (byteLen == 11) {
                            tmpStr = tmpStr.substring(0, 3) + "-"
                                    + tmpStr.substring(3, 7) + "-"
                                    + tmpStr.substring(7, 11);
                        }
                    }
                }
            }
        }

        return tmpStr;
    }

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 80dp at density 2.625 gives 210.5, which
        // becomes 210.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 토스트 메세지를 화면에 나오게 하고 이미 있는 토스트는 다시 사용함.
     *
     * @param activity 토스트를 띄울 Activity
     * @param msg      메세지 텍스트
     * @param type:    음수: Top, 0: Center, 양수: Bottom
     * @param margin:  화면 끝에서의 간격(dp)
     */
    public static void showToast(Activity activity, String msg, int type, int margin) {
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        // One static Toast is reused, so a new message replaces the shown text instead of queueing
        // another toast.
        if (toast == null) {
            toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }

        // The margin is applied only for top and bottom placement; a centred toast ignores it.
        margin = dpToPx(activity, margin);

        if (type < 0) {
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, margin);
        } else if (type == 0) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin);
        }

        toast.show();
    }
}
