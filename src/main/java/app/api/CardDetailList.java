package app.api;

import java.util.ArrayList;
import java.util.List;

public class CardDetailList {

    /**
     * The annotation string is jsonparse, not a name derived from the field.
     */
    @hd.c_2("jsonparse")
            public List<CardDetail> cardDetails = new ArrayList<>();

    public List<CardDetail> getCardDetails() {
        return cardDetails;
    }
}
