/*
 * Reads two comma-separated word lists and a regex from preferences through PrefsUtils.getString2
 * and turns each list into a character trie of nested HashMaps. load must run before the getters,
 * which return null until then; SensitiveWordFilter's constructor calls load and then reads all
 * three. Keyword and nickname trees are built by the same algorithm, each from its own stored
 * list.
 */
package com.cydero.library.dobyfunction.i;

import android.text.TextUtils;

import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SensitiveWordLoader {
    private HashMap keywordTree;
    private HashMap nickNameTree;
    private String regex;
    private String charset = "GBK";

    /**
     * Package-private, so only code in this package, such as SensitiveWordFilter, creates a
     * loader.
     */
    SensitiveWordLoader() {
    }

    /**
     * Each character of a word descends one level, adding a node with isEnd "0" when none exists;
     * e.g. "ab" and "abc" share the nodes for a and b, and both b and c end up marked "1".
     */
    private void buildKeywordTree(Set<String> keywordSet) {
        this.keywordTree = new HashMap(keywordSet.size());
        Iterator iterator = keywordSet.iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            HashMap nowHash = this.keywordTree;

            // An empty word runs no iterations and adds nothing to the trie.
            for (int i = 0; i < key.length(); ++i) {
                char word = key.charAt(i);
                HashMap wordMap = (HashMap) nowHash.get(word);
                if (wordMap != null) {
                    nowHash = wordMap;
                } else {
                    wordMap = new HashMap();
                    wordMap.put("isEnd", "0");
                    nowHash.put(word, wordMap);
                    nowHash = wordMap;
                }

                // Also marks an existing node, so a word that is a prefix of an earlier one, such
                // as "ab" after "abc", still becomes an end.
                if (i == key.length() - 1) {
                    nowHash.put("isEnd", "1");
                }
            }
        }

    }

    /**
     * Same construction as buildKeywordTree, writing into the nickname trie.
     */
    private void buildNickNameTree(Set<String> keywordSet) {
        this.nickNameTree = new HashMap(keywordSet.size());
        Iterator iterator = keywordSet.iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            HashMap nowHash = this.nickNameTree;

            for (int i = 0; i < key.length(); ++i) {
                char word = key.charAt(i);
                HashMap wordMap = (HashMap) nowHash.get(word);
                if (wordMap != null) {
                    nowHash = wordMap;
                } else {
                    wordMap = new HashMap();
                    wordMap.put("isEnd", "0");
                    nowHash.put(word, wordMap);
                    nowHash = wordMap;
                }

                if (i == key.length() - 1) {
                    nowHash.put("isEnd", "1");
                }
            }
        }

    }

    private Set<String> loadKeywords() throws Exception {
        Set<String> keywordSet = new HashSet();
        // An empty stored value leaves the set empty, giving a trie with no words, so every match
        // returns 0.
        String keywordStr = PrefsUtils.getString2("keyWord","keyWord","");
        if (TextUtils.isEmpty(keywordStr)) {
            LogUtils.logWarnWithTag("readChatdSensitiveWordFile", "敏感词库不存在");
        } else {
            // split drops trailing empty strings, and inner empty entries from ",," build no
            // nodes; spaces are not trimmed, so " ab" is a different word from "ab".
            Collections.addAll(keywordSet, keywordStr.split(","));
        }

        return keywordSet;
    }

    private Set<String> loadNickNames() throws Exception {
        Set<String> keywordSet = new HashSet();
        String keywordStr = PrefsUtils.getString2("nickName","nickName","");
        if (TextUtils.isEmpty(keywordStr)) {
            LogUtils.logWarnWithTag("readNickNameSensitiveWordFile", "敏感词库不存在");
        } else {
            Collections.addAll(keywordSet, keywordStr.split(","));
        }
        return keywordSet;
    }

    public HashMap getKeywordTree() {
        return this.keywordTree;
    }

    public HashMap getNickNameTree() {
        return this.nickNameTree;
    }

    public String getRegex() {
        return this.regex;
    }

    /**
     * Any exception is printed; a failure while loading keywords leaves the regex and both tries
     * null, which the filter treats as no pattern and no words.
     */
    public void load() {
        try {
            Set<String> keywordSet = this.loadKeywords();
            Set<String> nickNameSet = this.loadNickNames();
            // Stored as is and used by the filter as a regular expression; empty disables regex
            // masking.
            String regex = PrefsUtils.getString2("regular","regular","");
            this.regex = regex;
            if (keywordSet != null) {
                this.buildKeywordTree(keywordSet);
            }

            if (nickNameSet != null) {
                this.buildNickNameTree(nickNameSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
