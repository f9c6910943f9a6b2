/*
 * Gives the app one lasting TLS client identity and a set of accepted TV certificates, both held
 * in one PKCS12 store that the constructor loads and every change writes back in full.
 * getKeyManagers offers a key only after initializeKeyStore has stored one, so a caller checks
 * hasServerIdentityAlias first. trustTv and isTrustedTv store and look up TV certificates beside
 * that identity. The certificate comes from selfSigned, built from small DER helpers: tlv frames
 * each value, seq and set wrap joined parts, and oid and time encode those field types.
 */
package com.lorvario.screenmirror.ui.remote.androidTV;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

/**
 * The phone's identity towards Android TVs: an RSA key and a self-signed certificate kept in a
 * PKCS12 file in the app's private files. The TV remembers the certificate once paired, so it
 * must stay the same across runs. The file also keeps the certificate of each paired TV.
 */
public class KeyStoreManager {
    private static final String FILE = "androidtv_remote.p12";
    private static final String ALIAS = "server_identity";
    /** Protects only the file in the app's private storage. */
    private static final char[] PASSWORD = "androidtv_remote".toCharArray();

    private final File file;
    private final KeyStore keyStore;

    public KeyStoreManager(Context context) {
        file = new File(context.getFilesDir(), FILE);
        // The file is read only here; later changes work on this in-memory store, and save
        // rewrites the file from it.
        keyStore = load(file);
    }

    private static KeyStore load(File file) {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    // The same PASSWORD that save used must open the file; a wrong one or a
                    // corrupt file ends in the IllegalStateException below, so the constructor
                    // throws.
                    store.load(in, PASSWORD);
                }
            } else {
                // With no file yet, load(null) gives an empty store; the file is first written by
                // initializeKeyStore or trustTv.
                store.load(null, PASSWORD);
            }
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("keystore", e);
        }
    }

    public boolean hasServerIdentityAlias() {
        try {
            // False both when no identity has been made yet and when the store can't be queried.
            return keyStore.containsAlias(ALIAS);
        } catch (Exception e) {
            return false;
        }
    }

    /** Creates the key and certificate and saves them. */
    public void initializeKeyStore() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, new SecureRandom());
            KeyPair pair = generator.generateKeyPair();
            // The CN becomes "atvremote/" plus the device model, or "atvremote/phone" when the
            // model is null.
            String name = "atvremote/" + (Build.MODEL == null ? "phone" : Build.MODEL);
            X509Certificate certificate = selfSigned(pair, name);
            // setKeyEntry replaces any earlier identity under ALIAS, so calling this again gives a
            // new certificate that TVs paired before won't recognise.
            keyStore.setKeyEntry(ALIAS, pair.getPrivate(), PASSWORD, new Certificate[]{certificate});
            save();
        } catch (Exception e) {
            throw new IllegalStateException("keystore", e);
        }
    }

    public X509Certificate getCertificate() {
        try {
            // Null when no identity exists yet or the store fails.
            return (X509Certificate) keyStore.getCertificate(ALIAS);
        } catch (Exception e) {
            return null;
        }
    }

    /** Remembers the certificate of the TV at ip once pairing with it succeeded. */
    public void trustTv(String ip, X509Certificate certificate) throws Exception {
        // One entry per IP: pairing again with a TV at the same IP replaces its earlier
        // certificate.
        keyStore.setCertificateEntry("tv/" + ip, certificate);
        save();
    }

    private void save() throws Exception {
        // FileOutputStream truncates the file, so each save replaces it with the whole current
        // store.
        try (OutputStream out = new FileOutputStream(file)) {
            keyStore.store(out, PASSWORD);
        }
    }

    /** Whether the certificate is one that a paired TV showed. */
    public boolean isTrustedTv(X509Certificate certificate) {
        try {
            // getCertificateAlias can also match the phone's own certificate under ALIAS, but that
            // is a key entry, so isCertificateEntry keeps it from counting as a TV.
            String alias = keyStore.getCertificateAlias(certificate);
            return alias != null && keyStore.isCertificateEntry(alias);
        } catch (Exception e) {
            return false;
        }
    }

    public KeyManager[] getKeyManagers() throws Exception {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // This PASSWORD must equal the one given to setKeyEntry, because the factory uses it to
        // unlock the private key.
        factory.init(keyStore, PASSWORD);
        return factory.getKeyManagers();
    }

    // A minimal X.509 v3 certificate, DER-encoded by hand: subject = issuer = CN=name,
    // sha256WithRSAEncryption, valid for 20 years.

    private static X509Certificate selfSigned(KeyPair pair, String name) throws Exception {
        // The algorithm identifier carries a NULL parameter (05 00); it goes inside tbs and again
        // around the signature, and the two copies must match.
        byte[] sha256WithRsa = seq(oid(new int[]{1, 2, 840, 113549, 1, 1, 11}), new byte[]{0x05, 0x00});
        // A Name is SEQUENCE of SET of SEQUENCE {attribute OID, UTF8String}; using it as both
        // issuer and subject is what makes the certificate self-signed.
        byte[] cn = seq(set(seq(oid(new int[]{2, 5, 4, 3}), tlv(0x0c, name.getBytes(StandardCharsets.UTF_8)))));
        long now = System.currentTimeMillis();
        // Not-before is one day back (86,400,000 ms), so a device whose clock is slightly behind
        // still finds it valid; not-after is 7300 days ahead.
        byte[] validity = seq(time(new Date(now - 86_400_000L)), time(new Date(now + 20L * 365 * 86_400_000L)));
        // Fields follow X.509 TBSCertificate order, with [0] version 2 meaning v3. The serial is a
        // random 63-bit number plus one, so it is never zero, and toByteArray adds a leading zero
        // byte when the top bit is set, keeping the INTEGER positive.
        byte[] tbs = seq(
                tlv(0xa0, tlv(0x02, new byte[]{2})),
                tlv(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
                sha256WithRsa, cn, validity, cn,
                pair.getPublic().getEncoded());
        PrivateKey key = pair.getPrivate();
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        // The signature covers exactly the DER bytes of tbs that are embedded below.
        signature.update(tbs);
        byte[] signed = signature.sign();
        // A BIT STRING begins with a count of unused bits; the extra leading zero byte says there
        // are none.
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        byte[] der = seq(tbs, sha256WithRsa, tlv(0x03, bits));
        // Parsing the bytes back checks the hand-built encoding; malformed DER throws here and
        // initializeKeyStore wraps it.
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
    }

    private static byte[] time(Date date) {
        // UTCTime has a two-digit year; Locale.US gives ASCII digits and the UTC zone makes the
        // trailing Z true.
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return tlv(0x17, format.format(date).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] oid(int[] arcs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first two arcs share one byte, e.g. 1*40+2 gives 42.
        out.write(arcs[0] * 40 + arcs[1]);
        for (int i = 2; i < arcs.length; i++) {
            int value = arcs[i];
            int shift = 28;
            while (shift > 0 && (value >>> shift) == 0) shift -= 7;
            // Base-128 with the high bit marking more to come: for 840, shift drops to 7 where
            // 840>>>7 is 6, giving 0x86, then 840&0x7f gives 0x48.
            for (; shift > 0; shift -= 7) out.write(0x80 | ((value >>> shift) & 0x7f));
            out.write(value & 0x7f);
        }
        return tlv(0x06, out.toByteArray());
    }

    private static byte[] seq(byte[]... parts) {
        return tlv(0x30, concat(parts));
    }

    private static byte[] set(byte[]... parts) {
        return tlv(0x31, concat(parts));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /**
     * DER length is one byte below 128, otherwise 0x80 plus a byte count and then big-endian
     * bytes; a 300-byte value gets 82 01 2C.
     */
    private static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = value.length;
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = length > 0xffff ? 3 : length > 0xff ? 2 : 1;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) out.write((length >>> (8 * i)) & 0xff);
        }
        out.write(value, 0, value.length);
        return out.toByteArray();
    }
}
