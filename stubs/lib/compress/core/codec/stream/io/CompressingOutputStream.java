// Stands in for the renamed compression stream the app uses (not served under this name): gzip output, handed on
// to java.util.zip.
package lib.compress.core.codec.stream.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class CompressingOutputStream extends GZIPOutputStream {
    public CompressingOutputStream(OutputStream out) throws IOException {
        super(out);
    }
}
