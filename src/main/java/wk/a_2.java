package wk;

/** kotlin-reflect's BitEncoding (R8 name): b = decodeBytes, here the strings' chars as bytes. */
public final class a_2 {
    private a_2() {
    }

    public static byte[] b(String[] data) {
        StringBuilder all = new StringBuilder();
        for (String part : data) {
            all.append(part);
        }
        return all.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
