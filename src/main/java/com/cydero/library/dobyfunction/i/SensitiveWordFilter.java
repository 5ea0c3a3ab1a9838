/*
 * Checks and masks text against two word lists, keywords and nicknames, plus an optional regular
 * expression. The shared instance from getInstance is built once; its constructor has
 * SensitiveWordLoader read the lists and regex from preferences and build one character trie per
 * list. matchKeywordLength and matchNickNameLength walk a trie from a start index; the find and
 * contains methods call them at successive positions, and the replace methods mask each found word
 * with a repeated character and apply the regex mask, in a different order for each list. Lists
 * stored after the instance exists are not picked up.
 */
package com.cydero.library.dobyfunction.i;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SensitiveWordFilter {
    /**
     * Only MIN is tested, so MIN stops at the first word end while MAX, or any other value, keeps
     * walking for the longest word.
     */
    private static int MATCH_MODE_MIN = 1;
    public static int MATCH_MODE_MAX = 2;
    /**
     * Pattern from the loader; null or empty makes maskWithRegex return its input unchanged.
     */
    private String regex;
    /**
     * Nested maps from SensitiveWordLoader: each node maps a Character to a child node and holds
     * "isEnd" as "0" or "1"; null means no words.
     */
    private Map nickNameTree = null;
    private Map keywordTree = null;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile SensitiveWordFilter instance;

    public SensitiveWordFilter() {
        SensitiveWordLoader loader = new SensitiveWordLoader();
        loader.load();
        regex = loader.getRegex();
        nickNameTree = loader.getNickNameTree();
        keywordTree = loader.getKeywordTree();
    }

    /**
     * Replaces every regex match with nine asterisks; if replaceAll throws, result still holds the
     * nine asterisks, so that string is returned on its own.
     */
    private String maskWithRegex(String eventText) {
        String result = "*********";
        if (TextUtils.isEmpty(regex)) {
            return eventText;
        }
        try {
            result = eventText.replaceAll(regex, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Backslash is escaped first so the backslashes added for later characters are not doubled;
     * e.g. "a.b" becomes a\.b. Null or empty input is returned as is.
     */
    public static String escapeRegex(String str) {
        if (!TextUtils.isEmpty(str)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (str.contains(key)) {
                    str = str.replace(key, "\\" + key);
                }
            }
        }
        return str;
    }

    /**
     * Double-checked locking: only the first caller enters the synchronized block and pays for
     * loading from preferences.
     */
    public static SensitiveWordFilter getInstance() {
        if (instance == null) {
            synchronized (SensitiveWordFilter.class) {
                if (instance == null) {
                    instance = new SensitiveWordFilter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns c repeated n times; for n of 0 or less it still returns c once.
     */
    private String repeat(String c, int n) {
        StringBuilder sb = new StringBuilder(c);
        for (int i = 1; i < n; i++) {
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Returns 0 unless a word end was passed from beginIndex. Example with words "ab" and "abcd"
     * on text "abcx": both modes give 2, the length up to the last word end passed.
     */
    public int matchKeywordLength(String text, int beginIndex, int matchMode) {
        if (this.keywordTree == null) {
            return 0;
        }

        Map currentMap = this.keywordTree;
        int matchLen = 0;
        int endLen = 0;

        for (int i = beginIndex; i < text.length(); ++i) {
            char word = text.charAt(i);
            // The loader keys children by autoboxed Character, so the char looked up here matches
            // those keys.
            currentMap = (Map) currentMap.get(word);
            if (currentMap == null) {
                break;
            }

            ++matchLen;
            if ("1".equals(currentMap.get("isEnd"))) {
                endLen = matchLen;
                // E.g. words "ab" and "abc" on "abcd": MIN returns 2 at the first end, MAX walks
                // on and returns 3 before "d" fails.
                if (MATCH_MODE_MIN == matchMode) {
                    break;
                }
            }
        }

        return endLen;
    }

    /**
     * Like matchKeywordLength, a word end is needed. With the list "abc", text "ab" returns 0.
     */
    public int matchNickNameLength(String text, int beginIndex, int matchMode) {
        // Same walk as matchKeywordLength, over the nickname trie.
        if (this.nickNameTree == null) {
            return 0;
        }

        Map currentMap = this.nickNameTree;
        int matchLen = 0;
        int endLen = 0;

        // counts the matched characters up to the last word end reached
        for (int i = beginIndex; i < text.length(); ++i) {
            char word = text.charAt(i);
            currentMap = (Map) currentMap.get(word);
            if (currentMap == null) {
                break;
            }

            ++matchLen;
            if ("1".equals(currentMap.get("isEnd"))) {
                endLen = matchLen;
                if (MATCH_MODE_MIN == matchMode) {
                    break;
                }
            }
        }

        return endLen;
    }

    /**
     * Scans left to right and jumps past each match, so matches never overlap; e.g. word "ab" on
     * "abab" tests only positions 0 and 2 and the set holds "ab" once.
     */
    public Set<String> findKeywords(String text, int matchMode) {
        Set<String> foundWords = new HashSet();

        for (int i = 0; i < text.length(); ++i) {
            int matchLen = this.matchKeywordLength(text, i, matchMode);
            if (matchLen > 0) {
                foundWords.add(text.substring(i, matchLen + i));
                // Minus one because the loop's ++i adds the final step.
                i += matchLen - 1;
            }
        }

        return foundWords;
    }

    /**
     * Same scan as findKeywords, over the nickname trie.
     */
    public Set<String> findNickNames(String text, int matchMode) {
        Set<String> foundWords = new HashSet();

        for (int i = 0; i < text.length(); ++i) {
            int matchLen = this.matchNickNameLength(text, i, matchMode);
            if (matchLen > 0) {
                foundWords.add(text.substring(i, matchLen + i));
                i += matchLen - 1;
            }
        }

        return foundWords;
    }

    /**
     * Tests every start position without stopping at the first hit; the result is true exactly
     * when findKeywords would return a non-empty set.
     */
    public boolean containsKeyword(String text, int matchMode) {
        boolean isContains = false;

        for (int i = 0; i < text.length(); ++i) {
            int matchLen = this.matchKeywordLength(text, i, matchMode);
            if (matchLen > 0) {
                isContains = true;
            }
        }

        return isContains;
    }

    public boolean containsNickName(String text, int matchMode) {
        boolean isContains = false;

        for (int i = 0; i < text.length(); ++i) {
            int matchLen = this.matchNickNameLength(text, i, matchMode);
            if (matchLen > 0) {
                isContains = true;
            }
        }

        return isContains;
    }

    /**
     * Each found word is escaped and replaced everywhere, including occurrences the scan skipped,
     * by replaceChar repeated to its length; e.g. word "ab" with "*" turns "xaby" into "x**y". The
     * regex mask runs last, on the word-masked text.
     */
    public String replaceKeywords(String text, int matchMode, String replaceChar) {
        Set<String> keywordSet = this.findKeywords(text, matchMode);
        Iterator iterator = keywordSet.iterator();

        while (iterator.hasNext()) {
            String string = (String) iterator.next();
            String rpString = this.repeat(replaceChar, string.length());

            try {
                text = text.replaceAll(escapeRegex(string), rpString);
            } catch (Exception e) {
                e.printStackTrace();
                // A replace error sets the text to "**"; later words and the regex mask then act
                // on that string.
                text = "**";
            }
        }

        text = this.maskWithRegex(text);
        return text;
    }

    /**
     * Reverse order to replaceKeywords: the regex mask runs first, nicknames are found in the
     * unmasked text, then replaced in the masked result, so a nickname already covered by the
     * regex mask finds nothing left to replace.
     */
    public String replaceNickNames(String text, int matchMode, String replaceChar) {
        String result = this.maskWithRegex(text);
        Set<String> keywordSet = this.findNickNames(text, matchMode);
        Iterator iterator = keywordSet.iterator();

        while (iterator.hasNext()) {
            String string = (String) iterator.next();
            String rpString = this.repeat(replaceChar, string.length());

            try {
                result = result.replaceAll(escapeRegex(string), rpString);
            } catch (Exception e) {
                e.printStackTrace();
                result = "**";
            }
        }

        return result;
    }
}
