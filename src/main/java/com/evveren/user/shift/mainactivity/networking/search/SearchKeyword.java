package com.evveren.user.shift.mainactivity.networking.search;

/**
 * Bus event posted when a keyword is tapped in a company row; SearchKeywordFragment searches for
 * it.
 */
public class SearchKeyword {
    /**
     * Public and also exposed through getKeyword, so subscribers may read either.
     */
    public final String keyword;

    public SearchKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
