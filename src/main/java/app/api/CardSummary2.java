package app.api;

/**
 * The card and image fields are separate strings, and nothing here checks that they agree.
 */
public class CardSummary2 {

    @hd.c_2("userUid")
    String userUid;

    @hd.c_2("card")
    String card;

    @hd.c_2("userName")
    String userName;

    @hd.c_2("companyName")
    String companyName;

    @hd.c_2("position")
    String position;

    /**
     * The annotation string is image, not cardImage as in CardDetail.
     */
    @hd.c_2("image")
    String image;

    public String getCard() {
        return card;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getImage() {
        return image;
    }

    public String getPosition() {
        return position;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUid() {
        return userUid;
    }
}
