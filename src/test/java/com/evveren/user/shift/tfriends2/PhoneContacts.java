package com.evveren.user.shift.tfriends2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's address book for a test: a small contacts provider registered under
 * ContactsContract.AUTHORITY. It keeps raw contacts and their data rows (contact id = raw contact
 * id) and answers the queries the app makes: phone rows (Phone.CONTENT_URI), a number lookup
 * (PhoneLookup.CONTENT_FILTER_URI), inserts into RawContacts/Data and updates of Data rows.
 */
public class PhoneContacts extends ContentProvider {
    /** Every data row: _id, raw_contact_id, contact_id, mimetype, data1, data2, data15 (photo). */
    public final List<Map<String, Object>> data = new ArrayList<>();
    /**
     * Raw contact count and last raw id given out, shared by add() and inserts on /raw_contacts.
     * It is never lowered, so ids are not reused after remove().
     */
    public int rawContacts;
    /**
     * The data-row _id counter is separate from raw ids and starts at 1.
     */
    private long nextId = 1;

    public static PhoneContacts install() {
        // Registering under the contacts authority routes the app's ContactsContract URIs to this
        // provider.
        return Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY).get();
    }

    /** A contact as the phone's own contacts app saves it: a name row and a mobile number row. */
    public synchronized long add(String name, String number) {
        long raw = ++rawContacts;
        row(raw, StructuredName.CONTENT_ITEM_TYPE, name, null, null);
        // The phone type is stored as text, so value() and update() compare it as a string.
        row(raw, Phone.CONTENT_ITEM_TYPE, number, String.valueOf(Phone.TYPE_MOBILE), null);
        return raw;
    }

    public synchronized void remove(long raw) {
        // The long is boxed to Long, matching the stored Long ids. Every row of the contact goes.
        data.removeIf(r -> r.get("raw_contact_id").equals(raw));
    }

    private Map<String, Object> row(long raw, String mime, String data1, String data2, byte[] photo) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("_id", nextId++);
        r.put("raw_contact_id", raw);
        // contact_id equals the raw id: each contact has exactly one raw contact.
        r.put("contact_id", raw);
        r.put("mimetype", mime);
        r.put("data1", data1);
        r.put("data2", data2);
        r.put("data15", photo);
        data.add(r);
        return r;
    }

    /** The value of the first row of the contact with this mimetype (and phone type, if given). */
    public synchronized Object value(long raw, String mime, String phoneType, String column) {
        for (Map<String, Object> r : data) {
            if (r.get("raw_contact_id").equals(raw) && mime.equals(r.get("mimetype")) && (phoneType == null || phoneType.equals(r.get("data2")))) return r.get(column);
        }
        return null;
    }

    /** The raw contact whose name row is this display name, or -1. */
    public synchronized long find(String displayName) {
        for (Map<String, Object> r : data) {
            // Rows are scanned in insertion order, so with duplicate names the earliest contact is
            // returned.
            if (StructuredName.CONTENT_ITEM_TYPE.equals(r.get("mimetype")) && displayName.equals(r.get("data1"))) return (Long) r.get("raw_contact_id");
        }
        return -1;
    }

    private String nameOf(Object raw) {
        for (Map<String, Object> r : data) {
            if (r.get("raw_contact_id").equals(raw) && StructuredName.CONTENT_ITEM_TYPE.equals(r.get("mimetype"))) return (String) r.get("data1");
        }
        // An empty string, not null, for a contact without a name row.
        return "";
    }

    private static String digits(String s) {
        // Keeps only digits and '+': "+82 10-1234-5678" becomes "+821012345678". That does not
        // equal "01012345678".
        return s == null ? "" : s.replaceAll("[^0-9+]", "");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String path = uri.getPath();
        if (path.startsWith("/phone_lookup/")) {
            MatrixCursor c = new MatrixCursor(new String[]{"display_name"});
            // getLastPathSegment returns the decoded number.
            String wanted = digits(uri.getLastPathSegment());
            for (Map<String, Object> r : data) {
                // One row per matching phone row, so a number saved twice yields two rows.
                if (Phone.CONTENT_ITEM_TYPE.equals(r.get("mimetype")) && digits((String) r.get("data1")).equals(wanted)) c.addRow(new Object[]{nameOf(r.get("raw_contact_id"))});
            }
            return c;
        }
        // Projection, selection, args and sort order are ignored here. Every phone row comes back
        // in insertion order.
        if (path.equals("/data/phones")) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "contact_id", "raw_contact_id", "data1", "data2", "display_name"});
            for (Map<String, Object> r : data) {
                if (Phone.CONTENT_ITEM_TYPE.equals(r.get("mimetype")))
                    c.addRow(new Object[]{r.get("_id"), r.get("contact_id"), r.get("raw_contact_id"), r.get("data1"), r.get("data2"), nameOf(r.get("raw_contact_id"))});
            }
            return c;
        }
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String path = uri.getPath();
        if (path.equals("/raw_contacts")) {
            // Only hands out an id: the values are ignored and no row is stored.
            return Uri.withAppendedPath(ContactsContract.RawContacts.CONTENT_URI, String.valueOf(++rawContacts));
        }
        if (path.equals("/data")) {
            // Unboxing fails with NullPointerException if raw_contact_id is absent.
            long raw = values.getAsLong("raw_contact_id");
            String mime = values.getAsString("mimetype");
            Map<String, Object> r = row(raw, mime, values.getAsString("data1"), values.getAsString("data2"), values.getAsByteArray("data15"));
            return Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, String.valueOf(r.get("_id")));
        }
        return null;
    }

    /** Data rows only; the selection is "col=? AND col=? ..." as the app writes it. */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        if (!uri.getPath().equals("/data")) return 0;
        // Column i is matched against args[i]. There must be at least as many args as columns.
        String[] cols = selection.split(" AND ");
        int n = 0;
        for (Map<String, Object> r : data) {
            boolean match = true;
            for (int i = 0; i < cols.length; i++) {
                String col = cols[i].replace("=?", "").trim();
                // Compares as text, so a Long 3 matches "3" and an absent column matches "null".
                match &= String.valueOf(r.get(col)).equals(args[i]);
            }
            if (!match) continue;
            // Values are stored as given and may add columns a row did not have.
            for (String k : values.keySet()) r.put(k, values.get(k));
            n++;
        }
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes nothing; tests remove contacts through remove().
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
