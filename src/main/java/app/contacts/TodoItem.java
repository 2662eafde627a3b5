package app.contacts;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the `Friends` table: a friend, an OCR card, a phone contact or one of the header and
 * counter rows of the friends list. viewType orders and selects the row layout in FriendsAdapter,
 * type is "SHIFT", "OCR", "CONTACTS" or "ETC". The schema is in TodoDatabase_Impl and RoomDB_Impl,
 * and FriendDaoImpl binds and reads the columns in the order of the constructor arguments.
 */
@Entity(tableName = "Friends")
public class TodoItem {
    @PrimaryKey
    @NonNull
    private String id;

    private int viewType;

    private String type;

    private String uid;

    private String name;

    private String mobileNumber;

    /**
     * Only this column is renamed. The others take their field names, so renaming one of those
     * fields changes the table schema.
     */
    @ColumnInfo(name = "mobile_flag")
    private String mobileFlag;

    private String mobileCountry;

    private String companyName;

    private String depart;

    private String position;

    private String email;

    private String cardUrl;

    private String cardImage;

    private String division;

    private String imageFront;

    private String imageBack;

    private String phoneNumber;

    private String faxNumber;

    private String homepage;

    private String zipCode;

    private String address;

    private String addressDetail;

    /**
     * Room builds rows through this constructor by matching parameter names to the private fields.
     * FriendDaoImpl also relies on this argument order, so a reorder breaks reads and writes. Many
     * neighbours are Strings, so a swap still compiles.
     */
    public TodoItem(@NonNull String id, int viewType, String type, String uid, String name, String mobileNumber, String mobileFlag, String mobileCountry, String companyName, String depart, String position, String email, String cardUrl, String cardImage, String division, String imageFront, String imageBack, String phoneNumber, String faxNumber, String homepage, String zipCode, String address, String addressDetail) {
        // There are no setters, so an item is changed only by constructing a new one.
        this.id = id;
        this.viewType = viewType;
        this.type = type;
        this.uid = uid;
        this.name = name;
        this.mobileNumber = mobileNumber;
        this.mobileFlag = mobileFlag;
        this.mobileCountry = mobileCountry;
        this.companyName = companyName;
        this.depart = depart;
        this.position = position;
        this.email = email;
        this.cardUrl = cardUrl;
        this.cardImage = cardImage;
        this.division = division;
        this.imageFront = imageFront;
        this.imageBack = imageBack;
        this.phoneNumber = phoneNumber;
        this.faxNumber = faxNumber;
        this.homepage = homepage;
        this.zipCode = zipCode;
        this.address = address;
        this.addressDetail = addressDetail;
    }

    /**
     * The primary key; friends are stored under the hash of their uid (TodoInserter), OCR and phone
     * contacts under a hash of the mobile number.
     */
    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Same value as getId().
     */
    public String getKey() {
        // Returns id like getId(). Callers keying on either get the same value.
        return id;
    }

    public int getViewType() {
        return viewType;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileFlag() {
        return mobileFlag;
    }

    public String getMobileCountry() {
        return mobileCountry;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepart() {
        return depart;
    }

    public String getPosition() {
        return position;
    }

    public String getEmail() {
        return email;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public String getCardImage() {
        return cardImage;
    }

    public String getDivision() {
        return division;
    }

    public String getImageFront() {
        return imageFront;
    }

    public String getImageBack() {
        return imageBack;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }
}
