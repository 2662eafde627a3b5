package app.event;

/**
 * EventBus message posted by CompanyNameAdapter once a company service code is confirmed. It
 * carries the company's card settings (template, paper = background colour, font, logo) and the
 * chosen company name; the card forms copy them into their fields and lock them, and
 * CompanyServiceCertifiedActivity closes itself.
 */
public class CompanyServiceEvent {

    /**
     * All five values are fixed once constructed; each getter returns what was passed, null
     * included.
     */
    private final String template;
    private final String backgroundColor;
    private final String font;
    private final String logo;
    private final String companyName;

    public CompanyServiceEvent(String template, String backgroundColor, String font, String logo, String companyName) {
        this.template = template;
        this.backgroundColor = backgroundColor;
        this.font = font;
        this.logo = logo;
        this.companyName = companyName;
    }

    public String getTemplate() {
        return template;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFont() {
        return font;
    }

    public String getLogo() {
        return logo;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * The certified company, i.e. its name.
     */
    public String getValue() {
        // Returns the same field as getCompanyName, so receivers using either read the same value.
        return companyName;
    }
}
