package app.listener;

/**
 * Receives the zip code and the two address lines picked in AddressSearchDialog.
 */
public interface AddressSelectListener {
    /**
     * Zip code first, then the address, then the detail line.
     */
    void onAddressSelected(String zipCode, String address, String addressDetail);
}
