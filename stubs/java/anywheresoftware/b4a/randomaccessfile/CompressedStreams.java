// Replacement of the B4J runtime class anywheresoftware.b4a.randomaccessfile.CompressedStreams, written from this
// program's calls. CompressionMethod "zlib" (Deflater) or "gzip".
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Only whole byte arrays are handled here; the B4X class also has WrapInputStream and
 * WrapOutputStream for compressing streams, which this stub lacks.
 */
public class CompressedStreams {
    public byte[] CompressBytes(byte[] data, String compressionMethod) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (OutputStream out = gzip(compressionMethod) ? new GZIPOutputStream(bytes) : new DeflaterOutputStream(bytes)) {
            out.write(data);
        }
        return bytes.toByteArray();
    }

    public byte[] DecompressBytes(byte[] compressedData, String compressionMethod) throws IOException {
        ByteArrayInputStream bytes = new ByteArrayInputStream(compressedData);
        try (InputStream in = gzip(compressionMethod) ? new GZIPInputStream(bytes) : new InflaterInputStream(bytes)) {
            return in.readAllBytes();
        }
    }

    private static boolean gzip(String method) {
        return method.equalsIgnoreCase("gzip");
    }
}
