// Stands in for the renamed pinyin library the app calls (TinyPinyin's Pinyin.toPinyin, not served by any
// registry): the pinyin of a Chinese character in capitals, or the character itself for anything else. The
// transliteration is handed on to Android's ICU (Han-Latin).
package lib.text.spell.util;

import android.icu.text.Transliterator;

import java.util.Locale;

public final class PinyinConverter {
    private static Transliterator sHanToLatin;

    private PinyinConverter() {
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        try {
            synchronized (PinyinConverter.class) {
                if (sHanToLatin == null) sHanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            String latin = sHanToLatin.transliterate(String.valueOf(c)).trim().replace(" ", "");
            return latin.isEmpty() ? String.valueOf(c) : latin.toUpperCase(Locale.ROOT);
        } catch (RuntimeException e) {
            return String.valueOf(c);
        }
    }
}
