/*
 * Reads a text file off the main thread, caches its content by path, and delivers the path and the
 * content to a TextLoadListener on the main thread.
 */
package com.cydero.m95xiu.live2.animationplayer;

import android.os.AsyncTask;

import androidx.collection.LruCache;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TextFileLoadTask extends AsyncTask<String, Void, String[]> {
  /**
   * Shared by every task; holds up to 10 files, counted per entry because sizeOf is not
   * overridden, and guarded by the class lock.
   */
  private static LruCache<String, String> textCache = new LruCache<>(10);
  private final TextLoadListener callback;

  TextFileLoadTask(TextLoadListener callback) {
    this.callback = callback;
  }

  @Override protected String[] doInBackground(String... args) {
    String path = args[0];
    String text;
    synchronized (TextFileLoadTask.class) {
      text = textCache.get(path);
    }

    if (text != null) {
      return new String[] { path, text };
    }

    try (InputStream is = new FileInputStream(path)) {

      int size = is.available();

      // Read the entire text file
      byte[] buffer = new byte[size];
      is.read(buffer);
      // Decoded as UTF-8 and cached, so later loads of the same path skip the file read.
      text = new String(buffer, "UTF-8");
      synchronized (TextFileLoadTask.class) {
        textCache.put(path, text);
      }

      return new String[] { path, text };
    } catch (IOException e) {
      e.printStackTrace();
    }

    // A read failure still returns the path, with null content, so the listener can match and drop
    // the item.
    return new String[] { path, null };
  }

  @Override protected void onPostExecute(String[] result) {
    super.onPostExecute(result);

    callback.onTextLoaded(result[0], result[1]);
  }
}
