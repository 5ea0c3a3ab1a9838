// Stands in for the renamed decompression stream the app uses (not served under this name): gzip input, handed on
// to java.util.zip.
package lib.compress.core.codec.stream.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class DecompressingInputStream extends GZIPInputStream {
    public DecompressingInputStream(InputStream in) throws IOException {
        super(in);
    }
}
