package cleanup;

import android.content.Context;

/**
 * Clears the account's remaining local preference files when the account is deleted: the saved
 * address search, the reported UI language and the card-creation completion flags.
 */
public class LocalDataCleaner {

    private static final String[] PREFERENCE_FILES = {
            "get_address",
            "uiLanguage",
            "complete_single_sfName",
            "complete_single_english_sfName",
            "complete_single_vietnam_sfName",
            "complete_sfName",
            "complete_english_sfName",
            "complete_vietnam_sfName",
            "complete_add_sfName",
            "complete_add_english_sfName",
            "complete_add_vietnam_sfName"
    };

    /**
     * Only the listed files are cleared. A new preference file has to be added to PREFERENCE_FILES
     * to be cleared on deletion.
     */
    public void clean(Context context) {
        for (String name : PREFERENCE_FILES) {
            // A missing file is created empty rather than failing. apply() writes asynchronously,
            // and the files remain on disk, only emptied.
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }
}
