/*
 * Reads /proc/meminfo to report total and available memory and a usage percentage. getMemInfoValue
 * scans line by line for a key followed by a colon and returns the rest of that line; the two
 * totals parse the number before the first space, which /proc/meminfo gives in kB. Read or parse
 * failures give null, 0 or an empty string instead of throwing.
 */
package com.welraro.android.sdk.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemInfoUtils {
    private MemInfoUtils() {
    }

    public static String getMemInfoValue(String keyName) {
        // keyName is used as regex text, and matches() needs the whole line to start with it:
        // "MemTotal:   3809036 kB" yields "3809036 kB", while a "SwapTotal:" line does not match
        // the key "MemTotal".
        Pattern compile = Pattern.compile(keyName + "\\s*:\\s*(.*)");

        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {

            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = compile.matcher(line);

                if (matcher.matches()) {
                    return matcher.group(1);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null when no line matches or the file cannot be read.
        return null;
    }

    public static long getAvailableMemory() {
        // 读取 /proc/meminfo 文件内容
        String memAvailableLine = getMemInfoValue("MemAvailable");

        if (!TextUtils.isEmpty(memAvailableLine)) {
            // 解析 MemAvailable 值
            String availableString = memAvailableLine.substring(0, memAvailableLine.indexOf(" "));
            try {
                // 解析可用内存的值
                return Long.parseLong(availableString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    public static List<String> readMemInfoLines() {
        List<String> memInfoLines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                memInfoLines.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If reading fails partway, the lines read so far are returned.
        return memInfoLines;
    }

    public static long getTotalMemory() {
        // 读取 /proc/meminfo 文件内容
        String memAvailableLine = getMemInfoValue("MemTotal");

        if(!TextUtils.isEmpty(memAvailableLine)){
            // 解析 MemTotal 值
            String availableString = memAvailableLine.substring(0, memAvailableLine.indexOf(" "));
            try {
                // 解析总内存的值
                return Long.parseLong(availableString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    public static String getMemoryUsagePercent() {
        long totalMemory = getTotalMemory();
        long availableMemory = getAvailableMemory();
        if(totalMemory>0) {
            // Total 4,000,000 and available 1,000,000 give 3,000,000 * 100 / 4,000,000 = 75,
            // returned as "75%"; an available value of 0, including an unreadable one, gives
            // "100%".
            int usagePercent = (int) (((totalMemory - availableMemory) * 100) / totalMemory);
            return usagePercent + "%";
        }
        return "";
    }
}
