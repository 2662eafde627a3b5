/*
 * Finds date and time phrases inside free text, either parts marked with 년, 월, 일, 시 and 분 or a
 * dash-separated date. Both methods try the same twelve patterns in the same order, from most
 * parts to fewest, and stop at the first pattern that occurs anywhere in the text. One method
 * returns the matched substring and the other returns a one-based number for that pattern, so
 * calling both on the same text describes the same match.
 */
package app.base;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateTimeParser {
    /**
     * Example: "회의 2023년 5월 3일 14시 30분" matches the first pattern and returns "2023년 5월 3일 14시
     * 30분". Text that matches no pattern returns the empty string. The patterns are compiled again
     * on every call.
     */
    public String extractDateTimeText(String text) {
        Pattern p1 = Pattern.compile("((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)"); // 0 연도월일시분.
        Pattern p2 = Pattern.compile("((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)"); // 1 연도월일시.
        Pattern p3 = Pattern.compile("((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)"); // 2 연도월일.
        Pattern p4 = Pattern.compile("((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)"); // 3 월일시분.
        Pattern p5 = Pattern.compile("((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)"); // 4 월일시.
        Pattern p6 = Pattern.compile("((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)"); // 5 월일.
        Pattern p7 = Pattern.compile("((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)"); // 6 일시분.
        Pattern p8 = Pattern.compile("((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)"); // 7 일시.
        // The optional 내일 or 오늘 prefix is included in the match, so "내일 3시" fails the first nine
        // patterns and returns "내일 3시" from the tenth.
        Pattern p9 = Pattern.compile("(내일|오늘)?\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)"); // 8 시분.
        Pattern p10 = Pattern.compile("(내일|오늘)?\\s?((\\d{1,2})시+)"); // 9 시.
        Pattern p11 = Pattern.compile("((\\d{1,2})시+)\\s?((\\d{1,2})분)"); // 10 시분.
        // Tried last, so text that holds both a dash date and an hour, such as "2023-05-03 3시", is
        // matched by the tenth pattern as " 3시", because the optional \s? takes the space.
        Pattern p12 = Pattern.compile("(19|20\\d{2})-(1[012]|0?[1-9])-([12][0-9]|3[0-1]|0?[1-9])"); // 11 yyyy-MM-dd.

        List<Pattern> allRegex = Arrays.asList(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);

        for (int i = 0; i < allRegex.size(); ++i) {
            Matcher m = allRegex.get(i).matcher(text);
            if(m.find()) {
                return m.group();
            }
        }
        return "";
    }

    /**
     * Returns the pattern's position counted from 1, which is one more than the number in the
     * inline comments, so 0 means no match. "내일 3시" gives 10, and a dash date alone such as
     * "2023-05-03" gives 12.
     */
    public int matchPatternIndex(String text) {
        Pattern p1 = Pattern.compile("((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)"); // 0 연도월일시분.
        Pattern p2 = Pattern.compile("((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)"); // 1 연도월일시.
        Pattern p3 = Pattern.compile("((19|20\\d{2})년)+\\s?((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)"); // 2 연도월일.
        Pattern p4 = Pattern.compile("((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)"); // 3 월일시분.
        Pattern p5 = Pattern.compile("((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)"); // 4 월일시.
        Pattern p6 = Pattern.compile("((0?[1-9]|1[012])월+)\\s?((0?[1-9]|[12][0-9]|3[0-1])일+)"); // 5 월일.
        Pattern p7 = Pattern.compile("((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)"); // 6 일시분.
        Pattern p8 = Pattern.compile("((0?[1-9]|[12][0-9]|3[0-1])일+)\\s?((\\d{1,2})시+)"); // 7 일시.
        Pattern p9 = Pattern.compile("(내일|오늘)?\\s?((\\d{1,2})시+)\\s?((\\d{1,2})분)"); // 8 시분.
        Pattern p10 = Pattern.compile("(내일|오늘)?\\s?((\\d{1,2})시+)"); // 9 시.
        Pattern p11 = Pattern.compile("((\\d{1,2})시+)\\s?((\\d{1,2})분)"); // 10 시분.
        Pattern p12 = Pattern.compile("(19|20\\d{2})-(1[012]|0?[1-9])-([12][0-9]|3[0-1]|0?[1-9])"); // 11 yyyy-MM-dd.

        List<Pattern> allRegex = Arrays.asList(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);

        for (int i = 0; i < allRegex.size(); ++i) {
            Matcher m = allRegex.get(i).matcher(text);
            if(m.find()) {
                return ++i;
            }
        }
        return 0;
    }
}
