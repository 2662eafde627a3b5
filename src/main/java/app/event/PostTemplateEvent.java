package app.event;

/**
 * EventBus message with the template settings of a card (template, background colour, whether a
 * logo is used and its size), received by the foreign company and additional card forms.
 */
public class PostTemplateEvent {

    /**
     * Values stay Strings exactly as posted. Nothing here parses post_logo_yn or post_logo_size,
     * so receivers must handle null or unexpected text.
     */
    private final String post_template;
    private final String post_background_color;
    private final String post_logo_yn;
    private final String post_logo_size;

    public PostTemplateEvent(String post_template, String post_background_color, String post_logo_yn, String post_logo_size) {
        this.post_template = post_template;
        this.post_background_color = post_background_color;
        this.post_logo_yn = post_logo_yn;
        this.post_logo_size = post_logo_size;
    }

    public String getPost_template() {
        return post_template;
    }

    public String getPost_background_color() {
        return post_background_color;
    }

    public String getPost_logo_yn() {
        return post_logo_yn;
    }

    public String getPost_logo_size() {
        return post_logo_size;
    }
}
