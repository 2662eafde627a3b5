/*
 * Lookups of single contact fields by phone number, and inserting a contact.
 */
package app.contacts;

public interface ContactDao {

    String getCompanyName(String phoneNumber);

    String getPosition(String phoneNumber);

    String getName(String phoneNumber);

    void insert(Contact contact);
}
