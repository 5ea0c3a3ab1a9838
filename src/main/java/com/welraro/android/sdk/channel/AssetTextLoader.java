/*
 * Reads a named asset into a String, either as stored (readText) or after passing its text through
 * ForceUpdateManager.decode (loadAsset). Both public methods delegate to private helpers that
 * report failures by printing the stack trace and returning an empty string rather than throwing.
 */
package com.welraro.android.sdk.channel;

import android.content.Context;

import com.blankj.utilcode.util.AssetsUtils;
import com.welraro.android.sdk.bean.ForceUpdateManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetTextLoader {

    /**
     * Opens the asset through AssetsUtils, copies it in 1024-byte chunks into a
     * ByteArrayOutputStream and turns the bytes into text with the platform default charset.
     */
    private static String readAssetText(Context context, String fileName){
        String line;
        InputStream inputStream = null;
        ByteArrayOutputStream bos = null;
        String resultLine = "";
        try {
            inputStream = AssetsUtils.open(fileName);
            byte[] buffer = new byte[1024];
            int len;
            bos = new ByteArrayOutputStream();
            while ((len = inputStream.read(buffer)) !=-1) {
                bos.write(buffer, 0, len);
            }
            line = bos.toString();
            resultLine = line;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(inputStream != null){
                    inputStream.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return resultLine;
    }

    /**
     * The asset as it is stored, without decoding.
     */
    public static String readText(Context context, String fileName) {
        return readAssetText(context, fileName);
    }

    /**
     * Only IOException is caught here, so other exceptions from decode propagate; an empty asset
     * text is still passed to decode, and the decoded bytes become a String in the platform
     * default charset.
     */
    private static String readDecodedAsset(Context context, String fileName){
        String assetText = "";
        try{
            String encodedText = readAssetText(context, fileName);
            byte[] decodedBytes = ForceUpdateManager.decode(encodedText);
            assetText = new String(decodedBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return assetText;
    }

    public static String loadAsset(Context context, String fileName) {
        return readDecodedAsset(context, fileName);
    }
}
