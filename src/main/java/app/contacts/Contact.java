package app.contacts;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the `contacts` table (schema in TodoDatabase_Impl). ContactDaoImpl binds the fields
 * directly and looks up name, companyName and position by phoneNumber.
 */
@Entity(tableName = "contacts")
public class Contact {
    @PrimaryKey
    @NonNull
    public String id;

    public String criterion;

    public int viewType;

    public String uid;

    public String name;

    public String phoneNumber;

    public String companyName;

    public String position;

    public String value;
}
