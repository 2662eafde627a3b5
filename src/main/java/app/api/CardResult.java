package app.api;

public class CardResult {

    /**
     * The success flag defaults to false, and card is read only through its getter.
     */
    @hd.c_2("success")
    boolean success;

    @hd.c_2("card")
    String card;

    public String getCard() {
        return card;
    }

    public boolean isSuccess() {
        return success;
    }
}
