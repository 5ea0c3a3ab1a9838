/*
 * Appends tagged text to timestamped .txt files in a logs directory on external storage, but only
 * when AppEnviron reports an internal build. log is the gate, and writeToFile builds the path and
 * body and then writes them. I/O errors are caught and their stack traces printed, so a failed
 * write never reaches the caller.
 */
package com.welraro.android.sdk.util;

import android.content.Context;

import com.blankj.utilcode.util.ExternalStorageHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileLogger {

    private static String getLogDirectory(Context context){
        File directory =  ExternalStorageHelper.getOrMakeExternalDir("/sampleapp/logs");
        String path = directory.getAbsolutePath();
        return path;

    }

    public static void log(String key,String msg){
        if(AppEnviron.isInternalBuild()){
            writeToFile(key,msg);
        }
    }

    private static void writeToFile(String key,String data) {
        String dir = FileLogger.getLogDirectory(DobyApp.app());
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
        StringBuilder sb = new StringBuilder();
        // The name is key plus a stamp to the second, such as dir/net_yyyy-MM-dd-HH-mm-ss.txt. Two
        // calls with the same key in the same second share one file, and append mode keeps both
        // entries.
        String sPath = dir + "/"+key+"_"+sdf.format(now) + ".txt";
        // The entry has three lines: a readable timestamp, the key, then the data.
        sb.append(sdf2.format(now));
        sb.append("\n");
        sb.append(key);
        sb.append("\n");
        sb.append(data);
        sb.append("\n");
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(sPath, true)));
            out.write(sb.toString());
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally frees the file even when write or flush throws; a failure while
            // closing is only printed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
