/*
 * Static regular-expression checks for user input such as emails, usernames, phone numbers,
 * numeric ids and passwords. There is also a literal string splitter and two instance methods that
 * measure text width with a Paint. The pattern checks compile their pattern on each call and
 * require the whole string to match. The suffix check and the splitter work by index arithmetic
 * rather than by regex.
 */
package com.cydero.library.dobyfunction.helpers;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 校验文本类
 */
public class TextValidator {

    /**
     * 邮箱校验
     */
    public static boolean isValidEmail(String email) {
        Pattern p = Pattern
                .compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * 字母、数字、下划线或汉字
     */
    public static boolean isValidUsername(String username) { // 至少包括一个字符
        Pattern p = Pattern.compile("^[a-zA-Z0-9_\u4E00-\u9FA5]+$");
        return p.matcher(username).matches();
    }

    /**
     * 字母、下划线、数字
     */
    public static boolean isAlphanumericUnderscore(String chinese) {
        Pattern pattern = Pattern.compile("^[0-9a-zA-Z_]+$");
        Matcher matcher = pattern.matcher(chinese);
        return matcher.matches();
    }

    public static boolean isValidPhone11(String phone) {
        String regExp = "^\\d{11}$";

        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    public static boolean isValidNumericId(String value) {
        // A first digit 1-9 followed by 4 to 14 more gives 5 to 15 digits with no leading zero;
        // 10000 passes and 01234 fails.
        String regExp = "^[1-9][0-9]{4,14}$";
        return value.matches(regExp);
    }

    public static boolean isValidSlashWord(String wordContent) {
        String regExp = "^/w+$*";
        return Pattern.compile(regExp).matcher(wordContent).matches();
    }

    public static boolean isAlphanumericAt(String content) {
        Pattern pattern = Pattern.compile("^[0-9a-zA-Z@]+$");
        Matcher matcher = pattern.matcher(content);
        return matcher.matches();
    }

    public static boolean isEqualIgnoreCase(String src, String dest) {
        if (src == null) {
            // Two nulls count as equal. A null against a non-null is unequal either way, since
            // equalsIgnoreCase returns false for a null dest.
            return dest == null;
        }
        return src.equalsIgnoreCase(dest);
    }

    public static boolean isValidPassword(String src) {
        // The lookaheads reject strings made only of digits and underscores, or only of letters
        // and underscores. A 6 to 20 character string must therefore mix letters and digits:
        // abc123 passes, while abcdef and 123_45 fail.
        String regEx = "^(?![0-9_]+$)(?![a-zA-Z_]+$)[0-9A-Za-z_]{6,20}$";
        return src.matches(regEx);
    }


    /**
     * 判断字符串是否为1到20位数字
     * @param text 需要判断的字符串
     */
    public static boolean isNumeric(String text) {
        String regEx = "^\\d{1,20}$";
        return Pattern.compile(regEx).matcher(text).matches();
    }


    /**
     * 判断"-"或空格之后的部分是否为数字
     */
    public static boolean isValidSuffixNumber(String cparticulars) {
        cparticulars = cparticulars.trim();
        if(TextUtils.isEmpty(cparticulars)) return false;
        // A hyphen takes precedence over a space, and with neither present the whole trimmed
        // string is checked. For "AB-123", startIndex is 3 and "123" is tested; for "AB 12-3", the
        // hyphen at 5 gives "3". A trailing delimiter makes endIndex equal startIndex, so the
        // method returns false.
        int startIndex = cparticulars.contains("-")?cparticulars.indexOf("-")+1:(cparticulars.contains(" ")?(cparticulars.indexOf(" ")+1):0);
        int endIndex = cparticulars.length();
        if (startIndex < 0 || endIndex < 0 || endIndex <= startIndex) {
            return false;
        }
        String id = cparticulars.substring(startIndex, endIndex);
        return isNumeric(id);
    }

    /**
     * 按指定字符串分割
     */
    public static String[] splitByString(String line, String delim) {
        // Splits on each literal occurrence of delim and keeps empty pieces. For example, "a,,b"
        // with "," gives a, an empty string and b, and a trailing delimiter adds a final empty
        // string.
        List<String> al = new ArrayList<String>();
        int pre;
        int post;
        boolean divcom = true;
        while (divcom) {
            if ((post = line.indexOf(delim)) >= 0) {
                pre = post;
                al.add(line.substring(0, pre));
                line = line.substring(post + delim.length());
            } else {
                al.add(line);
                divcom = false;
            }
        }
        return (String[]) al.toArray(new String[0]);
    }


    public float getScaledTextWidth(TextView textView){
        if(null == textView){
            return 0f;
        }
        // The raw paint width is multiplied by the view's horizontal scale. The measuring Paint
        // carries only the text size, not the view's typeface or letter spacing.
        return measureTextWidth(textView.getText().toString(), textView.getTextSize()) * textView.getScaleX();
    }

    public float measureTextWidth(String text, float fontSize) {

        // Null or empty text returns 0 without creating a Paint.
        if(null == text || "".equals(text)){
            return 0f;
        }

        Paint textPaint = new Paint();

        textPaint.setTextSize(fontSize);

        float width = textPaint.measureText(text);

        int size = text.length();

        return width;
    }

}
