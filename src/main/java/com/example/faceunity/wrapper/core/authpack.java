package com.example.faceunity.wrapper.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The FaceUnity licence the renderer registers with. The licence is issued to the app's owner and
 * is not part of the source: it is read from the "faceunity/authpack.bin" resource on the class
 * path, and is empty when none is supplied (the engine then refuses registration).
 */
public class authpack {
    private static final String RESOURCE = "faceunity/authpack.bin";

    public static byte[] A() {
        InputStream in = authpack.class.getClassLoader() != null
                ? authpack.class.getClassLoader().getResourceAsStream(RESOURCE) : null;
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = stream.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
