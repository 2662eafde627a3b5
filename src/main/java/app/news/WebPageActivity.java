package app.news;

import androidx.lifecycle.ViewModel;

/**
 * Despite its name, the ViewModel bound to the news board screen (layout activity_news_board).
 * The page is loaded by the activity itself; the layout reads no state from the model.
 */
public class WebPageActivity extends ViewModel {
}
