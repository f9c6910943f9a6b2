// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package eg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes one file per stored name in the store's values directory (BinaryPrefs'
 * NioFileAdapter). A save goes to a temporary file first and is then moved over the old one, so a
 * reader never sees half a value.
 */
public final class b_2 {

    private static final String PREFIX = "k_";

    private final ne.k_2 directory;

    public b_2(ne.k_2 directory) {
        this.directory = directory;
    }

    public List<String> names() throws IOException {
        List<String> names = new ArrayList<>();
        File[] files = directory.valuesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.startsWith(PREFIX)) {
                    names.add(URLDecoder.decode(fileName.substring(PREFIX.length()), "UTF-8"));
                }
            }
        }
        return names;
    }

    public byte[] fetch(String name) throws IOException {
        return Files.readAllBytes(file(name).toPath());
    }

    public void save(String name, byte[] bytes) throws IOException {
        File target = file(name);
        File temp = new File(target.getParentFile(), "tmp_" + target.getName());
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(bytes);
            out.getFD().sync();
        }
        Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    public void remove(String name) throws IOException {
        Files.deleteIfExists(file(name).toPath());
    }

    private File file(String name) throws IOException {
        try {
            return new File(directory.valuesDir(), PREFIX + URLEncoder.encode(name, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IOException(e);
        }
    }
}
