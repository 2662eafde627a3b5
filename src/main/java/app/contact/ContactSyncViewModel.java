/*
 * Writes business-card details into the device's contacts and manages the list of cards shown in a
 * send-out adapter. saveContact runs on a new thread, looks up the name already stored for the
 * phone number through lookupContactName, and passes either insert or update to upsertContact.
 * upsertContact builds a batch of ContentProviderOperation objects and applies it in one
 * applyBatch call. Both modes fetch the photo through downloadBitmap and add a photo row only when
 * it decodes. loadContacts fills a caller-owned list from the friends-list endpoint, and selectAll
 * and deselectAll set each card's selected flag before refreshing the adapter.
 */
package app.contact;

import android.app.Application;
import retrofit2.converter.gson.GsonConverterFactory;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.ContactsContract.RawContacts;
import android.telephony.PhoneNumberUtils;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.base.Logger;

import app.adapter.ContactSendoutAdapter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.api.ResponseModels;
import app.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ContactSyncViewModel extends AndroidViewModel {

  public ContactSyncViewModel(Application application) {
    super(application);
  }

  /**
   * Returns null on any failure: a status other than 200, an exception while connecting or
   * reading, or a stream BitmapFactory cannot decode. The connection is wrapped by Firebase
   * Performance so its timing is recorded. It does blocking network I/O, so it must run off the
   * main thread, which holds when it is reached through saveContact.
   */
  private static final Bitmap downloadBitmap(final String url) {
    Bitmap bitmap = null;
    try {
      final HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
      connection.setDoInput(true);
      connection.connect();
      if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
        final InputStream input = connection.getInputStream();
        bitmap = BitmapFactory.decodeStream(input);
        input.close();
      }
    } catch (final Exception e) {
      Log.e("Exception", e.toString());
    }
    return bitmap;
  }


  /**
   * The lookups, the photo download and the provider batch all block, so the work runs on a new
   * thread. Nothing reports back to the caller and outcomes reach only the log. The parameter
   * order differs from upsertContact: here middleName comes before firstName, and the calls below
   * pass the names in upsertContact's order.
   */
  public void saveContact(Context context, final String middleName, final String firstName, final String lastName, final String myPhone, final String myTellPhone, final String myEmail, final String myWebSite, final String myDivName, final String myPhotoUrl) {
    final String myNumber = myPhone;

    new Thread() {
      public void run() {
        String number = myNumber;

        Logger.log("SearchName :: " + lookupContactName(context, myNumber));

        // Names are compared with all spaces removed, so "Ann Lee" and "AnnLee" match. The three
        // parts are joined without separators, so an empty middle name gives "AnnLee" either way.
        String myName = firstName + middleName + lastName;
        String myContactName = myName.replaceAll(" ", "");

        // A null or empty number skips all work. An empty lookup result means no stored contact
        // has this number, so a new raw contact is inserted. Otherwise both the differing-name
        // branch and the same-name branch update, so the name comparison only decides which
        // message is logged.
        if (!(number == null || number.equals(""))) {
          if (lookupContactName(context, myNumber).equals("")) {
            Logger.log("PhoneNumber is not Exists");
            upsertContact("insert", context, firstName, middleName, lastName, myPhone, myTellPhone, myEmail, myWebSite, myDivName, myPhotoUrl);
          } else if (!myContactName.equals(lookupContactName(context, myNumber).replaceAll(" ", ""))) {
            Logger.log("Duplicate");
            upsertContact("update", context, firstName, middleName, lastName, myPhone, myTellPhone, myEmail, myWebSite, myDivName, myPhotoUrl);
          } else {
            Logger.log("PhoneNumber is already Exists :: " + lookupContactName(context, myNumber));
            upsertContact("update", context, firstName, middleName, lastName, myPhone, myTellPhone, myEmail, myWebSite, myDivName, myPhotoUrl);
          }
        }
      }
    }.start();
  }

  /**
   * Builds a Retrofit client on each call and asks for the friends list of the signed-in Firebase
   * user. On success the cards are appended to cardInfoList without replacing earlier entries,
   * then the adapter sorts that list and is notified. Retrofit on Android delivers callbacks on
   * the main thread, so the adapter is touched there. Failures and unsuccessful responses leave
   * the list unchanged.
   */
  public void loadContacts(final ContactSendoutAdapter adapter, ArrayList<ResponseModels.CardInfo> cardInfoList) {
    ApiService apiService = new Retrofit.Builder()
        .baseUrl("https://api.example/release/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService.class);
    apiService.getFriendsList(FirebaseAuth.getInstance().getUid()).enqueue(new Callback<ResponseModels.CardInfoResponse>() {
      @Override
      public void onResponse(Call<ResponseModels.CardInfoResponse> call, Response<ResponseModels.CardInfoResponse> response) {
        if (response.isSuccessful()) {
          final List<ResponseModels.CardInfo> cards = response.body().getCards();
          cardInfoList.addAll(cards);
          adapter.sort(cardInfoList);
          adapter.notifyDataSetChanged();
        }
      }

      @Override
      public void onFailure(Call<ResponseModels.CardInfoResponse> call, Throwable throwable) {
      }
    });
  }

  /**
   * Queries the PhoneLookup filter URI, which matches stored numbers without regard to their
   * formatting, and returns the display name of the first matching row. It returns "" when nothing
   * matches or the query throws, and saveContact treats "" as meaning no such contact exists.
   */
  public String lookupContactName(Context context, String myPhoneNumber) {
    String name = "";
    try {
      Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(myPhoneNumber));
      String[] projection = new String[] {PhoneLookup.DISPLAY_NAME};
      Cursor sCursor = context.getContentResolver().query(uri, projection, null, null, null);
      sCursor.moveToFirst();
      while (sCursor.moveToFirst()) {
        name = sCursor.getString(0);
        Logger.log("name :: " + name);
        break;
      }
      sCursor.close();
    } catch (Exception exception) {
      Logger.log("Exception : " + exception);
    }
    return name;
  }

  /**
   * The mode is compared as a string: "insert" or "update". Any other value does nothing.
   */
  public void upsertContact(final String upsertMode, Context context, final String firstName, final String middleName, final String lastName, final String myPhone, final String myTellPhone, final String myEmail, final String myWebSite, final String myDivName, final String myPhotoUrl) {

    if (upsertMode.equals("insert")) {

      final ArrayList<ContentProviderOperation> contactCardOperations = new ArrayList<ContentProviderOperation>();

      // The first operation inserts a raw contact whose account type and name are null, which
      // makes it a device-local contact. Each later row uses
      // withValueBackReference(RAW_CONTACT_ID, 0) to take the id produced by operation 0, so that
      // insert must stay first in the list. The batch holds five operations, or six when the photo
      // decodes.
      try {
        //Create our RawContact
        contactCardOperations.add(
            ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build());
        //Create a Data record for the user's name
        contactCardOperations.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    StructuredName.RAW_CONTACT_ID,
                    0)
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    StructuredName.CONTENT_ITEM_TYPE)
                .withValue(
                    StructuredName.DISPLAY_NAME,
                    firstName + " " + middleName + " " + lastName)
                .build());
        //Create a Data record for mobile number
        contactCardOperations.add(
            ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(
                    StructuredName.RAW_CONTACT_ID,
                    0)
                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, myPhone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());
        //Create a Data record for work number
        contactCardOperations.add(
            ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(
                    StructuredName.RAW_CONTACT_ID,
                    0)
                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, myTellPhone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                .build());
        //Create a Data record for email
        contactCardOperations.add(
            ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(
                    StructuredName.RAW_CONTACT_ID,
                    0)
                .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Email.DATA, myEmail)
                .build());
        //Create a Data record for profile picture
        Bitmap cachedImage = downloadBitmap(myPhotoUrl);
        if (cachedImage != null) {
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          // JPEG at quality 100 keeps the most detail. The resulting bytes go straight into the
          // PHOTO column.
          cachedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
          byte[] byteArray = stream.toByteArray();

          contactCardOperations.add(
              ContentProviderOperation.newInsert(Data.CONTENT_URI)
                  .withValueBackReference(
                      StructuredName.RAW_CONTACT_ID,
                      0)
                  .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                  .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, byteArray)
                  .build());
        }
        //Ask the Contact provider to create a new contact
        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, contactCardOperations);
        contactCardOperations.clear();
      } catch (RemoteException remoteException) {
        // Every failure is logged and swallowed, so the caller cannot tell whether the contact was
        // written.
        Logger.log("RemoteException :: " + remoteException);
      } catch (OperationApplicationException operationApplicationException) {
        Logger.log("OperationApplicationException :: " + operationApplicationException);
      } catch (Exception exception) {
        Logger.log("Exception :: " + exception);
      }
    } else if (upsertMode.equals("update")) {
      Logger.log("update Start");

      // Reads every phone row on the device, with all columns and no selection, and checks each
      // row against myPhone. Each row whose number matches drives its own update batch, so a
      // contact that stores the number twice is updated twice.
      Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);

      if (cursor.moveToFirst()) {
        do {
          String con_name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
          String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
          // The updates below select data rows by this contact id together with a MIME type.
          String Id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
          myPhone.replaceAll("-", "");
          String myName = firstName + middleName + lastName;
          String myContactName = myName.replaceAll(" ", "");
          String contactResult = con_name.replaceAll(" ", "");

          // Numbers are compared the way the platform compares phone numbers, so formatting
          // such as hyphens, spaces or a country code does not make them differ.
          if (PhoneNumberUtils.compare(myPhone, phone)) {
            Logger.log("contactResult :: " + contactResult);

            try {
              final ArrayList<ContentProviderOperation> contactCardOperations = new ArrayList<ContentProviderOperation>();

              //Update the contact's name
              contactCardOperations.add(
                  ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                      .withSelection("contact_id=? AND mimetype=?", new String[]{String.valueOf(Id), StructuredName.CONTENT_ITEM_TYPE})
                      .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                      .withValue(StructuredName.DISPLAY_NAME, firstName + " " + middleName + " " + lastName)
                      .build());

              // Only the work-number row is updated here, because data2 is the Phone.TYPE column
              // and it is matched against TYPE_WORK. The matched mobile number is left as it is.
              // When the contact has no row of a given kind, that update matches zero rows and
              // nothing is inserted.
              contactCardOperations.add(
                  ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                      .withSelection("contact_id=? AND mimetype=? AND data2=?", new String[]{String.valueOf(Id), ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, String.valueOf(ContactsContract.CommonDataKinds.Phone.TYPE_WORK)})
                      .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                      .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                      .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, myTellPhone)
                      .build());

              // Sets only the address, and every email row of the contact receives the same value.
              contactCardOperations.add(
                  ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                      .withSelection("contact_id=? AND mimetype=?", new String[]{String.valueOf(Id), ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE})
                      .withValue(ContactsContract.CommonDataKinds.Email.DATA, myEmail)
                      .build());

              // The photo row is updated only if one already exists, so a contact without a photo
              // gets none on this path, unlike on the insert path.
              Bitmap cachedImage = downloadBitmap(myPhotoUrl);
              if (cachedImage == null) {
                Logger.log("cachedImage == null");
              } else {
                Logger.log("cachedImage != null");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                cachedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                contactCardOperations.add(
                    ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection("contact_id=? AND mimetype=?", new String[]{String.valueOf(Id), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE})
                        .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, byteArray)
                        .build());
              }
              //Ask the Contact provider to apply the updates
              context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, contactCardOperations);
            } catch (RemoteException remoteException) {
              Logger.log("RemoteException :: " + remoteException);
            } catch (OperationApplicationException operationApplicationException) {
              Logger.log("OperationApplicationException :: " + operationApplicationException);
            } catch (Exception exception) {
              Logger.log("Exception :: " + exception);
            }

          } else {
            Logger.log("else");
          }
        } while (cursor.moveToNext());
      }
      cursor.close();

      Logger.log("update End");
    }
  }

  /**
   * Changes the card objects in place, so the adapter shows the change only if it displays these
   * same objects. The whole list is then refreshed.
   */
  public void selectAll(ContactSendoutAdapter adapter, ArrayList<ResponseModels.CardInfo> cards) {
    final int size = cards.size();
    for (int i = 0; i < size; i++) {
      cards.get(i).setSelected(true);
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Mirror of selectAll: it clears the flag on each card and then refreshes the adapter.
   */
  public void deselectAll(ContactSendoutAdapter adapter, ArrayList<ResponseModels.CardInfo> cards) {
    final int size = cards.size();
    for (int i = 0; i < size; i++) {
      cards.get(i).setSelected(false);
    }
    adapter.notifyDataSetChanged();
  }
}
