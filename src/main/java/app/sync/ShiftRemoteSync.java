package app.sync;

import android.content.Context;
import android.os.AsyncTask;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.FriendDeleteTask;
import com.evveren.user.shift.room.TodoDatabase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SharedToast;

import app.util.IdHasher;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.callback.BoolCallback;
import callbacks.PairCallback;
import callbacks.ProfileCallback;
import callbacks.StringCallback;
import callbacks.ListCallback;

import app.api.CompanyCardApi;
import app.api.ContactDetail;
import app.api.BlockedFriendList;
import app.api.CardDetail;
import app.api.CardDetailList;
import app.api.DivisionInfo;
import app.api.OcrListResponse;
import app.api.PersonalCodeResponse;
import app.api.PopupEvent;
import app.api.SuccessOnlyResponse;
import app.api.TabInfo;
import app.api.UidResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

import app.contacts.TodoDao;
import app.contacts.TodoItem;

/**
 * One instance holds a Context and five listener slots that several methods share, so two requests
 * that report through the same listener type cannot be told apart by the listener alone.
 */
@SuppressWarnings("unchecked")
public class ShiftRemoteSync {
    private Context context;

    /**
     * Shared by fetchAccount and fetchProfile; each delivers a single String.
     */
    private StringCallback stringListener;
    /**
     * Used by loadOcrResults and passed on to SaveItemsTask by syncRemoteItems.
     */
    private ListCallback listListener;
    /**
     * Shared by verifyCredentials, uploadRecord and saveRecord; each of them calls it once per
     * request with true or false.
     */
    private BoolCallback resultListener;
    /**
     * Used only by submitEntry.
     */
    private PairCallback pairListener;
    /**
     * Used only by refreshProfile.
     */
    private ProfileCallback profileListener;

    /**
     * Written only in refreshProfile, from the popup event's eventName, imageUrl, imageUrlEn,
     * imageClick and btnClick, in that order; they keep their previous values whenever the event
     * does not pass its checks.
     */
    String firstName, lastName, email, phone, avatarUrl;

    public ShiftRemoteSync(Context context) {
        this.context = context;
    }

    /**
     * Static, so it needs no instance or listener; the caller supplies the database whose contact
     * DAO receives the deletions.
     */
    public static void sync(TodoDatabase database) {
        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        // getUid is null when no user is signed in, and that null is passed to the request
        // unchanged.
        String uid = FirebaseAuth.getInstance().getUid();

        Call<BlockedFriendList> call = companyCardApi.getBlockedFriendList(uid);
        call.enqueue(new Callback<BlockedFriendList>() {
            @Override
            public void onResponse(Call<BlockedFriendList> call, Response<BlockedFriendList> response) {
                BlockedFriendList key = response.body();
                // Nothing is deleted unless the response is 2xx with a body; failures are ignored,
                // so the caller gets no signal either way.
                if (key != null && response.isSuccessful()) {
                    List<UidResponse> keys = key.blockedFriends;

                    // Starts one FriendDeleteTask for each blocked uid, so three blocked friends
                    // mean three tasks. The uid is hashed first because local rows are keyed by
                    // IdHasher.hash of the id.
                    for (int i = 0; i < keys.size(); i++) {
                        new FriendDeleteTask(database.contactDao())
                                .execute(IdHasher.hash(keys.get(i).uid));
                    }
                }
            }

            @Override
            public void onFailure(Call<BlockedFriendList> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the given key together with the stored user id and hands personalCode and success to
     * pairListener.
     */
    public void submitEntry(String key) {
        // A new CardInfoRepository is created on every call, so the user id is read when the
        // request is made.
        String mUserId = new CardInfoRepository(context).userId;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


        // A new client and Retrofit instance are built on every call; nothing is kept between
        // requests.
        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(CompanyCardApi.class);

        Call<PersonalCodeResponse> call = companyCardApi.getContest(key, mUserId);
        call.enqueue(new Callback<PersonalCodeResponse>() {
            @Override
            public void onResponse(Call<PersonalCodeResponse> call, Response<PersonalCodeResponse> response) {
                PersonalCodeResponse personalCodeResponse = response.body();
                // pairListener is called only when there is a body, which Retrofit gives only for
                // 2xx responses. Error statuses and network failures produce no callback, so a
                // caller must not wait on it.
                if (personalCodeResponse != null) {
                    pairListener.onResult(personalCodeResponse.personalCode, personalCodeResponse.success);
                }
            }

            @Override
            public void onFailure(Call<PersonalCodeResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Requests the tab value for the stored user id and passes it to stringListener; like
     * submitEntry, it gives no callback for an error status or a failure.
     */
    public void fetchAccount() {
        String mUserId = new CardInfoRepository(context).userId;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(CompanyCardApi.class);

        Call<TabInfo> call = companyCardApi.getContestTab(mUserId);
        call.enqueue(new Callback<TabInfo>() {
            @Override
            public void onResponse(Call<TabInfo> call, Response<TabInfo> response) {
                TabInfo tabInfo = response.body();
                if (tabInfo != null) {
                    stringListener.onResult(tabInfo.tab);
                }
            }

            @Override
            public void onFailure(Call<TabInfo> call, Throwable t) {

            }
        });

    }


    /**
     * Asks for the division of the friend identified by key, paired with the user id from a fresh
     * AppSession.
     */
    public void fetchProfile(String key) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(CompanyCardApi.class);

        Call<DivisionInfo> call = companyCardApi.getFriendDivision(new AppSession().userId, key);
        call.enqueue(new Callback<DivisionInfo>() {
            @Override
            public void onResponse(Call<DivisionInfo> call, Response<DivisionInfo> response) {
                // Every outcome ends in exactly one stringListener call: the division when a body
                // arrives, otherwise "". The division field itself is passed on as received.
                if (response.isSuccessful()) {
                    DivisionInfo divisionInfo = response.body();
                    if (divisionInfo != null) {
                        String resultValue = divisionInfo.division;
                        stringListener.onResult(resultValue);
                    } else {
                        stringListener.onResult("");
                    }
                } else {
                    stringListener.onResult("");
                }
            }

            @Override
            public void onFailure(Call<DivisionInfo> call, Throwable t) {
                // "" is reported first for any failure; a toast is added only for
                // UnknownHostException, so timeouts and other errors stay silent.
                stringListener.onResult("");
                if (t instanceof UnknownHostException) {
                    new SharedToast(context,
                            context.getString(R.string.network_is_not_connected));
                }
            }
        });

    }

    /**
     * Despite its name, this sends fid and hide to changeFriendHide and reports the server's
     * success flag. An error status, an empty body or a failure all report false.
     */
    public void verifyCredentials(String fid, String hide) {
        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        Call<SuccessOnlyResponse> call = companyCardApi.changeFriendHide(fid, hide);
        call.enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse key = response.body();
                if (key != null && response.isSuccessful()) {
                    resultListener.onResult(key.isSuccess());
                } else {
                    resultListener.onResult(false);
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                resultListener.onResult(false);
            }
        });
    }

    public void syncRemoteItems() {

        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        // The same signed-in requirement as sync applies here, since a null uid is
        // sent unchanged.
        String uid = FirebaseAuth.getInstance().getUid();


        Call<CardDetailList> call = companyCardApi.getFriendsList(uid);
        call.enqueue(new Callback<CardDetailList>() {
            @Override
            public void onResponse(Call<CardDetailList> call, Response<CardDetailList> response) {
                CardDetailList key = response.body();
                // Nothing is reported on an error status, an empty body or a failure, so
                // listListener is only reached through SaveItemsTask.
                if (key != null && response.isSuccessful()) {
                    List<CardDetail> cardDetails = key.getCardDetails();

                    // The task is created with an empty list, which is replaced with the real
                    // items before it is started.
                    SaveItemsTask s = new SaveItemsTask(context,
                            TodoDatabase.getInstance(context).contactDao(),
                            new ArrayList<TodoItem>(),
                            listListener);


                    List<TodoItem> todoi = new ArrayList<>();

                    for (int i = 0; i < cardDetails.size(); i++) {

                        TodoItem e = new TodoItem(cardDetails.get(i).getUserUid(),
                                5,
                                "SHIFT",
                                cardDetails.get(i).getUserUid(),
                                cardDetails.get(i).getUserName(),
                                cardDetails.get(i).getUserPhoneNumber(),
                                "", "",
                                cardDetails.get(i).getCompanyName(),
                                "",
                                cardDetails.get(i).getPosition(),
                                cardDetails.get(i).getEmail(),
                                cardDetails.get(i).getCardUrl(),
                                cardDetails.get(i).getCardImage(),
                                cardDetails.get(i).getDivision(),
                                "", "", "", "", "", "",
                                "",
                                "");

                        todoi.add(e);
                    }

                    // This must happen before execute, because doInBackground loops over items; if
                    // it were left out, listListener would receive an empty list.
                    s.items = todoi;

                    // Runs doInBackground off the calling thread, and listListener is called from
                    // there.
                    s.execute();

                }
            }

            @Override
            public void onFailure(Call<CardDetailList> call, Throwable t) {
            }
        });

    }

    /**
     * Asks the server to delete the OCR entry with this id. The response body is read but not
     * used, and no listener is called on success or failure.
     */
    public void deleteItem(String id) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(CompanyCardApi.class);

        Call<SuccessOnlyResponse> call = companyCardApi.deleteOcr(id);
        call.enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {

                SuccessOnlyResponse contentList = response.body();
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {

            }
        });

    }

    public void loadOcrResults(String key) {

        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);


        Call<OcrListResponse> call = companyCardApi.getOcrList(key);
        call.enqueue(new Callback<OcrListResponse>() {
            @Override
            public void onResponse(Call<OcrListResponse> call, Response<OcrListResponse> response) {
                OcrListResponse contentList = response.body();
                if (contentList != null) {
                    List<ContactDetail> cards = contentList.getOcrList();


                    List<TodoItem> todoi = new ArrayList<>();

                    for (int i = 0; i < cards.size(); i++) {
                        // With no mobile number, the id is the card key with every occurrence of
                        // the query key removed; for example, key "ab" and card key "ab12" give
                        // "12". Otherwise the id is the hashed mobile number, so two cards with
                        // the same number share one id.
                        String id = cards.get(i).mobileNumber.equals("") ? cards.get(i).key.replace(key, "") : IdHasher.hash(cards.get(i).mobileNumber);


                        // OCR rows use view type 7 and the tag "OCR", with an empty fourth
                        // argument and empty card URL, card image and division. The front and back
                        // images, phone, fax, homepage, zip code and address fill the slots that
                        // friend rows leave empty.
                        TodoItem e = new TodoItem(id,
                                7,
                                "OCR",
                                "",
                                cards.get(i).name,
                                cards.get(i).mobileNumber,
                                "", "",
                                cards.get(i).companyName,
                                cards.get(i).department,
                                cards.get(i).position,
                                cards.get(i).email,
                                "",
                                "",
                                "",
                                cards.get(i).imageFront,
                                cards.get(i).imageBack,
                                cards.get(i).phoneNumber,
                                cards.get(i).faxNumber,
                                cards.get(i).homepage,
                                cards.get(i).zipCode,
                                cards.get(i).address,
                                cards.get(i).addressDetail);

                        todoi.add(e);
                    }

                    listListener.onResult(todoi);
                } else {
                    listListener.onResult(null);
                }
            }

            @Override
            public void onFailure(Call<OcrListResponse> call, Throwable t) {
                listListener.onResult(null);

            }
        });

    }

    /**
     * Despite its name, this fetches the popup event. It fires profileListener only when check is
     * "1" and a current user exists whose isAnonymous() is false.
     */
    public void refreshProfile() {


        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(CompanyCardApi.class);


        // The popup request is always sent with an empty string argument.
        Call<PopupEvent> call = companyCardApi.getPopupContest("");
        call.enqueue(new Callback<PopupEvent>() {
            @Override
            public void onResponse(Call<PopupEvent> call, Response<PopupEvent> response) {
                PopupEvent ret = response.body();

                if (response.isSuccessful() && ret != null) {

                    // Logs the whole event serialized as JSON through Gson.
                    Logger.log("repo ::" + new Gson().toJson(ret));


                    // All three conditions must hold: check equal to "1", a current user, and that
                    // user not anonymous. If any fails, nothing is reported and the fields keep
                    // their old values.
                    if (ret.check.equals("1") && FirebaseAuth.getInstance().getCurrentUser() != null && !FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {

                        firstName = ret.eventName;
                        lastName = ret.imageUrl;
                        email = ret.imageUrlEn;
                        phone = ret.imageClick;
                        avatarUrl = ret.btnClick;

                        profileListener.onResult(ret.check, firstName, lastName, email, phone, avatarUrl);
                    }
                }
            }

            @Override
            public void onFailure(Call<PopupEvent> call, Throwable t) {

            }
        });
    }

    /**
     * The parameters are passed to registerAccount in a different order: division moves to third
     * place, ahead of phone and email.
     */
    public void uploadRecord(String firstName, final String lastName, final String phone, final String email, final String division, final String position, final String uid) {
        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        Call<SuccessOnlyResponse> call = companyCardApi.registerAccount(firstName, lastName, division, phone, email, position, uid);
        call.enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse key = response.body();
                // An error status or an empty body gives false without a toast. Only a body with
                // success false gives false plus a toast.
                if (key != null && response.isSuccessful()) {
                    if (key.isSuccess()) {
                        resultListener.onResult(key.isSuccess());
                    } else {
                        resultListener.onResult(false);
                        new SharedToast(context, "Error 500");
                    }
                } else {
                    resultListener.onResult(false);
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                // Any failure reports false; a toast follows only for UnknownHostException,
                // matching fetchProfile.
                resultListener.onResult(false);

                if (t instanceof UnknownHostException) {
                    new SharedToast(context,
                            context.getString(R.string.network_is_not_connected));
                }
            }
        });
    }


    /**
     * Passes all eleven arguments to shareSchedule in the order they are given.
     */
    public void saveRecord(String firstName, final String lastName, final String phone, final String email, final String division, final String position, final String card_image,
                           final String contestNumber,
                           final String id, final String contact_id, final String addedType) {
        CompanyCardApi companyCardApi = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        Call<SuccessOnlyResponse> call = companyCardApi.shareSchedule(firstName, lastName, phone, email, division, position, card_image, contestNumber, id, contact_id, addedType);
        call.enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse key = response.body();
                // Only the body's success flag decides the result: true only when success is set;
                // anything else, including a missing body or a failure, reports false without a
                // toast.
                if (key != null && key.isSuccess()) {
                    resultListener.onResult(true);
                } else {
                    resultListener.onResult(false);
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                resultListener.onResult(false);
            }
        });
    }


    /**
     * Each setter only replaces a field, and callbacks read the field when the response arrives. A
     * listener swapped after a request starts therefore receives that request's result.
     */
    public void setResultListener(BoolCallback callback) {
        this.resultListener = callback;
    }

    /**
     * Must be set before submitEntry's response arrives.
     */
    public void setPairListener(PairCallback callback) {
        this.pairListener = callback;
    }

    /**
     * Must be set before refreshProfile's response arrives.
     */
    public void setProfileListener(ProfileCallback profileListener) {
        this.profileListener = profileListener;
    }

    /**
     * Also captured by syncRemoteItems when its task is created, so replacing it later does not
     * redirect that task.
     */
    public void setListListener(ListCallback listListener) {
        this.listListener = listListener;
    }

    /**
     * Must be set before fetchAccount or fetchProfile gets its response.
     */
    public void setStringListener(StringCallback stringListener) {
        this.stringListener = stringListener;
    }


    /**
     * Rebuilds the friend rows on a background thread, keeping any stored state of 3 from the
     * contact DAO, and returns the list through the callback. The Context is held weakly so that
     * the task does not keep it alive.
     */
    static class SaveItemsTask extends AsyncTask<TodoDao, Void, Void> {

        TodoDao dao = null;
        List<TodoItem> items;
        ListCallback callback;
        WeakReference<Context> context;

        public SaveItemsTask(Context context, TodoDao dao, List<TodoItem> items, ListCallback callback) {
            this.dao = dao;
            this.items = items;
            this.callback = callback;

            this.context = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(TodoDao... params) {

            Context mContext = context.get();

            // A new list is built instead of changing items, so the list given by syncRemoteItems
            // stays as it was.
            List<TodoItem> retItems = new ArrayList<>();

            for (int i = 0; i < items.size(); i++) {

                // The value read is the stored state for this id, despite the variable name uid.
                // TodoInserter stores the row under the hash of the id.
                int uid = TodoDatabase.getInstance(mContext).contactDao()
                        .getViewType(IdHasher.hash(items.get(i).getId()));


                // a stored state of 3 is kept, anything else becomes 5
                int checked = uid;

                if (uid != 3) {
                    checked = 5;
                }

                // Copies every field into the same constructor slots as syncRemoteItems, changing
                // only the view type.
                TodoItem e = new TodoItem(items.get(i).getId(),
                        checked,
                        "SHIFT",
                        items.get(i).getId(),
                        items.get(i).getName(),
                        items.get(i).getPhoneNumber(),
                        "", "",
                        items.get(i).getCompanyName(),
                        "",
                        items.get(i).getPosition(),
                        items.get(i).getEmail(),
                        items.get(i).getCardUrl(),
                        items.get(i).getCardImage(),
                        items.get(i).getDivision(),
                        "", "", "", "", "", "",
                        "",
                        "");

                retItems.add(e);
            }
            // Called inside doInBackground, so the listener runs on the background thread and must
            // switch threads before touching views.
            callback.onResult(retItems);

            return null;
        }

        /**
         * Adds no work beyond the superclass; the result has already been delivered in
         * doInBackground.
         */
        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);
        }
    }
}
