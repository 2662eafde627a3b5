package app.share;

import android.content.Context;
import android.content.Intent;

import app.base.LoadingDialog;

/**
 * Sends the card link and text straight to KakaoTalk (mode KAKAO of the share link), then closes
 * the loading dialog of the send sheet.
 */
public class SendCardDirectTask {

    static final String KAKAO_PACKAGE = "com.kakao.talk";

    /**
     * Arguments in the order of the send dialogs: link, name, company name, company code,
     * department, position, card type, user uid, language, rotation, random cache key.
     */
    public void send(Context context, String link, String name, String companyName,
                     String companyCode, String depart, String position, String type, String uid,
                     String language, String rotation, String random, LoadingDialog loadingDialog) {
        // Only name, company, department, position and link reach the message. The other arguments
        // keep the send dialogs' shared order.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                CardShare.buildMessage(name, companyName, depart, position, link));
        intent.setPackage(KAKAO_PACKAGE);
        CardShare.start(context, intent, KAKAO_PACKAGE);
        // The dialog is dismissed as soon as startActivity returns, whether KakaoTalk opened, the
        // store opened or neither did. loadingDialog may be null.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Same as send: everything runs on the caller's thread.
     */
    public void execute(Context context, String link, String name, String companyName,
                        String companyCode, String depart, String position, String type,
                        String uid, String language, String rotation, String random,
                        LoadingDialog loadingDialog) {
        send(context, link, name, companyName, companyCode, depart, position, type, uid, language,
                rotation, random, loadingDialog);
    }
}
